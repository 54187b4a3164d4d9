/*
 * Gives a control component one handle on both the PlayVideoView and the TikTokController it
 * belongs to, as built in PlayVideoView.setVideoController. Playback calls go to the view, and
 * visibility, fade-out and progress calls go to the controller, each passed on unchanged.
 */
package com.talmerel.happybook.exo;

/**
 * What a control component may do: drive the player view and the controller it belongs to.
 */
public class ControlWrapper {

    private final PlayVideoView player;
    private final TikTokController controller;

    public ControlWrapper(PlayVideoView player, TikTokController controller) {
        this.player = player;
        this.controller = controller;
    }

    /**
     * The choice rests on the view's isPlaying, so an idle or still-preparing video counts as
     * stopped and gets start(), which prepares it from idle.
     */
    public void togglePlay() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    public long getDuration() {
        return player.getDuration();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public int getBufferedPercentage() {
        return player.getBufferedPercentage();
    }

    public void seekTo(long position) {
        player.seekTo(position);
    }

    public void show() {
        controller.show();
    }

    public void hide() {
        controller.hide();
    }

    public void startFadeOut() {
        controller.startFadeOut();
    }

    public void stopFadeOut() {
        controller.stopFadeOut();
    }

    public void startProgress() {
        controller.startProgress();
    }

    public void stopProgress() {
        controller.stopProgress();
    }
}
