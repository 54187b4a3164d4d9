/*
 * Computes the width and height a video surface should take inside the space its parent offers,
 * from the stored video size, rotation and scale mode. Callers set these through the three
 * setters, then call measure with the view's measure specs and apply the returned two-element
 * array of width then height.
 */
package com.talmerel.happybook.exo;

import android.view.View;

public class AspectRatioMeasurer {
    private int videoHeight, videoWidth;
    private int rotation;
    private int scaleType;

    public int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only quarter turns of 90 or 270 swap the two specs, so a sideways video is fitted
        // against the swapped bounds; 0, 180 or any other value leaves them as given.
        if (rotation == 90 || rotation == 270) {
            int temp = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = temp;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int resultWidth, resultHeight;
        // Until a video size is known (either side zero), the result simply fills the whole
        // available size.
        if (videoHeight == 0 || videoWidth == 0) {
            resultWidth = width;
            resultHeight = height;
        } else {
            switch (scaleType) {
                // Any unrecognised scale type falls through into case 0.
                default:
                case 0: // 按视频比例适应
                    // Compares the aspect ratios by cross-multiplying in integers. Example: space
                    // 1080x1920 and video 1920x1080 gives 3686400 > 1166400, so the width stays
                    // 1080 and the height becomes 1166400/1920 = 607 after truncation.
                    if (videoWidth * height < width * videoHeight) {
                        resultWidth = videoWidth * height / videoHeight;
                        resultHeight = height;
                    } else if (videoWidth * height > width * videoHeight) {
                        resultHeight = videoHeight * width / videoWidth;
                        resultWidth = width;
                    } else {
                        resultWidth = width;
                        resultHeight = height;
                    }
                    break;
                case 1: // 16:9
                    // Integer division truncates before scaling: width 1080 gives 1080/16 = 67,
                    // times 9 = 603; if that does not fit in the height, the box is sized from the
                    // height instead.
                    resultHeight = width / 16 * 9;
                    if (height <= resultHeight) {
                        resultWidth = height / 9 * 16;
                        resultHeight = height;
                    } else {
                        resultWidth = width;
                    }
                    break;
                case 2: // 4:3
                    resultHeight = width / 4 * 3;
                    if (height <= resultHeight) {
                        resultWidth = height / 3 * 4;
                        resultHeight = height;
                    } else {
                        resultWidth = width;
                    }
                    break;
                case 4: // 原始尺寸
                    resultHeight = videoHeight;
                    resultWidth = videoWidth;
                    break;
                case 3: // 填满，直接沿用MeasureSpec
                    resultWidth = widthMeasureSpec;
                    resultHeight = heightMeasureSpec;
                    break;
                case 5: // 居中裁剪
                    // The inverse of case 0: the side that would overflow the space is kept, so
                    // the video covers it. With space 1080x1920 and video 1920x1080, the width
                    // becomes 3686400/1080 = 3413 and the height stays 1920.
                    if (videoWidth * height > width * videoHeight) {
                        resultWidth = videoWidth * height / videoHeight;
                        resultHeight = height;
                    } else {
                        resultHeight = videoHeight * width / videoWidth;
                        resultWidth = width;
                    }
                    break;
            }
        }
        return new int[]{resultWidth, resultHeight};
    }


    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }
}
