package com.talmerel.happybook.exo;

import android.view.Surface;

/**
 * A playback engine: the VideoPlayer operations plus loading a url, drawing onto a surface and
 * reporting what happens to a listener.
 */
public abstract class PlayerBase implements VideoPlayer {

    /**
     * Engine events, delivered on the main thread.
     */
    public interface EventListener {
        void onPrepared();

        void onCompletion();

        void onError();

        void onVideoSizeChanged(int width, int height);
    }

    protected EventListener eventListener;

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Returns false when the url cannot be opened.
     */
    public abstract boolean setDataSource(String url);

    public abstract void prepareAsync();

    public abstract void setSurface(Surface surface);
}
