package com.talmerel.happybook.exo;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The short-video player view: plays one url at a time through a PlayerBase from its factory, draws
 * it on a render view and reports the PlayerControlView play states to its TikTokController.
 */
public class PlayVideoView extends FrameLayout implements PlayerBase.EventListener {

    private final PlayerFactory<? extends PlayerBase> playerFactory = AndroidMediaPlayer.FACTORY;
    private PlayerBase player;
    private PlayerRenderView renderView;
    private TikTokController controller;
    private String url;
    private int playState = PlayerControlView.STATE_IDLE;
    private boolean startWhenPrepared;

    public PlayVideoView(Context context) {
        this(context, null);
    }

    public PlayVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setVideoController(TikTokController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        controller.attachPlayer(new ControlWrapper(this, controller));
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Takes effect on the next start from the idle state.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Prepares and plays the url when idle or after an error; otherwise plays on from where the
     * video stands (from the start once it has ended).
     */
    public void start() {
        if (playState == PlayerControlView.STATE_IDLE || playState == PlayerControlView.STATE_ERROR) {
            startPrepare();
        } else if (isInPlaybackState() || playState == PlayerControlView.STATE_PLAYBACK_COMPLETED) {
            player.start();
            setPlayState(PlayerControlView.STATE_PLAYING);
        }
    }

    private void startPrepare() {
        if (TextUtils.isEmpty(url)) return;
        releasePlayer();
        player = playerFactory.createPlayer(getContext());
        player.setEventListener(this);
        renderView = new TextureRenderView(getContext());
        renderView.setRenderCallback(player);
        addView(renderView.getView(), 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        startWhenPrepared = true;
        if (!player.setDataSource(url)) {
            setPlayState(PlayerControlView.STATE_ERROR);
            return;
        }
        setPlayState(PlayerControlView.STATE_PREPARING);
        player.prepareAsync();
    }

    public void pause() {
        startWhenPrepared = false;
        if (isInPlaybackState() && player.isPlaying()) {
            player.pause();
            setPlayState(PlayerControlView.STATE_PAUSED);
        }
    }

    /**
     * Plays on after pause(); a video still preparing starts once it is ready.
     */
    public void resume() {
        if (playState == PlayerControlView.STATE_PREPARING) {
            startWhenPrepared = true;
        } else if (isInPlaybackState() && !player.isPlaying()) {
            player.start();
            setPlayState(PlayerControlView.STATE_PLAYING);
        }
    }

    /**
     * Stops and frees the player and forgets the url, so the view plays nothing until setUrl.
     */
    public void release() {
        url = null;
        startWhenPrepared = false;
        if (player == null) return;
        // Idle is reported before the player goes, so the controller's listener can still read
        // how far it got.
        setPlayState(PlayerControlView.STATE_IDLE);
        releasePlayer();
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (renderView != null) {
            removeView(renderView.getView());
            renderView.release();
            renderView = null;
        }
    }

    public void seekTo(long position) {
        if (isInPlaybackState() || playState == PlayerControlView.STATE_PLAYBACK_COMPLETED) {
            player.seekTo(position);
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    public int getBufferedPercentage() {
        return player != null ? player.getBufferedPercentage() : 0;
    }

    /**
     * The short-video player has no full-screen or locked mode to leave, so the back press always
     * goes on to the activity.
     */
    public boolean handleBackPress() {
        return false;
    }

    private boolean isInPlaybackState() {
        return player != null && (playState == PlayerControlView.STATE_PREPARED
                || playState == PlayerControlView.STATE_PLAYING
                || playState == PlayerControlView.STATE_PAUSED);
    }

    private void setPlayState(int playState) {
        this.playState = playState;
        setKeepScreenOn(playState == PlayerControlView.STATE_PLAYING);
        if (controller != null) {
            controller.setPlayState(playState);
        }
    }

    @Override
    public void onPrepared() {
        setPlayState(PlayerControlView.STATE_PREPARED);
        if (startWhenPrepared) {
            player.start();
            setPlayState(PlayerControlView.STATE_PLAYING);
        }
    }

    @Override
    public void onCompletion() {
        setPlayState(PlayerControlView.STATE_PLAYBACK_COMPLETED);
    }

    @Override
    public void onError() {
        setPlayState(PlayerControlView.STATE_ERROR);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        if (renderView != null) {
            renderView.setVideoSize(width, height);
        }
    }
}
