/*
 * Tests ImageUtil on Robolectric with tiny hand-made images. Numbered pixels make position checks
 * exact. Robolectric's legacy bitmap shadow keeps the matrix a bitmap was made with, which shows
 * where a turn moved the axes.
 */
package com.example.facefun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.example.facefun.camera.ImageUtil;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyBitmap;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilTest
{
    /** A width x height bitmap whose pixel at (x, y) holds the number y * width + x. */
    private static Bitmap numbered(int width, int height)
    {
        int[] colors = new int[width * height];
        for (int i = 0; i < colors.length; i++)
        {
            // The alpha byte keeps every pixel opaque and the low bits hold the index; for
            // example, 0xff000006 is pixel 6, which is (0, 1) in a 6-wide bitmap.
            colors[i] = 0xff000000 | i;
        }
        return Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Where the source's x and y axes point in the bitmap made from it by a matrix. */
    private static String axes(Bitmap bitmap)
    {
        float[] axes = {1, 0, 0, 1};
        ((ShadowLegacyBitmap) Shadow.extract(bitmap)).getCreatedFromMatrix().mapVectors(axes);
        int[] rounded = new int[4];
        for (int i = 0; i < 4; i++)
        {
            // Rounding removes the floating error left by the sine and cosine.
            rounded[i] = Math.round(axes[i]);
        }
        return Arrays.toString(rounded);
    }

    @Test
    public void nv21BecomesArgbWithEachTwoByTwoBlockSharingItsChroma()
    {
        // A 4x2 frame: eight Y bytes, then one V,U pair for each 2x2 block. The left block has V =
        // U = 128 (no colour); the right block has V = 255 and U = 85.
        byte[] nv21 = {(byte) 128, (byte) 128, 76, 76, (byte) 128, (byte) 128, 76, 76, (byte) 128, (byte) 128, (byte) 255, 85};

        Bitmap bitmap = ImageUtil.onYuvToImage(nv21, 4, 2);

        // Y 128 with no colour gives grey 128.
        assertEquals(Color.rgb(128, 128, 128), bitmap.getPixel(1, 1));
        int red = bitmap.getPixel(2, 1);
        // At (2, 1), Y = 76, v = 127 and u = -43. R = 76 + 178.05 rounds to 254. G = 76 + 14.80 -
        // 90.70 rounds to 0. B = 76 - 76.20 rounds to 0, clamped at 0.
        assertEquals(254, Color.red(red), 2);
        assertEquals(0, Color.green(red), 2);
        assertEquals(0, Color.blue(red), 2);
    }

    @Test
    public void backFramesTurnRightAndFrontFramesTurnLeftMirrored()
    {
        CameraViewTest.addCameras();

        Bitmap back = ImageUtil.adjustPhotoRotation(numbered(4, 2), 0);
        Bitmap front = ImageUtil.adjustPhotoRotation(numbered(4, 2), 1);

        // Camera 0 turns by 90 and camera 1 by 270, so 4x2 becomes 2x4. A 90-degree turn sends x
        // to (0, 1) and y to (-1, 0). A 270-degree turn followed by the mirror sends x to (0, -1)
        // and y to (-1, 0).
        assertEquals("2x4", back.getWidth() + "x" + back.getHeight());
        assertEquals("[0, 1, -1, 0]", axes(back));
        assertEquals("[0, -1, -1, 0]", axes(front));
    }

    @Test
    public void cropKeepsTheLargestCentredPartWithTheViewsRatio()
    {
        // For 1:1, 6 * 100 > 4 * 100, so the width is cut to 4, starting at (6 - 4) / 2 = 1: pixel
        // 1. For 3:1, 600 > 1200 fails, so the height is cut to 6 * 100 / 300 = 2, starting at row
        // 1: pixel 6.
        Bitmap square = ImageUtil.cropBitmap(numbered(6, 4), 100, 100);
        Bitmap wide = ImageUtil.cropBitmap(numbered(6, 4), 300, 100);

        assertEquals("4x4", square.getWidth() + "x" + square.getHeight());
        assertEquals(0xff000001, square.getPixel(0, 0));
        assertEquals("6x2", wide.getWidth() + "x" + wide.getHeight());
        assertEquals(0xff000006, wide.getPixel(0, 0));
    }

    @Test
    public void savingIntoAMissingFolderGivesNoPath()
    {
        // FileOutputStream throws FileNotFoundException, an IOException, for a missing folder, and
        // that becomes null.
        assertNull(ImageUtil.saveImgBitmap(numbered(2, 2), "/missing/folder", "photo"));
    }
}
