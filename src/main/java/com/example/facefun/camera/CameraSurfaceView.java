/*
 * Each measure pass takes the parent's result, then applies the frame height and square mode, and
 * reports the final size to an optional listener. Both setters request a layout, so a change shows
 * on the next pass.
 */
package com.example.facefun.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The camera preview. A frame above 0 is the height it measures to; preview mode 1 makes it a square of its
 * shorter side.
 */
public class CameraSurfaceView extends SurfaceView
{
    private int frame;
    private int previewMode;
    private onMeasureListener measureListener;

    public CameraSurfaceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setFrame(int frame)
    {
        this.frame = frame;
        requestLayout();
    }

    public void setPreviewMode(int previewMode)
    {
        this.previewMode = previewMode;
        requestLayout();
    }

    public void setOnMeasureListener(onMeasureListener measureListener)
    {
        this.measureListener = measureListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The frame replaces the height even beyond the parent's limit. Example: a width of 320, a
        // parent height of 400 and a frame of 240 measure 320x240; a frame of 0 or less keeps 400.
        int height = frame > 0 ? frame : getMeasuredHeight();
        if (previewMode == 1)
        {
            // Example: 320x240 in mode 1 becomes 240x240; any other mode leaves the size as it is.
            width = height = Math.min(width, height);
        }
        setMeasuredDimension(width, height);
        if (measureListener != null)
        {
            // The listener hears the size on every pass, so it may be told the same numbers many
            // times.
            measureListener.onWHRet(width, height);
        }
    }

    public interface onMeasureListener
    {
        void onWHRet(int width, int height);
    }
}
