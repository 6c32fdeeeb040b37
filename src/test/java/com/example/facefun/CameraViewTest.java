/*
 * Robolectric tests of the camera view used as Dart would use it. Each CameraView is created
 * through the engine's platform views controller. Commands go in on plugin_Android, and reports
 * come back on com.facefun.channel. ShadowCamera provides the cameras, set up before each test.
 * Private fields are read by reflection to reach the helper and its Camera. Tests idle the main
 * looper to run posted and delayed work.
 */
package com.example.facefun;

import static android.os.Looper.getMainLooper;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.view.View;
import android.widget.ImageView;

import com.example.facefun.camera.CameraSurfaceView;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CameraViewTest
{
    /**
     * The channel the view reports to Dart on, carrying AndroidPhoto and AndroidIsFace.
     */
    static final String TO_DART = "com.facefun.channel";
    /**
     * x, y, width and height as Dart sends them; the measure test shows the fourth entry, 240,
     * becoming the preview's height.
     */
    private static final List<Double> FRAME = asList(0.0, 0.0, 320.0, 240.0);
    private MainActivity activity;
    private DartExecutor dart;

    /** The device of the tests and the example: camera 0 looks back, camera 1 front. */
    static void addCameras()
    {
        // Camera 0 gets facing 0 (back) and orientation 90 + 0 = 90; camera 1 gets facing 1
        // (front) and orientation 90 + 180 = 270.
        for (int id = 0; id < 2; id++)
        {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            info.orientation = 90 + 180 * id;
            ShadowCamera.addCameraInfo(id, info);
        }
    }

    /** Asks the engine for the camera view, as Dart does, and lets the FlutterView lay it out. */
    static CameraView show(MainActivity activity, List<Double> frame, int previewMode, boolean isFaceDetect)
    {
        Map<String, Object> params = new HashMap<>();
        params.put("frame", frame);
        params.put("previewMode", previewMode);
        params.put("isFaceDetect", isFaceDetect);
        CameraView cameraView = (CameraView) activity.getFlutterEngine().getPlatformViewsController().createView(0, "CameraView", params);
        // Idling runs the pending layout, so by the time this returns the view has measured and
        // built its helper.
        shadowOf(getMainLooper()).idle();
        return cameraView;
    }

    static Camera camera(CameraView cameraView)
    {
        // Reads CameraView.cameraHelper, then CameraHelper.camera; the result is null until a
        // camera is opened.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(cameraView, "cameraHelper"), "camera");
    }

    @Before
    public void setUp()
    {
        addCameras();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = activity.getFlutterEngine().getDartExecutor();
    }

    /** A command from Dart, whose future completes with null. */
    private void call(String method)
    {
        // A single null reply means the handler called success(null) once; an unknown method would
        // show NOT_IMPLEMENTED instead.
        assertEquals(asList((Object) null), dart.invokeFromDart("plugin_Android", method, null));
    }

    private static String measure(CameraView cameraView, int width, int height)
    {
        View preview = cameraView.getView().findViewById(R.id.camera_preview);
        // Exact specs measure the preview alone, bypassing its parent.
        preview.measure(makeMeasureSpec(width, EXACTLY), makeMeasureSpec(height, EXACTLY));
        return preview.getMeasuredWidth() + "x" + preview.getMeasuredHeight();
    }

    /** The image view's still picture, after one was put there. */
    private static Bitmap stillImage(CameraView cameraView)
    {
        ImageView image = cameraView.getView().findViewById(R.id.image_preview);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    /**
     * A 1x1 bitmap, so a test can tell whether the view cleared the still image.
     */
    private static void putStillImage(CameraView cameraView)
    {
        ((ImageView) cameraView.getView().findViewById(R.id.image_preview)).setImageBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void startRegistersTheFactoryOfTheCameraView()
    {
        View view = show(activity, FRAME, 0, true).getView();

        // Any method the plugin doesn't handle is answered with notImplemented.
        assertEquals(asList(DartExecutor.NOT_IMPLEMENTED), dart.invokeFromDart("plugin_Android", "apple_unknown", null));
        assertTrue(view.findViewById(R.id.camera_preview) instanceof CameraSurfaceView);
        assertTrue(view.findViewById(R.id.image_preview) instanceof ImageView);
    }

    @Test
    public void firstMeasureInitsTheHelperWithoutOpeningACameraAndLaterOnesBuildNoOther()
    {
        CameraView cameraView = show(activity, FRAME, 0, true);
        Object helper = ReflectionHelpers.getField(cameraView, "cameraHelper");

        assertNotNull(helper);
        // The helper exists but holds no Camera, because nothing opens one before
        // apple_open_camera.
        assertNull(camera(cameraView));
        measure(cameraView, 200, 200);
        // A further measure must reuse the same helper rather than build another.
        assertSame(helper, ReflectionHelpers.getField(cameraView, "cameraHelper"));
    }

    @Test
    public void frameSetsTheHeightModeOneMakesASquareAndShortFramesKeepTheLayouts()
    {
        // The frame height of 240 replaces the 400 given; mode 1 squares 320x240 to 240x240; a
        // frame of three entries leaves 320x400.
        assertEquals("320x240", measure(show(activity, FRAME, 0, true), 320, 400));
        assertEquals("240x240", measure(show(activity, FRAME, 1, true), 320, 400));
        assertEquals("320x400", measure(show(activity, FRAME.subList(0, 3), 0, true), 320, 400));
    }

    @Test
    public void openCameraPreviewsTheFrontCameraWithFacesAndClearsTheStillImageLater()
    {
        CameraView cameraView = show(activity, FRAME, 0, true);
        putStillImage(cameraView);

        call("apple_open_camera");
        Camera camera = camera(cameraView);

        // Opening picks camera 1, the front one. Its orientation of 270 becomes a display
        // orientation of (360 - 270) % 360 = 90.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(90, shadowOf(camera).getDisplayOrientation());
        // mFaceListener is the Camera's private face listener field; a non-null value means face
        // detection was started.
        assertNotNull(ReflectionHelpers.getField(camera, "mFaceListener"));
        // The still image survives 499 ms and is gone at 500 ms, so the clearing is posted with a
        // 500 ms delay.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNotNull(stillImage(cameraView));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertNull(stillImage(cameraView));
    }

    @Test
    public void previewSizeIsTheSupportedOneNearestTheViewTurnedToLandscape()
    {
        CameraView cameraView = show(activity, FRAME.subList(0, 3), 0, true);

        // A 200x150 view (long side 200, short side 150) gets a preview width of 320; after
        // remeasuring to 300x600 (long side 600), reopening gets a width of 640.
        measure(cameraView, 200, 150);
        call("apple_open_camera");
        assertEquals(320, camera(cameraView).getParameters().getPreviewSize().width);
        measure(cameraView, 300, 600);
        call("apple_open_camera");
        assertEquals(640, camera(cameraView).getParameters().getPreviewSize().width);
    }

    @Test
    public void takePhotoSavesTheNextFrameUprightShowsItCroppedAndStopsTheCamera()
    {
        // A 2:1 frame, with face detection off.
        CameraView cameraView = show(activity, asList(0.0, 0.0, 320.0, 160.0), 0, false);
        call("apple_open_camera");
        Camera camera = camera(cameraView);
        // A 320x240 NV21 frame holds width * height luma bytes plus half as many chroma bytes:
        // 76800 * 3 / 2 = 115200 bytes.
        byte[] nv21 = new byte[320 * 240 * 3 / 2];

        call("apple_camera_take_photo");
        // The photo comes from the next preview frame after the command, not from the command
        // itself.
        shadowOf(camera).invokePreviewCallback(nv21);

        List<MethodCall> received = dart.receivedByDart(TO_DART);
        assertEquals("AndroidPhoto", received.get(0).method);
        File photo = new File((String) ((Map<?, ?>) received.get(0).arguments).get("path"));
        Bitmap saved = BitmapFactory.decodeFile(photo.getPath());
        // A quarter turn by the camera's orientation saves the 320x240 frame as 240x320.
        assertEquals("240x320", saved.getWidth() + "x" + saved.getHeight());
        Bitmap shown = stillImage(cameraView);
        // The shown copy is cropped to the frame's 2:1 ratio: a width of 240 gives a height of 240
        // * 160 / 320 = 120.
        assertEquals("240x120", shown.getWidth() + "x" + shown.getHeight());
        assertTrue(photo.delete());
        // A later frame must neither send another photo nor write the file again.
        shadowOf(camera).invokePreviewCallback(nv21);
        assertEquals(1, received.size());
        assertFalse(photo.exists());
        // The camera is released by posted work, so the looper must run first.
        shadowOf(getMainLooper()).idle();
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void switchingAlternatesTheCamerasReleasingTheOldOneAndClearsTheStillImage()
    {
        CameraView cameraView = show(activity, FRAME, 0, true);
        putStillImage(cameraView);

        // The first switch opens camera 0 and the second opens camera 1, so switching alternates,
        // starting from the front camera.
        call("apple_update_camera_position");
        Camera back = camera(cameraView);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertNull(stillImage(cameraView));
        call("apple_update_camera_position");
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(back).isReleased());
    }

    @Test
    public void eachFaceReportSendsItsCountOnlyWhileFaceDetectIsOn()
    {
        CameraView cameraView = show(activity, FRAME, 0, true);
        call("apple_open_camera");
        Camera camera = camera(cameraView);
        Camera.FaceDetectionListener device = ReflectionHelpers.getField(camera, "mFaceListener");

        // Each report sends AndroidIsFace with the face count as an int, zero included.
        device.onFaceDetection(new Camera.Face[2], camera);
        device.onFaceDetection(new Camera.Face[0], camera);

        List<MethodCall> received = dart.receivedByDart(TO_DART);
        assertEquals("AndroidIsFace", received.get(0).method);
        assertEquals(2, received.get(0).arguments);
        assertEquals(0, received.get(1).arguments);
        // A view with face detection off sets no face listener, and nothing more reaches Dart.
        cameraView = show(activity, FRAME, 0, false);
        call("apple_open_camera");
        assertNull(ReflectionHelpers.getField(camera(cameraView), "mFaceListener"));
        assertEquals(2, received.size());
    }

    @Test
    public void disposeReleasesTheCamera()
    {
        CameraView cameraView = show(activity, FRAME, 0, true);
        call("apple_open_camera");
        Camera camera = camera(cameraView);

        // Disposing view 0 through the controller must release the camera that view opened.
        activity.getFlutterEngine().getPlatformViewsController().disposeView(0);

        assertTrue(shadowOf(camera).isReleased());
    }
}
