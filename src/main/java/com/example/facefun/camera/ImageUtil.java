package com.example.facefun.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.Camera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil
{
    /** The NV21 frame as an ARGB_8888 bitmap, by the full-range BT.601 (JPEG) formulas. */
    public static Bitmap onYuvToImage(byte[] nv21, int width, int height)
    {
        int[] argb = new int[width * height];
        for (int j = 0; j < height; j++)
        {
            int vu = width * height + (j / 2) * width;
            for (int i = 0; i < width; i++)
            {
                int y = nv21[j * width + i] & 0xff;
                int v = (nv21[vu + (i & ~1)] & 0xff) - 128;
                int u = (nv21[vu + (i & ~1) + 1] & 0xff) - 128;
                argb[j * width + i] = Color.rgb(clamp(y + 1.402f * v), clamp(y - 0.344136f * u - 0.714136f * v), clamp(y + 1.772f * u));
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(float value)
    {
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    /** Turns the frame upright by the camera's orientation; a front camera's is mirrored, as its preview is. */
    public static Bitmap adjustPhotoRotation(Bitmap bitmap, int cameraId)
    {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        Matrix matrix = new Matrix();
        matrix.postRotate(info.orientation);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
        {
            matrix.postScale(-1, 1);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Writes the bitmap as a JPEG named name into folder; returns its path, or null when it can't be written. */
    public static String saveImgBitmap(Bitmap bitmap, String folder, String name)
    {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file))
        {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) ? file.getAbsolutePath() : null;
        }
        catch (IOException e)
        {
            return null;
        }
    }

    /** The largest centred part of the bitmap with the ratio width:height. */
    public static Bitmap cropBitmap(Bitmap bitmap, int width, int height)
    {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if ((long) w * height > (long) h * width)
        {
            int cropWidth = h * width / height;
            return Bitmap.createBitmap(bitmap, (w - cropWidth) / 2, 0, cropWidth, h);
        }
        int cropHeight = w * height / width;
        return Bitmap.createBitmap(bitmap, 0, (h - cropHeight) / 2, w, cropHeight);
    }
}
