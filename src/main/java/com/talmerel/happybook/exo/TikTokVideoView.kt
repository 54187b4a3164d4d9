/*
 * Provides the overlay controls for a video player. It inflates a layout with a cover, play
 * button, seek bar, time labels, loading spinner and hint text, and drives them from play-state
 * codes and progress updates. Player actions go through the ControlWrapper passed to attachPlayer,
 * which must be called before the seek bar or the state codes 0 and 5 do anything. While the user
 * drags the seek bar, seeking blocks updateLayout, and the seek is applied on release.
 */
package com.talmerel.happybook.exo

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.talmerel.happybook.R

class TikTokVideoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), PlayerControlView,
        SeekBar.OnSeekBarChangeListener {

    /**
     * Null until attachPlayer; clicks and state handling use safe calls, but updateLayout and
     * onProgressChanged assume it is set.
     */
    private var controlWrapper: ControlWrapper? = null
    private var controlBar: ViewGroup? = null
    private var coverView: ImageView? = null
    private var playButton: ImageView? = null
    private var seekBar: SeekBar? = null
    private var totalTimeView: TextView? = null
    private var currentTimeView: TextView? = null
    private var loadingView: ProgressBar? = null
    private var lockHintView: TextView? = null

    /**
     * True between the start and end of a seek-bar drag, so that periodic progress updates don't
     * fight the user's thumb.
     */
    private var seeking = false

    private val touchSlop: Int

    init {
        LayoutInflater.from(context).inflate(R.layout.tik_tok_controller, this, true)
        controlBar = findViewById(R.id.bottom_container)
        coverView = findViewById(R.id.thumb_image_view)
        playButton = findViewById(R.id.play_button)
        seekBar = findViewById(R.id.seek_bar)
        totalTimeView = findViewById(R.id.total_time_text_view)
        currentTimeView = findViewById(R.id.current_time_text_view)
        loadingView = findViewById(R.id.loading_progress_bar)
        lockHintView = findViewById(R.id.lock_hint_view)
        // Tapping anywhere on the view shows or hides the controls via the wrapper, based on the
        // bar's current visibility.
        setOnClickListener { toggleControls() }
        playButton?.setOnClickListener { controlWrapper?.togglePlay() }
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        seekBar?.setOnSeekBarChangeListener(this)
    }

    override fun attachPlayer(wrapper: ControlWrapper) {
        controlWrapper = wrapper
        controlWrapper?.show()
    }

    override fun getView() = this

    override fun setPlayerState(playState: Int) {

    }

    /**
     * Each code sets which overlays are visible: -1 and 10 replace the cover and spinner with an
     * icon and message, 3 hides them and starts progress, and 0 and 5 take a final progress
     * snapshot and stop updates.
     */
    override fun setPlayState(playState: Int) {
        when (playState) {
            -1 -> {
                loadingView?.visibility = View.GONE
                coverView?.visibility = View.GONE
                lockHintView?.visibility = View.VISIBLE
                val drawable = ResourcesCompat.getDrawable(resources, R.drawable.error, null)
                lockHintView?.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
                lockHintView?.text = "播放遇到错误了"
            }
            0 -> {
                coverView?.visibility = View.VISIBLE
                loadingView?.visibility = View.VISIBLE
                lockHintView?.visibility = View.GONE
                with(controlWrapper) {
                    if (this != null) {
                        updateLayout(duration.toInt(), currentPosition.toInt())
                        stopProgress()
                    }
                }
            }
            3 -> {
                loadingView?.visibility = View.GONE
                coverView?.visibility = View.GONE
                lockHintView?.visibility = View.GONE
                playButton?.setImageResource(R.drawable.pause)
                controlWrapper?.startProgress()
            }
            4 -> {
                playButton?.setImageResource(R.drawable.play)
                coverView?.visibility = View.GONE
            }
            5 -> {
                controlWrapper?.let {
                    updateLayout(it.duration.toInt(), it.currentPosition.toInt())
                    it.stopProgress()
                    playButton?.setImageResource(R.drawable.play)
                }
            }
            9 -> {
                lockHintView?.visibility = View.GONE
                loadingView?.visibility = View.VISIBLE
            }
            10 -> {
                loadingView?.visibility = View.GONE
                coverView?.visibility = View.GONE
                lockHintView?.visibility = View.VISIBLE
                val drawable = ResourcesCompat.getDrawable(resources, R.drawable.lock, null)
                lockHintView?.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
                lockHintView?.text = "本视频需要解锁"
            }
        }
    }

    /**
     * The animation is only started on the bar; visibility switches at once, and hiding uses
     * INVISIBLE so the bar keeps its layout space.
     */
    override fun setControlsVisible(isVisible: Boolean, anim: Animation?) {
        anim?.let {
            controlBar?.startAnimation(anim)
        }
        if (isVisible) {
            controlBar?.visibility = View.VISIBLE
        } else {
            controlBar?.visibility = View.INVISIBLE
        }
    }

    /**
     * Converts a millisecond position to seek-bar units; e.g. position 30000 of duration 120000
     * with max 1000 gives 0.25 × 1000 = 250.
     */
    override fun updateLayout(duration: Int, position: Int) {
        if (!seeking) {
            if (duration > 0) {
                seekBar?.isEnabled = true
                val pos = position * 1.0 / duration
                val progress = (pos * (seekBar?.max ?: 1000)).toInt()
                Log.d("other", "position-$position--duration-$duration")
                seekBar?.progress = progress
            } else {
                seekBar?.progress = 0
                seekBar?.isEnabled = false
            }
            val bufferPercent = controlWrapper!!.bufferedPercentage
            if (bufferPercent >= 95) { //解决缓冲进度不能100%问题
                seekBar?.secondaryProgress = seekBar!!.max
            } else {
                // Multiplying by 10 assumes max is 1000, so 40 % buffered gives 400.
                seekBar?.secondaryProgress = bufferPercent * 10
            }
            totalTimeView?.text = TimeFormatUtils.formatTime(duration)
            currentTimeView?.text = TimeFormatUtils.formatTime(position)
        }
    }

    override fun setMuteVisible(visible: Boolean) {

    }

    /**
     * Only user drags update the time label; the player is not told until onStopTrackingTouch.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            val newPosition = controlWrapper!!.duration * (seekBar?.progress ?: 0) / (seekBar?.max ?: 1000)
            currentTimeView?.text = TimeFormatUtils.formatTime(newPosition.toInt())
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        seeking = true
        // Stopping progress updates and the auto-hide keeps the controls still and visible during
        // the drag.
        controlWrapper?.stopProgress()
        controlWrapper?.stopFadeOut()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Multiplying before dividing keeps the Long precision; e.g. 120000 × 250 / 1000 = 30000
        // ms.
        val newPosition = (controlWrapper?.duration ?: 0L) * (seekBar?.progress ?: 0) / (seekBar?.max ?: 1000)
        controlWrapper?.seekTo(newPosition)
        // Cleared after seekTo, so the next updateLayout reflects the new position.
        seeking = false
        controlWrapper?.startProgress()
        controlWrapper?.startFadeOut()
    }

    private fun toggleControls() {
        if (controlBar?.visibility == View.VISIBLE) {
            controlWrapper?.hide()
        } else {
            controlWrapper?.show()
        }
    }
}
