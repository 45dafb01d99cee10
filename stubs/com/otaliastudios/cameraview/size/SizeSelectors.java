package com.otaliastudios.cameraview.size;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the camera library: the size selectors. */
public final class SizeSelectors {

    /** A size filter. */
    public interface Filter {

        boolean accepts(Size size);
    }

    /** Keeps the sizes of at most the given area. */
    public static SizeSelector maxArea(final int area) {
        return withFilter(new Filter() {
            @Override
            public boolean accepts(Size size) {
                return size.getWidth() * size.getHeight() <= area;
            }
        });
    }

    /** Keeps the sizes that the filter accepts. */
    public static SizeSelector withFilter(final Filter filter) {
        return new SizeSelector() {
            @Override
            public List<Size> select(List<Size> source) {
                List<Size> kept = new ArrayList<>();
                for (Size size : source) {
                    if (filter.accepts(size)) {
                        kept.add(size);
                    }
                }
                return kept;
            }
        };
    }

    /** Keeps the sizes that every selector keeps. */
    public static SizeSelector and(final SizeSelector... selectors) {
        return new SizeSelector() {
            @Override
            public List<Size> select(List<Size> source) {
                List<Size> kept = source;
                for (SizeSelector selector : selectors) {
                    kept = selector.select(kept);
                }
                return kept;
            }
        };
    }
}
