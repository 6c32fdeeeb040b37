/*
 * CameraHelper calls each method here except onCameraConfigurationChanged; onPreview receives
 * every preview frame as NV21 bytes at the size start() chose.
 */
package com.example.facefun.camera;

import android.hardware.Camera;

/** What CameraHelper reports from the camera it drives. */
public interface CameraListener
{
    void onCameraOpened(Camera camera, int cameraId, int displayOrientation, boolean isMirror);

    void onPreview(byte[] nv21, Camera camera);

    void onCameraClosed();

    void onCameraError(Exception e);

    void onCameraConfigurationChanged(int cameraID, int displayOrientation);

    void onFaceDetection(Camera.Face[] faces);
}
