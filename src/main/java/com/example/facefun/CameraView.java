/*
 * Shows a camera preview inside Flutter as a platform view, takes commands from Dart on one method
 * channel and reports face counts and photo paths back on another. The constructor reads frame,
 * previewMode and isFaceDetect from the creation params and inflates the layout. The CameraHelper
 * is built only once the preview view has been measured. Commands can rebuild the helper to reopen
 * or flip the camera, or set a flag so the next preview frame is saved and its path sent to
 * Flutter. State is shared through the flags photoGraph, switchCamera and initCamera and the ids
 * mCameraId and rgbCameraId.
 */
package com.example.facefun;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.example.facefun.camera.CameraHelper;
import com.example.facefun.camera.CameraListener;
import com.example.facefun.camera.CameraSurfaceView;
import com.example.facefun.camera.FileUtils;
import com.example.facefun.camera.ImageUtil;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CameraView implements PlatformView, MethodChannel.MethodCallHandler
{


    private final View view;
    private final MethodChannel methodChannel;//接受Flutter命令
    private final MethodChannel toFlutterMethodChannel;//发送给Flutter命令

    private final Context mContext;


    private CameraSurfaceView cameraTexturePreview;
    private ImageView image_preview;

    private CameraHelper cameraHelper;
    private Camera.Size previewSize;
    private int previewMode = 1;
    private boolean isFaceDetect = true;

    String TAG = "CameraView";
    /**
     * Set by the take-photo command and cleared in onPreview, so exactly one frame is captured per
     * command.
     */
    private boolean photoGraph = false; //是否拍照
    private Camera.Face[] mFaces;
    /**
     * Id of the camera that last opened, as reported by onCameraOpened. It is used to rotate
     * captured photos and to choose the other camera when flipping.
     */
    private int mCameraId = 1;

    /**
     * Camera to open next; falls back to 1 when null.
     */
    private Integer rgbCameraId = 1;
    /**
     * When true, initCamera also calls start() after init(). The open and flip commands set it and
     * initCamera clears it, so the first init driven by measuring calls only init().
     */
    private boolean switchCamera =false;

    CameraView(Context context, BinaryMessenger messenger, int viewId, Map<String, Object> params)
    {
        mContext =context;
        // The casts need these keys present with matching types, or the constructor throws.
        List<Double> frame= (List<Double>)params.get("frame");
        Log.d(TAG,"-----frame--====="+frame);
        previewMode= (int)params.get("previewMode");
        isFaceDetect= (boolean) params.get("isFaceDetect");
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_camera_flutter, null, false);
        cameraTexturePreview =view.findViewById(R.id.camera_preview);
        // Only the fourth element of frame is read; it is passed to setFrame.
        if(frame.size()>=4){
            cameraTexturePreview.setFrame(frame.get(3).intValue());
            initCamera=false;
        }
        cameraTexturePreview.setPreviewMode(previewMode);
        image_preview=view.findViewById(R.id.image_preview);
        methodChannel=new MethodChannel(messenger, "plugin_Android");
        methodChannel.setMethodCallHandler(this);
        toFlutterMethodChannel=new MethodChannel(messenger, "com.facefun.channel");


        // The helper needs the view's measured width and height as previewViewSize, so it is built
        // on the first measure callback; the initCamera guard stops later remeasures from
        // rebuilding it.
        cameraTexturePreview.setOnMeasureListener(new CameraSurfaceView.onMeasureListener()
        {
            @Override
            public void onWHRet(int width, int height)
            {
                if(!initCamera){
                    initCamera=true;
                    initCamera();
                }

            }
        });
    }

    private boolean initCamera=false;

    private void initCamera()
    {

        Log.d(TAG, "initCamera: "+cameraTexturePreview.getMeasuredWidth()+"----====Height=="+cameraTexturePreview.getMeasuredHeight());
         // If rgbCameraId is null, this falls back to CAMERA_FACING_FRONT, which is 1.
         cameraHelper = new CameraHelper.Builder()
                .previewViewSize(new Point(cameraTexturePreview.getMeasuredWidth(),cameraTexturePreview.getMeasuredHeight()))
                .rotation( 0)
                .specificCameraId(rgbCameraId != null ? rgbCameraId : Camera.CameraInfo.CAMERA_FACING_FRONT)
                .isMirror(false)
                .previewOn(cameraTexturePreview)
                .cameraListener(cameraListener)
                .build();
        cameraHelper.init();
        if(switchCamera)
        {
            switchCamera=false;
            cameraHelper.start();
        }
    }

    CameraListener cameraListener = new CameraListener() {
        @Override
        public void onCameraOpened(Camera camera, int cameraId, int displayOrientation, boolean isMirror) {
            // Kept so setFaceBasemap decodes NV21 at the camera's resolution rather than the
            // view's size.
            previewSize = camera.getParameters().getPreviewSize();
                mCameraId = cameraId;
                if (mFaces != null) {
                    mFaces = new Camera.Face[0];
                }

                if(isFaceDetect)
                {
                    cameraHelper.startFace();
                }
            // After 500 ms, clears the still image left by a capture, so it stays over the preview
            // until the reopened camera has started.
            image_preview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    image_preview.setImageBitmap(null);
                }
            },500);

        }

        @Override
        public void onPreview(final byte[] nv21, Camera camera) {

            if(photoGraph)
            {
                photoGraph=false;
                // Clones the frame so later processing works on a copy that is independent of the
                // callback's array.
                setFaceBasemap(nv21.clone(), cameraTexturePreview.getMeasuredWidth(), cameraTexturePreview.getMeasuredHeight(), true);

            }
        }

        @Override
        public void onCameraClosed() {

        }


        @Override
        public void onCameraError(Exception e) {
        }

        @Override
        public void onCameraConfigurationChanged(int cameraID, int displayOrientation) {

        }


        @Override
        public void onFaceDetection(Camera.Face[] faces) {

                // Each detection callback sends the current face count to Flutter as an int.
                if (isFaceDetect)
                {
                    mFaces=faces;
                    int num_face = faces.length;// 这里就是得到的人脸数
                    toFlutterMethodChannel.invokeMethod("AndroidIsFace",num_face);
                }
        }
    };

    /**
     * Turns one NV21 frame into a bitmap at previewSize and rotates it by mCameraId. It saves the
     * bitmap and sends {"path": savedPath} to Flutter. When isJT is true, it also shows a cropped
     * copy to freeze the view, then stops the camera. previewSize must already be set by
     * onCameraOpened.
     */
    public void  setFaceBasemap(byte[] data,int cameraTexturePreviewWidth,int cameraTexturePreviewHeight,boolean isJT ){
        Bitmap bitmap =  ImageUtil.adjustPhotoRotation(ImageUtil.onYuvToImage(data,previewSize.width,previewSize.height),mCameraId);
        String pathImg = ImageUtil.saveImgBitmap(bitmap, FileUtils.getFacePath(), "cache_images");
        Log.d(TAG,"-----pathImg--====="+pathImg);

        Map map=new HashMap();
        map.put("path",pathImg);
        toFlutterMethodChannel.invokeMethod("AndroidPhoto",map);
        if(isJT)
        {
             final  Bitmap bitmap_c =  ImageUtil.cropBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true), cameraTexturePreviewWidth, cameraTexturePreviewHeight);
             image_preview.setImageBitmap(bitmap_c);
        }
        try {
            // Stopping is posted to the view's queue, so it runs after the current onPreview call
            // has returned.
            cameraTexturePreview.post(new Runnable() {
                @Override
                public void run() {
                    cameraHelper.stop();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onFlutterViewDetached() {
        PlatformView.super.onFlutterViewDetached();
    }

    @Override
    public void onFlutterViewAttached(View flutterView) {
        PlatformView.super.onFlutterViewAttached(flutterView);
    }


    @Override
    public View getView() {
        return view;
    }

    @Override
    public void dispose() {
        // Releases the camera and detaches the command handler; the outgoing channel has no
        // handler to clear.
        if (cameraHelper != null) {
            cameraHelper.release();
            cameraHelper = null;
        }
        methodChannel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {

        switch (call.method)
        {

            //打开相机
            case "apple_open_camera":
                // Any existing helper is released before initCamera builds a new one, so two
                // helpers never hold a camera at once.
                if (cameraHelper != null) {
                    cameraHelper.release();
                    cameraHelper = null;
                }
                switchCamera=true;
                cameraTexturePreview.invalidate();
                initCamera();
                break;
            //拍照
            case "apple_camera_take_photo":
                photoGraph=true;
                break;
            //切换摄像头
            case "apple_update_camera_position":
                if (cameraHelper != null) {
                    cameraHelper.release();
                    cameraHelper = null;
                }
                // Flips the camera: if mCameraId is 0, the next camera is 1; any other id gives 0.
                if(mCameraId==0)
                {
                    rgbCameraId=1;
                }
                else  rgbCameraId=0;
                if (mFaces != null) {
                    mFaces = new Camera.Face[0];
                }
                switchCamera=true;
                cameraTexturePreview.invalidate();
                initCamera();
                // Removes any frozen photo so the new camera's preview is visible.
                image_preview.setImageBitmap(null);
                break;
            default:
                result.notImplemented();
                return;
        }
        // Every handled command replies success(null) after its synchronous work; unknown methods
        // return early with notImplemented instead.
        result.success(null);
    }
}
