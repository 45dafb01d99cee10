package com.otaliastudios.cameraview;

/** Stand-in for the camera library: the camera's listener; onPictureTaken is told of each picture taken. */
public interface CameraListener {

    void onCameraClosed();

    void onCameraError(CameraException exception);

    void onCameraOpened(CameraOptions options);

    void onPictureTaken(PictureResult result);

    void onVideoRecordingEnd();

    void onVideoRecordingStart();

    void onVideoTaken(VideoResult result);
}
