/*
 * Contract for the view that draws video frames: it sizes itself from scale type, rotation and
 * video size, gives screenshots, and is released when done.
 */
package com.talmerel.happybook.exo;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

public interface PlayerRenderView {

    void setScaleType(int scaleType);

    void setVideoRotation(int rotation);

    void setVideoSize(int videoWidth, int videoHeight);//自定义SurfaceView需要设置视频宽高，用以确定视频的比例

    View getView();

    void release();

    Bitmap getScreenshot();//获取视频截图

    void setRenderCallback(@NonNull PlayerBase player);
}
