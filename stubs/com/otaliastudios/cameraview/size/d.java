package com.otaliastudios.cameraview.size;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the camera library: the size selectors. */
public final class d {

    /** A size filter. */
    public interface j {

        boolean a(b size);
    }

    /** Keeps the sizes of at most the given area. */
    public static c b(final int area) {
        return h(new j() {
            @Override
            public boolean a(b size) {
                return size.a * size.b <= area;
            }
        });
    }

    /** Keeps the sizes that the filter accepts. */
    public static c h(final j filter) {
        return new c() {
            @Override
            public List<b> a(List<b> source) {
                List<b> kept = new ArrayList<>();
                for (b size : source) {
                    if (filter.a(size)) {
                        kept.add(size);
                    }
                }
                return kept;
            }
        };
    }

    /** Keeps the sizes that every selector keeps. */
    public static c a(final c... selectors) {
        return new c() {
            @Override
            public List<b> a(List<b> source) {
                List<b> kept = source;
                for (c selector : selectors) {
                    kept = selector.a(kept);
                }
                return kept;
            }
        };
    }
}
