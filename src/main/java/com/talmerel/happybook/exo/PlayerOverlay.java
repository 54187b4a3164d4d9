/*
 * Contract for a player overlay: lock and control-visibility queries, fade-out timing, cutout
 * height, and refreshes of play state, progress and layout.
 */
package com.talmerel.happybook.exo;

public interface PlayerOverlay {
    boolean isLocked();

    boolean isControlsVisible();

    boolean isFullScreen();

    void startFadeOut();

    void cancelFadeOut();

    int getCutoutHeight();

    void hide();

    void updatePlayState();

    void updateProgress();

    void refreshLayout();

    void setLocked(boolean locked);

    void show();
}
