package com.talmerel.happybook.exo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Controller of the short-video player: passes play states, progress and control visibility to its
 * control components, and tells a TikTokListener when a video starts, stops and ends. Components
 * added as dissociated keep their view where it is (for example inside a list item); the others
 * are laid over the video.
 */
public class TikTokController extends FrameLayout {

    public interface TikTokListener {
        /** The video played to its end. */
        void playNext();

        void onPlayStart();

        /** Called while the player can still tell how far it got. */
        void onPlayStop();
    }

    private static final long FADE_OUT_DELAY = 4000;
    private static final long PROGRESS_INTERVAL = 1000;

    /** Component to whether it is dissociated. */
    private final Map<PlayerControlView, Boolean> components = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fadeOut = this::hide;
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (controlWrapper == null) return;
            int duration = (int) controlWrapper.getDuration();
            int position = (int) controlWrapper.getCurrentPosition();
            for (PlayerControlView component : components.keySet()) {
                component.updateLayout(duration, position);
            }
            if (playState == PlayerControlView.STATE_PLAYING) {
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    private ControlWrapper controlWrapper;
    private PlayerControlView lastAdded;
    private TikTokListener listener;
    private int playState = PlayerControlView.STATE_IDLE;
    private boolean started;

    public TikTokController(Context context) {
        super(context);
    }

    public void setListener(TikTokListener listener) {
        this.listener = listener;
    }

    /**
     * Called by PlayVideoView.setVideoController.
     */
    void attachPlayer(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
        for (PlayerControlView component : components.keySet()) {
            component.attachPlayer(controlWrapper);
        }
    }

    public void addControlComponent(PlayerControlView component, boolean dissociate) {
        lastAdded = component;
        if (components.containsKey(component)) return;
        components.put(component, dissociate);
        if (controlWrapper != null) {
            component.attachPlayer(controlWrapper);
        }
        View view = component.getView();
        if (view != null && !dissociate) {
            addView(view, 0);
        }
    }

    /**
     * Gets ready for a new video: forgets every component but the one added last and puts that one
     * in the idle state.
     */
    public void prepareForPlayback() {
        stopProgress();
        stopFadeOut();
        Iterator<Map.Entry<PlayerControlView, Boolean>> it = components.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<PlayerControlView, Boolean> entry = it.next();
            if (entry.getKey() != lastAdded) {
                if (!entry.getValue()) {
                    removeView(entry.getKey().getView());
                }
                it.remove();
            }
        }
        setPlayState(PlayerControlView.STATE_IDLE);
    }

    /**
     * Takes the PlayerControlView states, also from outside the player (for example 10 when the
     * episode has to be bought first).
     */
    public void setPlayState(int playState) {
        this.playState = playState;
        for (PlayerControlView component : components.keySet()) {
            component.setPlayState(playState);
        }
        boolean ended = playState == PlayerControlView.STATE_IDLE
                || playState == PlayerControlView.STATE_ERROR
                || playState == PlayerControlView.STATE_PLAYBACK_COMPLETED;
        if (ended) {
            stopProgress();
        }
        if (playState == PlayerControlView.STATE_PLAYING && !started) {
            started = true;
            if (listener != null) listener.onPlayStart();
        } else if (ended && started) {
            started = false;
            if (listener != null) listener.onPlayStop();
        }
        if (playState == PlayerControlView.STATE_PLAYBACK_COMPLETED && listener != null) {
            listener.playNext();
        }
    }

    public void show() {
        for (PlayerControlView component : components.keySet()) {
            component.setControlsVisible(true, fade(0f, 1f));
        }
        startFadeOut();
    }

    public void hide() {
        stopFadeOut();
        for (PlayerControlView component : components.keySet()) {
            component.setControlsVisible(false, fade(1f, 0f));
        }
    }

    public void startFadeOut() {
        stopFadeOut();
        handler.postDelayed(fadeOut, FADE_OUT_DELAY);
    }

    public void stopFadeOut() {
        handler.removeCallbacks(fadeOut);
    }

    public void startProgress() {
        stopProgress();
        handler.post(progress);
    }

    public void stopProgress() {
        handler.removeCallbacks(progress);
    }

    private static Animation fade(float from, float to) {
        Animation animation = new AlphaAnimation(from, to);
        animation.setDuration(300);
        return animation;
    }
}
