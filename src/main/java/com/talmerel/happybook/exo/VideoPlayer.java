/*
 * Playback contract: transport control (start, pause, seek, reset, release), looping, mute and
 * speed, plus queries for position, duration, buffering, prepared state, video size, network speed
 * and screenshots.
 */
package com.talmerel.happybook.exo;

import android.graphics.Bitmap;

public interface VideoPlayer {
    void setLooping(boolean isLooping);

    void seekTo(long time);

    void pause();

    void start();

    void setMute(boolean isMute);

    void reset();

    long getCurrentPosition();

    long getDuration();

    int getBufferedPercentage();

    boolean isPlaying();

    boolean isPrepared();

    void release();

    float getSpeed();

    void setSpeed(float speed);

    void setScreenScaleType(int screenScaleType);

    long getTcpSpeed();

    int[] getVideoSize();

    Bitmap getScreenshot();
}
