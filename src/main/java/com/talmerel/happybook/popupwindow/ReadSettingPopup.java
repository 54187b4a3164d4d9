/*
 * Shows a reader settings panel whose controls report font size, line spacing, page background and
 * brightness changes through ReadSettingListener. On construction it registers click handling,
 * subscribes to seek bar events, sets the bar to the current screen brightness, and copies the
 * font size, line spacing and background choice from BookConfig into the controls. Clicks act only
 * while a listener is set. The font size is read back from its text view on every click, so that
 * text holds the running value. Of these settings only the background is written back to
 * BookConfig here; the others are just reported.
 */
package com.talmerel.happybook.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.widget.RxSeekBar;
import com.jakewharton.rxbinding2.widget.SeekBarChangeEvent;
import com.jakewharton.rxbinding2.widget.SeekBarStopChangeEvent;
import com.talmerel.happybook.R;
import com.talmerel.happybook.databinding.ReaderSettingsBinding2;
import com.talmerel.happybook.util.BrightnessUtil;
import com.talmerel.happybook.views.CircleImageView;
import com.talmerel.happybook.views.read.BookConfig;
import com.talmerel.happybook.views.read.PageStyle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ReadSettingPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Null until setListener; while null, clicks are ignored and seek stop events are dropped.
     */
    ReadSettingListener listener;
    private final ReaderSettingsBinding2 binding;

    public interface ReadSettingListener {
        void onFontSizeChanged(int size);
        void onLineSpaceChanged(float gap);
        void onBackgroundChanged(PageStyle pageStyle, int bookBgType);
        void onBrightnessChanged(int brightness);
        void onCloseClicked();
    }

    public ReadSettingPopup(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558834, null, false);
        View contentView = binding.getRoot();
        // 设置View的宽高
        contentView.measure(0, 0);
        // Full width, with height wrapped to content; the size measured by measure(0, 0) is not
        // used.
        int width =  ViewGroup.LayoutParams.MATCH_PARENT;
        int height =  ViewGroup.LayoutParams.WRAP_CONTENT;

        this.setContentView(contentView);
        this.setWidth(width);
        this.setHeight(height);
        // 设置背景透明
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体可点击！
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);

        //设置点击事件
        binding.textSeven.setOnClickListener(this);
        binding.textSix.setOnClickListener(this);
        // The four spacing boxes and the five color items share this one listener; onClick tells
        // them apart by view id.
        binding.checkOne.setOnClickListener(this);
        binding.checkTwo.setOnClickListener(this);
        binding.checkThree.setOnClickListener(this);
        binding.checkFour.setOnClickListener(this);
        binding.colorOne.setOnClickListener(this);
        binding.colorTwo.setOnClickListener(this);
        binding.colorThree.setOnClickListener(this);
        binding.colorFour.setOnClickListener(this);
        binding.colorFive.setOnClickListener(this);

        binding.panel.setOnClickListener(this);
        binding.textEight.setOnClickListener(this);

        // Events are handled on the main thread. onBrightnessSeek passes on only stop events, so
        // neither the initial value nor the setProgress call below produces a callback.
        RxSeekBar.changeEvents(binding.seekBar)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onBrightnessSeek(event));

        //设置亮度
        int screenBrightness = BrightnessUtil.getScreenBrightness((Activity) context);
        binding.seekBar.setProgress(screenBrightness);

        //设置初始字体
        syncSettingsState();
    }

    /**
     * Runs once, from the constructor; later changes to BookConfig made elsewhere are not
     * reflected in the controls.
     */
    private void syncSettingsState() {
        //textSize 字体大小
        int textSize = BookConfig.getInstance().getFontSize();
        // onClick parses this text with Integer.parseInt, so it must stay a plain integer.
        binding.textFive.setText(""+textSize);

        //line gap 行间距
        float lineSpace = BookConfig.getInstance().getLineSpace();
        // Uses exact float comparison, so a stored value other than these four leaves no spacing
        // option checked.
        if (lineSpace == 0.5f){
            binding.checkOne.check(true);
        }else if (lineSpace == 0.6f){
            binding.checkTwo.check(true);
        }else if (lineSpace == 0.7f){
            binding.checkThree.check(true);
        }else if (lineSpace == 0.8f){
            binding.checkFour.check(true);
        }

        //bg 背景颜色
        CircleImageView[] colorItems = new CircleImageView[]{
                binding.colorOne,
                binding.colorTwo,
                binding.colorThree,
                binding.colorFour,
                binding.colorFive,
        };
        // The stored type is used as an index into the five items, so it must be 0 to 4; any other
        // value throws ArrayIndexOutOfBoundsException.
        int bookBgType = BookConfig.getInstance().getBookBgType();
        colorItems[bookBgType].setBgSelect(true);
    }

    /**
     * Only stop-tracking events are forwarded. The value sent is the seek bar's progress at handling time,
     * not a value carried by the event.
     */
    private void onBrightnessSeek(SeekBarChangeEvent event) throws Exception {
        if (event instanceof SeekBarStopChangeEvent) {
            int progress = binding.seekBar.getProgress();
            Log.d("setting", "onProgressChanged progress:" + progress);
            if (listener != null) {
                listener.onBrightnessChanged(progress);
            }
        }
    }

    public ReadSettingListener getListener() {
        return listener;
    }

    public void setListener(ReadSettingListener listener) {
        this.listener = listener;

    }

    @Override
    public void onClick(View view) {
        if (listener != null){
            // Parsed before the switch on every click, including clicks that do not change the
            // font.
            int fontSize = Integer.parseInt(binding.textFive.getText().toString());
            // Ids that match no case do nothing beyond this parse.
            switch (view.getId()) {
                // 字体减小
                case 2131363155: {
                    // Clamped at 15: from 15 a tap gives 14, which is reset to 15, and the
                    // listener is still called with 15.
                    fontSize --;
                    if (fontSize <= 15){
                        fontSize = 15;
                    }
                    // The text is updated before notifying, so the next click starts from the
                    // clamped value.
                    binding.textFive.setText(""+fontSize);
                    listener.onFontSizeChanged(fontSize);
                    break;
                }
                // 字体增大
                case 2131363154: {
                    // Same clamping at the top: 35 + 1 = 36 becomes 35.
                    fontSize ++;
                    if (fontSize >= 35){
                        fontSize = 35;
                    }
                    binding.textFive.setText(""+fontSize);
                    listener.onFontSizeChanged(fontSize);
                    break;
                }
                // 行间距
                case 2131362373:{
                    // Each spacing case checks only its own box and clears the other three, then
                    // reports 0.5, 0.6, 0.7 or 0.8; nothing is saved here.
                    binding.checkOne.check(true);
                    binding.checkTwo.check(false);
                    binding.checkThree.check(false);
                    binding.checkFour.check(false);
                    listener.onLineSpaceChanged(0.5f);
                    break;
                }
                case 2131362374:{
                    binding.checkOne.check(false);
                    binding.checkTwo.check(true);
                    binding.checkThree.check(false);
                    binding.checkFour.check(false);
                    listener.onLineSpaceChanged(0.6f);
                    break;
                }
                case 2131362375:{
                    binding.checkOne.check(false);
                    binding.checkTwo.check(false);
                    binding.checkThree.check(true);
                    binding.checkFour.check(false);
                    listener.onLineSpaceChanged(0.7f);
                    break;
                }
                case 2131362376:{
                    binding.checkOne.check(false);
                    binding.checkTwo.check(false);
                    binding.checkThree.check(false);
                    binding.checkFour.check(true);
                    listener.onLineSpaceChanged(0.8f);
                    break;
                }
                // 背景颜色
                case 2131362053:{
                    // Each background case selects one circle and clears the other four. It then
                    // stores index n with setBookBg and passes PageStyle.values()[n] together with
                    // n, so PageStyle must declare at least five constants, in an order that
                    // matches these indices.
                    binding.colorOne.setBgSelect(false);
                    binding.colorTwo.setBgSelect(false);
                    binding.colorThree.setBgSelect(true);
                    binding.colorFour.setBgSelect(false);
                    binding.colorFive.setBgSelect(false);
                    BookConfig.getInstance().setBookBg(2);
                    listener.onBackgroundChanged(PageStyle.values()[2],2);
                    break;
                }
                case 2131362051:{
                    binding.colorOne.setBgSelect(true);
                    binding.colorTwo.setBgSelect(false);
                    binding.colorThree.setBgSelect(false);
                    binding.colorFour.setBgSelect(false);
                    binding.colorFive.setBgSelect(false);
                    BookConfig.getInstance().setBookBg(0);
                    listener.onBackgroundChanged(PageStyle.values()[0],0);
                    break;
                }
                case 2131362052:{
                    binding.colorOne.setBgSelect(false);
                    binding.colorTwo.setBgSelect(true);
                    binding.colorThree.setBgSelect(false);
                    binding.colorFour.setBgSelect(false);
                    binding.colorFive.setBgSelect(false);
                    BookConfig.getInstance().setBookBg(1);
                    listener.onBackgroundChanged(PageStyle.values()[1],1);
                    break;
                }
                case 2131362054:{
                    binding.colorOne.setBgSelect(false);
                    binding.colorTwo.setBgSelect(false);
                    binding.colorThree.setBgSelect(false);
                    binding.colorFour.setBgSelect(true);
                    binding.colorFive.setBgSelect(false);
                    BookConfig.getInstance().setBookBg(3);
                    listener.onBackgroundChanged(PageStyle.values()[3],3);
                    break;
                }
                case 2131362055:{
                    binding.colorOne.setBgSelect(false);
                    binding.colorTwo.setBgSelect(false);
                    binding.colorThree.setBgSelect(false);
                    binding.colorFour.setBgSelect(false);
                    binding.colorFive.setBgSelect(true);
                    BookConfig.getInstance().setBookBg(4);
                    listener.onBackgroundChanged(PageStyle.values()[4],4);
                    break;
                }
                // 亮度跟随系统
                case 2131363168:
                    // Sends -1 in place of a seek bar progress value.
                    listener.onBrightnessChanged(-1);
                    break;
                case 2131362491:{
                    // Only reports the close; this class does not dismiss itself here.
                    listener.onCloseClicked();
                    break;
                }
            }
        }
    }
}
