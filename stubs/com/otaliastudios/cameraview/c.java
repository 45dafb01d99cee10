package com.otaliastudios.cameraview;

/** Stand-in for the camera library: the camera's listener; d(q) is told of each picture taken. */
public interface c {

    void a();

    void b(b exception);

    void c(e options);

    void d(q result);

    void e();

    void f();

    void g(r video);
}
