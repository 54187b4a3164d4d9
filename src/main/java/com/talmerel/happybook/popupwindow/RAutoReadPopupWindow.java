/*
 * Shows a full-width auto-read settings popup and turns its controls into AutoReadListener calls.
 * Picking a style reports an AutoType followed by the current seek bar speed, releasing the seek
 * bar reports the speed, tapping the preview text calls stop, and any dismissal calls onDismiss.
 * Every callback is skipped while no listener is set. resetAutoType moves the selection back to
 * scroll without the listener hearing about it.
 */
package com.talmerel.happybook.popupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.talmerel.happybook.R;
import com.talmerel.happybook.databinding.ReaderSettingsBinding;

public class RAutoReadPopupWindow extends PopupWindow implements View.OnClickListener {

    private final ReaderSettingsBinding binding;
    AutoReadListener listener;

    public RAutoReadPopupWindow(Context ctx) {
        super(ctx);
        binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.reader_settings, null, false);
        View rootView = binding.getRoot();
        rootView.measure(0, 0);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        setBackgroundDrawable(bitmapDrawable);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        binding.previewText.setOnClickListener(this);
        binding.styleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (listener == null) {
                    return;
                }
                // Only the cover button maps to Cover; any other checked id, including the -1 that
                // RadioGroup passes when the check is cleared, maps to Scroll.
                if (checkedId == R.id.cover) {
                    listener.onTypeSelected(AutoType.Cover);
                } else {
                    listener.onTypeSelected(AutoType.Scroll);
                }
                // A type change always arrives together with the current speed, for example Cover
                // then 40 if the bar sits at 40.
                listener.onSpeedChanged(binding.sizeSeekBar.getProgress());
            }
        });

        binding.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Speed is reported only when a drag ends, not on each progress step; progress set
                // from code reaches no listener here.
                if (listener != null) {
                    listener.onSpeedChanged(seekBar.getProgress());
                }
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs whenever the window is dismissed, whatever closed it, not only after
                // explicit dismiss calls.
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });

    }

    // Checks the scroll option without notifying the listener, then re-attaches it
    public void resetAutoType() {
        binding.styleGroup.setOnCheckedChangeListener(null);
        binding.styleGroup.check(R.id.scroll);
        // The re-attached listener repeats the constructor's logic, so any change to the type or
        // speed mapping must be made in both places.
        binding.styleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (listener == null) {
                    return;
                }
                if (checkedId == R.id.cover) {
                    listener.onTypeSelected(AutoType.Cover);
                } else {
                    listener.onTypeSelected(AutoType.Scroll);
                }
                listener.onSpeedChanged(binding.sizeSeekBar.getProgress());
            }
        });
    }

    public enum AutoType {Cover, Scroll}

    public void setListener(AutoReadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view routed here are ignored.
        if (v.getId() == R.id.previewText) {
            if (listener != null) {
                listener.stop();
            }
        }
    }

    public interface AutoReadListener {
        void onSpeedChanged(int progress);

        void onTypeSelected(AutoType type);

        void stop();

        void onDismiss();
    }
}
