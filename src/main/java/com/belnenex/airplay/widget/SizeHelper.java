package com.belnenex.airplay.widget;

import android.view.View;

/**
 * Measures a render view from the video size, its sample aspect ratio and the aspect mode: fill
 * takes the whole space, fit keeps the picture's shape inside it.
 */
public class SizeHelper {
    private final View view;
    private int videoWidth;
    private int videoHeight;
    private int sarNum;
    private int sarDen;
    private int aspectRatio = ControlView.ASPECT_FIT;
    private int measuredWidth;
    private int measuredHeight;

    public SizeHelper(View view) {
        this.view = view;
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public void setVideoSampleAspectRatio(int num, int den) {
        sarNum = num;
        sarDen = den;
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        if (aspectRatio != ControlView.ASPECT_FILL && videoWidth > 0 && videoHeight > 0) {
            float picture = (float) videoWidth / videoHeight;
            if (sarNum > 0 && sarDen > 0) {
                picture = picture * sarNum / sarDen;
            }
            if (width > height * picture) {
                width = (int) (height * picture);
            } else {
                height = (int) (width / picture);
            }
        }
        measuredWidth = width;
        measuredHeight = height;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }
}
