/*
 * Draws the player's video on a TextureView. When the texture becomes available, it wraps it in a
 * Surface and hands that to the player. It measures itself through AspectRatioMeasurer from the
 * video size, scale type and rotation. Player and texture may arrive in either order, so
 * setRenderCallback and onSurfaceTextureAvailable each connect them when the other is already
 * present. The Surface is owned here and freed on release or texture destruction.
 */
package com.talmerel.happybook.exo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * PlayerRenderView on a TextureView, sized by AspectRatioMeasurer.
 */
@SuppressLint("ViewConstructor")
public class TextureRenderView extends TextureView implements PlayerRenderView,
        TextureView.SurfaceTextureListener {

    private final AspectRatioMeasurer measurer = new AspectRatioMeasurer();
    private PlayerBase player;
    private Surface surface;

    public TextureRenderView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    @Override
    public void setRenderCallback(@NonNull PlayerBase player) {
        this.player = player;
        // The texture may already be available when the player is set, and then the waiting
        // surface is handed over at once.
        if (surface != null) {
            player.setSurface(surface);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = measurer.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    public void setScaleType(int scaleType) {
        measurer.setScaleType(scaleType);
        requestLayout();
    }

    @Override
    public void setVideoRotation(int rotation) {
        measurer.setRotation(rotation);
        // The measurer gets the rotation for sizing, and the view itself is turned by the same
        // degrees.
        setRotation(rotation);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // A 0 or negative size is ignored, so the last known aspect ratio stays in use.
        if (videoWidth > 0 && videoHeight > 0) {
            measurer.setVideoSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void release() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
        player = null;
    }

    @Override
    public Bitmap getScreenshot() {
        return getBitmap();
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        // The player is detached before the surface is freed so it stops drawing into it;
        // returning true lets the TextureView release the SurfaceTexture itself.
        if (player != null) {
            player.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
    }
}
