package com.jaygoo.widget;

/** Stand-in for the range slider's listener: a change, the start and the stop of a touch. */
public interface a {

    void b(b view, float leftValue, float rightValue, boolean isFromUser);

    void a(b view, boolean isLeft);

    void c(b view, boolean isLeft);
}
