/*
 * Opens one legacy android.hardware.Camera and configures it: preview size, NV21 format and
 * display orientation. It draws the preview on a SurfaceView and forwards each frame, face report,
 * opening, closing and error to one CameraListener. The Builder collects the settings, init()
 * reads the camera's CameraInfo, start() opens the camera, and stop() or release() closes it.
 * getDisplayOrientation reads that info, so init() must run before start(); otherwise start() uses
 * a default CameraInfo, which is a back camera at orientation 0. startFace() needs the Camera that
 * start() opened.
 */
package com.example.facefun.camera;

import android.graphics.ImageFormat;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.SurfaceView;
import android.view.View;

import java.util.List;

/** Drives one android.hardware.Camera: opens it, shows its preview on a SurfaceView and reports to a CameraListener. */
public class CameraHelper
{
    /**
     * The view's size in pixels, used only to choose the preview size; its orientation does not
     * matter, because the longer side is compared with the camera width.
     */
    private final Point previewViewSize;
    /**
     * A count of quarter turns, multiplied by 90 in getDisplayOrientation.
     */
    private final int rotation;
    private final int specificCameraId;
    /**
     * Only passed on to onCameraOpened; the helper itself mirrors nothing.
     */
    private final boolean isMirror;
    private final SurfaceView previewDisplayView;
    private final CameraListener cameraListener;
    /**
     * Filled by init(); until then its fields hold their defaults.
     */
    private final Camera.CameraInfo info = new Camera.CameraInfo();
    /**
     * Set by start() and cleared by stop().
     */
    private Camera camera;

    private CameraHelper(Builder builder)
    {
        previewViewSize = builder.previewViewSize;
        rotation = builder.rotation;
        specificCameraId = builder.specificCameraId;
        isMirror = builder.isMirror;
        // The cast means previewOn must be given a SurfaceView; any other View makes build() throw
        // a ClassCastException.
        previewDisplayView = (SurfaceView) builder.previewDisplayView;
        cameraListener = builder.cameraListener;
    }

    /** Reads the camera's facing and orientation; no camera opens before start(). */
    public void init()
    {
        Camera.getCameraInfo(specificCameraId, info);
    }

    public void start()
    {
        // Any exception from opening to startPreview goes to onCameraError instead of propagating,
        // including a busy camera, a null view size or a surface that can't be used.
        try
        {
            camera = Camera.open(specificCameraId);
            int displayOrientation = getDisplayOrientation();
            camera.setDisplayOrientation(displayOrientation);
            Camera.Parameters parameters = camera.getParameters();
            // getBestSupportedSize returns null only for an empty list; the next line then throws,
            // and the error also ends in onCameraError.
            Camera.Size previewSize = getBestSupportedSize(parameters.getSupportedPreviewSizes());
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            parameters.setPreviewFormat(ImageFormat.NV21);
            camera.setParameters(parameters);
            camera.setPreviewDisplay(previewDisplayView.getHolder());
            camera.setPreviewCallback(new Camera.PreviewCallback()
            {
                @Override
                public void onPreviewFrame(byte[] nv21, Camera camera)
                {
                    cameraListener.onPreview(nv21, camera);
                }
            });
            camera.startPreview();
            // onCameraOpened comes only once the preview is running, with the same orientation the
            // camera was given.
            cameraListener.onCameraOpened(camera, specificCameraId, displayOrientation, isMirror);
        }
        catch (Exception e)
        {
            cameraListener.onCameraError(e);
        }
    }

    public void stop()
    {
        if (camera == null)
        {
            return;
        }
        // The frame callback is cleared first, so no frame reaches the listener while the camera
        // is torn down.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        // Clearing the field makes a second stop() or release() do nothing, so onCameraClosed is
        // sent once for each opened camera.
        camera = null;
        cameraListener.onCameraClosed();
    }

    /** Stops the camera, the one thing the helper holds. */
    public void release()
    {
        stop();
    }

    public void startFace()
    {
        // Throws NullPointerException before start(), because no Camera exists yet.
        camera.setFaceDetectionListener(new Camera.FaceDetectionListener()
        {
            @Override
            public void onFaceDetection(Camera.Face[] faces, Camera camera)
            {
                cameraListener.onFaceDetection(faces);
            }
        });
        // Android throws when the camera offers no face detection; the call also needs the running
        // preview that start() leaves behind.
        camera.startFaceDetection();
    }

    /** The clockwise turn that shows the camera's image upright at the given display rotation; the front camera is mirrored. */
    private int getDisplayOrientation()
    {
        int degrees = rotation * 90;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
        {
            // The outer % 360 turns a result of 360 into 0. Example: a front camera at 270 with
            // rotation 0 gives (360 - 270) % 360 = 90.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Adding 360 keeps the value non-negative before the modulo. Example: a back camera at 90
        // with rotation 1 gives (90 - 90 + 360) % 360 = 0.
        return (info.orientation - degrees + 360) % 360;
    }

    /** The size nearest the view's; camera sizes are landscape, so the view's longer side is set against their width. */
    private Camera.Size getBestSupportedSize(List<Camera.Size> sizes)
    {
        int longSide = Math.max(previewViewSize.x, previewViewSize.y);
        int shortSide = Math.min(previewViewSize.x, previewViewSize.y);
        Camera.Size best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (Camera.Size size : sizes)
        {
            // Example: a 300x600 view has long side 600 and short side 300, so a 640x480 size
            // scores 40 + 180 = 220 and a 320x240 size scores 280 + 60 = 340.
            int distance = Math.abs(size.width - longSide) + Math.abs(size.height - shortSide);
            // The strict < keeps the first of two equally near sizes, so list order breaks ties.
            if (distance < bestDistance)
            {
                best = size;
                bestDistance = distance;
            }
        }
        return best;
    }

    /**
     * Unset fields keep Java defaults: camera id 0, rotation 0, no mirroring, and a null size,
     * view and listener. build() rejects only a view that is not a SurfaceView.
     */
    public static final class Builder
    {
        private Point previewViewSize;
        private int rotation;
        private int specificCameraId;
        private boolean isMirror;
        private View previewDisplayView;
        private CameraListener cameraListener;

        public Builder previewViewSize(Point previewViewSize)
        {
            this.previewViewSize = previewViewSize;
            return this;
        }

        public Builder rotation(int rotation)
        {
            this.rotation = rotation;
            return this;
        }

        public Builder specificCameraId(int specificCameraId)
        {
            this.specificCameraId = specificCameraId;
            return this;
        }

        public Builder isMirror(boolean isMirror)
        {
            this.isMirror = isMirror;
            return this;
        }

        public Builder previewOn(View previewDisplayView)
        {
            this.previewDisplayView = previewDisplayView;
            return this;
        }

        public Builder cameraListener(CameraListener cameraListener)
        {
            this.cameraListener = cameraListener;
            return this;
        }

        public CameraHelper build()
        {
            return new CameraHelper(this);
        }
    }
}
