/*
 * Adapts Android's MediaPlayer to PlayerBase. The constructor sets media audio attributes and
 * routes MediaPlayer callbacks to the inherited eventListener. A prepared flag gates seeking,
 * pausing, starting, position, duration, playing state and speed. The prepared callback sets that
 * flag, and error, reset and release clear it. Calls are expected in the order setDataSource,
 * prepareAsync, then start once onPrepared has arrived. Reset goes back to before setDataSource,
 * while release ends the engine and drops the listener.
 */
package com.talmerel.happybook.exo;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

/**
 * PlayerBase over Android's MediaPlayer.
 */
public class AndroidMediaPlayer extends PlayerBase {

    /**
     * Each call builds a new engine around a fresh MediaPlayer, so a released engine is replaced
     * rather than reused.
     */
    public static final PlayerFactory<AndroidMediaPlayer> FACTORY = new PlayerFactory<AndroidMediaPlayer>() {
        @Override
        public AndroidMediaPlayer createPlayer(Context context) {
            return new AndroidMediaPlayer(context);
        }
    };

    private final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean prepared;
    private int bufferedPercentage;

    public AndroidMediaPlayer(Context context) {
        // The application context is kept instead of the one passed in, so a long-lived engine
        // does not hold on to an Activity; setDataSource resolves the uri with it.
        this.context = context.getApplicationContext();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (eventListener != null) eventListener.onPrepared();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (eventListener != null) eventListener.onCompletion();
        });
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener for the same failure.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.e("AndroidMediaPlayer", "error " + what + ", " + extra);
            prepared = false;
            if (eventListener != null) eventListener.onError();
            return true;
        });
        // The last percent reported is kept for getBufferedPercentage until reset puts it back to
        // 0.
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> bufferedPercentage = percent);
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (eventListener != null) eventListener.onVideoSizeChanged(width, height);
        });
    }

    @Override
    public boolean setDataSource(String url) {
        try {
            // Any failure to open the uri is logged and turned into false, and PlayVideoView then
            // reports an error without preparing.
            mediaPlayer.setDataSource(context, Uri.parse(url));
            return true;
        } catch (Exception e) {
            Log.e("AndroidMediaPlayer", "cannot open " + url, e);
            return false;
        }
    }

    @Override
    public void prepareAsync() {
        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            if (eventListener != null) eventListener.onError();
        }
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void setLooping(boolean isLooping) {
        mediaPlayer.setLooping(isLooping);
    }

    @Override
    public void seekTo(long time) {
        // Calls made before onPrepared are dropped, not queued. The cast wraps times above
        // Integer.MAX_VALUE ms, about 24.8 days.
        if (prepared) {
            mediaPlayer.seekTo((int) time);
        }
    }

    @Override
    public void pause() {
        if (prepared) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void start() {
        if (prepared) {
            mediaPlayer.start();
        }
    }

    @Override
    public void setMute(boolean isMute) {
        // Both channels get the same volume, and unmuting always restores 1, not any earlier
        // level.
        float volume = isMute ? 0f : 1f;
        mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public void reset() {
        // The flag is cleared first so that getters called after reset report 0 instead of
        // querying an idle MediaPlayer.
        prepared = false;
        bufferedPercentage = 0;
        mediaPlayer.reset();
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    @Override
    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public void release() {
        // A released MediaPlayer cannot be used again; nulling the listener stops any late
        // callback from reaching PlayVideoView.
        prepared = false;
        eventListener = null;
        mediaPlayer.release();
    }

    /**
     * Speed needs API 23; below it playback stays at 1.
     */
    @Override
    public float getSpeed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && prepared) {
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            if (params != null) return params.getSpeed();
        }
        return 1f;
    }

    @Override
    public void setSpeed(float speed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && prepared) {
            // The current params are read and only their speed changed, so pitch and other
            // settings carry over; below API 23 or before prepare the call does nothing.
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
        }
    }

    /**
     * Scale type 5 (centre crop) crops; every other type fits the video inside the surface.
     */
    @Override
    public void setScreenScaleType(int screenScaleType) {
        // For example, 5 crops to fill, while 0 or any other value fits the whole frame.
        mediaPlayer.setVideoScalingMode(screenScaleType == 5
                ? MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                : MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
    }

    /**
     * MediaPlayer does not report its download speed, so this is always 0 (unknown).
     */
    @Override
    public long getTcpSpeed() {
        return 0;
    }

    @Override
    public int[] getVideoSize() {
        // Both values are 0 until MediaPlayer knows the video size, or when there is no video.
        return new int[]{mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight()};
    }

    /**
     * MediaPlayer hands out no frames; PlayerRenderView.getScreenshot takes them from the surface.
     */
    @Override
    public Bitmap getScreenshot() {
        return null;
    }
}
