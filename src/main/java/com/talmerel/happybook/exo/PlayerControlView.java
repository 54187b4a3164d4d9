/*
 * Contract for a playback controller UI: it receives numeric play and player states, shows or
 * hides its controls with an optional animation, refreshes its layout from duration and position,
 * and is bound to a ControlWrapper through attachPlayer.
 */
package com.talmerel.happybook.exo;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.Nullable;

public interface PlayerControlView {


    /**
     * These state codes are distinct plain ints from -1 to 11.
     */
    int STATE_ERROR = -1;             // 播放错误
    int STATE_IDLE = 0;               // 播放未开始
    int STATE_PREPARING = 1;          // 播放准备中
    int STATE_PREPARED = 2;           // 播放准备就绪
    int STATE_PLAYING = 3;            // 正在播放
    int STATE_PAUSED = 4;             // 暂停播放
    int STATE_PLAYBACK_COMPLETED = 5; // 播放结束
    int STATE_BUFFERING_PLAYING = 6;  // 正在缓冲(播放器正在播放时,缓冲区数据不足,进行缓冲,缓冲区数据足够后恢复播放)
    int STATE_BUFFERING_PAUSED = 7;   // 正在缓冲(播放器正在播放时,缓冲区数据不足,进行缓冲,此时暂停播放器,继续缓冲,缓冲区数据足够后恢复暂停)
    int STATE_START_ABORT = 8;        // 异常中断播放，用于第一次播放未播放起来，需要通过重新准备来重新播放；
    int STATE_PAUSED_ABORT = 9;
    int STATE_LOCKED = 10;            // 锁定播放器控制器
    int STATE_UNLOCKED = 11;          // 解锁播放器控制器

    void setPlayState(int playState);

    void setPlayerState(int playerState);

    /**
     * 显示或隐藏controller
     */
    void setControlsVisible(boolean visible, Animation anim);

    void updateLayout(int duration, int position);

    /**
     * 与播放器建立双向联系
     */
    void attachPlayer(ControlWrapper controlWrapper);

    void setMuteVisible(boolean visible);

    /**
     * May return null, so callers must check it before adding it to a layout.
     */
    @Nullable
    View getView();
}
