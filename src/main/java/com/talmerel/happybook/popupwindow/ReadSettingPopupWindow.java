/*
 * Builds a reading-settings popup whose seek bars and five colour swatches report font size,
 * brightness and page colours to a single ReadSettingListener. The constructor inflates and
 * measures the layout once and keeps that height so showAbove can place the window directly over
 * an anchor. init reads the starting font size and brightness from BookConfig and sets the seek
 * bars to match. The font bar turns the change between progress steps into a font-size change. The
 * listener is set only after construction, so callbacks fired while init sets progress reach no
 * listener.
 */
package com.talmerel.happybook.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.talmerel.happybook.R;
import com.talmerel.happybook.databinding.ThemeSettingsBinding2;
import com.talmerel.happybook.util.BrightnessUtil;
import com.talmerel.happybook.util.SimpleSeekBarListener;
import com.talmerel.happybook.views.read.BookConfig;
import com.talmerel.happybook.views.read.PageStyle;

public class ReadSettingPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Holds the inflated views. The swatches, seek bars and pending binding updates are all
     * reached through it.
     */
    private final ThemeSettingsBinding2 binding;
    BookConfig config;
    /**
     * Measured height of the content, taken once in the constructor and used by showAbove to
     * offset the window.
     */
    private final int popupHeight;
    /**
     * Current font size in pixels. It is changed by the font seek bar and reported to the listener
     * when a drag ends.
     */
    float fontSize;
    ReadSettingListener listener;
    /**
     * Font seek bar progress seen last, so each progress event can be turned into a change in font
     * size.
     */
    int lastProgress;
    /**
     * Lower limit for fontSize, read from a dimension resource in init.
     */
    float minFontSize;
    private int padding;

    public interface ReadSettingListener {
        void onFontSizeChanged(float size);

        void onBackgroundChanged(int value);

        void onTextColorChanged(int value);

        void onBrightnessChanged(float value);
    }

    public ReadSettingPopupWindow(Context context) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, 2131558836, null, false);
        config = BookConfig.getInstance();

        View contentView = binding.getRoot();
        // Measuring with UNSPECIFIED before the window is shown is what makes getMeasuredHeight
        // below return a usable value.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setContentView(contentView);
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        // A non-null background lets the popup close on an outside touch or the back key on older
        // platform versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);

        // Read after the measure call above; reading it earlier would give 0.
        this.popupHeight = contentView.getMeasuredHeight();


        init(context);
    }

    private void init(Context context) {

        minFontSize = context.getResources().getDimensionPixelSize(2131166077);
        fontSize = config.getFontSize();
        // one seek step is 3 px of font size above the minimum
        lastProgress = (int) ((fontSize - minFontSize) / 3);

        binding.brightnessSeekBar.setOnSeekBarChangeListener(new SimpleSeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is scaled to a fraction, for example 50 becomes 0.5f.
                float value = progress / 100f;
                if (listener != null) {
                    listener.onBrightnessChanged(value);
                }
            }
        });

        // A negative saved light value means no brightness was stored. In that case the system
        // brightness (0 to 255) is scaled to 0 to 100, for example 128 * 100 / 255 = 50 in integer
        // division. Otherwise the saved value is applied to the activity window. The context must
        // be an Activity for either cast.
        int lightProgress = config.getLight() * 100;
        if (config.getLight() < 0) {
            lightProgress = BrightnessUtil.getScreenBrightness((Activity) context) * 100 / 255;
        } else {
            BrightnessUtil.setBrightness((Activity) context, config.getLight());
        }

        binding.avatarFirst.setOnClickListener(this);
        binding.avatarSecond.setOnClickListener(this);
        binding.avatarThird.setOnClickListener(this);
        binding.avatarFourth.setOnClickListener(this);
        binding.avatarFifth.setOnClickListener(this);

        // This call may fire the brightness listener above, but listener is still null during
        // construction, so nothing is reported.
        binding.brightnessSeekBar.setProgress(lightProgress);
        binding.nodeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The new size is sent only when the drag ends, not on every step.
                if (listener != null) {
                    listener.onFontSizeChanged(fontSize);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Each progress step is worth 3 px. Example: fontSize 48, lastProgress 6, progress
                // 8 gives 48 + 2 * 3 = 54. The size is clamped at minFontSize from below only.
                fontSize = fontSize + ((progress - lastProgress) * 3);
                if (fontSize <= minFontSize) {
                    fontSize = minFontSize;
                }
                lastProgress = progress;
            }
        });
        // Setting the bar to lastProgress gives a delta of 0 in onProgressChanged, so the starting
        // fontSize is unchanged.
        binding.nodeSeekBar.setProgress(lastProgress);
    }

    public void setListener(ReadSettingListener listener) {
        this.listener = listener;
    }

    public void showAbove(View anchor) {
        int[] anchorLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);
        // Puts the popup's top at the anchor's screen Y minus the popup height, so its bottom
        // meets the anchor's top. Example: anchor at y = 1800 with popupHeight 600 gives y = 1200.
        showAtLocation(anchor, Gravity.NO_GRAVITY, 0, anchorLoc[1] - popupHeight);
    }

    @Override
    public void onClick(View v) {
        // Each swatch selects itself, clears the other four and reports its page style's colours.
        switch (v.getId()) {

            case 2131362052: // binding.avatarFirst's view

                binding.avatarFirst.setBgSelect(true);
                binding.avatarSecond.setBgSelect(false);
                binding.avatarThird.setBgSelect(false);
                binding.avatarFourth.setBgSelect(false);
                binding.avatarFifth.setBgSelect(false);

                applyStyle(PageStyle.BG_0);
                // Applies the swatch selection changes to the views at once rather than on the
                // next frame.
                binding.executePendingBindings();
                break;

            case 2131362054: // binding.avatarSecond's view

                binding.avatarFirst.setBgSelect(false);
                binding.avatarSecond.setBgSelect(true);
                binding.avatarThird.setBgSelect(false);
                binding.avatarFourth.setBgSelect(false);
                binding.avatarFifth.setBgSelect(false);
                applyStyle(PageStyle.BG_1);
                binding.executePendingBindings();
                break;

            case 2131362055: // binding.avatarThird's view

                binding.avatarFirst.setBgSelect(false);
                binding.avatarSecond.setBgSelect(false);
                binding.avatarThird.setBgSelect(true);
                binding.avatarFourth.setBgSelect(false);
                binding.avatarFifth.setBgSelect(false);
                applyStyle(PageStyle.BG_2);
                binding.executePendingBindings();
                break;

            case 2131362053: // binding.avatarFourth's view

                binding.avatarFirst.setBgSelect(false);
                binding.avatarSecond.setBgSelect(false);
                binding.avatarThird.setBgSelect(false);
                binding.avatarFourth.setBgSelect(true);
                binding.avatarFifth.setBgSelect(false);
                applyStyle(PageStyle.BG_3);
                binding.executePendingBindings();
                break;

            case 2131362051: // binding.avatarFifth's view

                binding.avatarFirst.setBgSelect(false);
                binding.avatarSecond.setBgSelect(false);
                binding.avatarThird.setBgSelect(false);
                binding.avatarFourth.setBgSelect(false);
                binding.avatarFifth.setBgSelect(true);
                applyStyle(PageStyle.BG_4);
                binding.executePendingBindings();
                break;
        }


    }

    /** Reports a swatch's page style: its background colour, then its text colour. */
    private void applyStyle(PageStyle style) {
        // With no listener set, a swatch tap only changes which swatch is marked selected.
        if (listener != null) {
            listener.onBackgroundChanged(style.getBgColor());
            listener.onTextColorChanged(style.getFontColor());
        }
    }
}
