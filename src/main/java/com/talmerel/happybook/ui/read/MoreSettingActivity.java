/*
 * Lets the reader choose a page-turn mode, a rest time and a screen-off option, and switch
 * automatic purchase on or off for one book. initData attaches the three radio-group listeners,
 * then initSettings checks the radios that match the values stored in BookConfig, so every later
 * tap writes straight back to BookConfig. The auto-buy switch takes its starting state from the
 * user info request and sends an autoBuy request on each toggle. On back, RESULT_OK is set only if
 * the page mode now differs from the one read at start.
 */
package com.talmerel.happybook.ui.read;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.ContentBean;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.databinding.UserSettingsBinding;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.util.TextUtil;
import com.talmerel.happybook.util.sls.TrackerReadBean;
import com.talmerel.happybook.util.sls.TrackerUtil;
import com.talmerel.happybook.views.read.BookConfig;
import com.talmerel.happybook.views.read.PageMode;

import io.reactivex.disposables.Disposable;

/**
 * The activity is itself the listener for all three radio groups, so one onCheckedChanged serves
 * them all, told apart only by the checked radio id.
 */
public class MoreSettingActivity extends BaseActivity<UserSettingsBinding,IPresenter>
                                  implements  RadioGroup.OnCheckedChangeListener{



    /**
     * Page mode as read when the screen opened; onBackPressed compares the current BookConfig
     * value against it.
     */
    private PageMode pageMode;
    private ContentBean content;
    private int restTime;
    private int screenOff;
    /**
     * Stays null when the tracking bean could not be built, which makes trackSettingChange do
     * nothing.
     */
    private TrackerReadBean trackerBean;
    private String bookId;
    boolean autoBuy;
    @Override
    protected IPresenter newPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_settings;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();
        baseBinding.toolbarInclude.titleText.setText("更多设置");
        // Listeners go on before initSettings, so checking the stored radios there also runs
        // onCheckedChanged, which writes the same values back to BookConfig.
        binding.pageModeGroup.setOnCheckedChangeListener(this);
        binding.themeGroup.setOnCheckedChangeListener(this);
        binding.fontGroup.setOnCheckedChangeListener(this);
       initSettings();
    }

    private void initSettings() {
        pageMode = BookConfig.getInstance().getPageMode();
        // restTime and screenOff are later used directly as child indexes of fontGroup and
        // pageModeGroup, so they must lie within each group's child count; onCheckedChanged only
        // ever stores 0 to 3.
        restTime = BookConfig.getInstance().getRestTime();
        screenOff = BookConfig.getInstance().getScreenOff();
        // The radios run 仿真, 覆盖, 上下, 无; SLIDE has none.
        int modeRadio = new int[]{0, 1, 3, -1, 2}[pageMode.ordinal()];
        // The array is indexed by ordinal: ordinal 2 checks the child at index 3, and ordinal 3
        // yields -1, which this check skips so no theme radio is checked.
        if (modeRadio >= 0) {
            ((RadioButton) binding.themeGroup.getChildAt(modeRadio))
                    .setChecked(true);
        }

        ((RadioButton) binding.fontGroup.getChildAt(restTime)).setChecked(true);
        ((RadioButton) binding.pageModeGroup.getChildAt(screenOff)).setChecked(true);

        binding.privacyAllRadio.setText(TextUtil.getLangText("仿真"));
        binding.privacyFriendsRadio.setText(TextUtil.getLangText("45分钟"));
        binding.privacyNoneRadio.setText(TextUtil.getLangText("2分钟"));

        binding.notifyOnRadio.setText(TextUtil.getLangText("覆盖"));
        binding.notifyOffRadio.setText(TextUtil.getLangText("90分钟"));

        binding.autoPlayOnRadio.setText(TextUtil.getLangText( "5分钟"));
        binding.autoPlayOffRadio.setText(TextUtil.getLangText("上下"));

        binding.nightModeOnRadio.setText(TextUtil.getLangText("120分钟"));
        binding.nightModeOffRadio.setText(TextUtil.getLangText( "10分钟"));

        binding.downloadWifiRadio.setText(TextUtil.getLangText( "无"));
        binding.downloadAlwaysRadio.setText(TextUtil.getLangText("永不"));
        binding.downloadNeverRadio.setText(TextUtil.getLangText("常亮"));
        bookId = getIntent().getStringExtra("book_id");

        // trackerBean is built only after the radios above are checked, so the onCheckedChanged
        // calls they trigger find it null and send no tracking event. If reading the extra or
        // building the bean throws, it stays null for the whole screen.
        try {
            content = getIntent().getParcelableExtra("readContent");
            trackerBean = new TrackerReadBean(bookId,content);
        } catch (Exception e) {

        }
        // Without a book id neither the user info request runs nor the switch listener below is
        // attached, so toggling the switch sends nothing.
        if (StringUtils.isEmpty(bookId)){
            return;
        }


        // Only an autoBuy value of 1 changes the switch; any other value leaves it as laid out.
        RetrofitService.getInstance()
                .getUserInfo()
                .subscribe(new HttpObserver() {

                    @Override
                    public void addDispose(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onRequestSuccess(String json) {
                        UserInfoBean userInfo = GsonParser.getInstance().getBean(json, UserInfoBean.class);
                        if (userInfo.getAutoBuy()==1){
                            // The listener is removed before setChecked so this programmatic check
                            // sends no autoBuy request; the listener put back afterwards sends the
                            // same request as the one attached below.
                            binding.syncSwitch.setOnCheckedChangeListener(null);
                            binding.syncSwitch.setChecked(true);
                            binding.syncSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    RetrofitService
                                            .getInstance()
                                            .autoBuy(bookId,isChecked?1:0)
                                            .subscribe(new HttpObserver() {
                                                @Override
                                                public void addDispose(Disposable disposable) {
                                                    addDisposable(disposable);
                                                }

                                                @Override
                                                public void onRequestSuccess(String json) {

                                                }
                                            });
                                    
                                }
                            });
                            autoBuy = true;
                        }
                    }
                });



        // Each user toggle sends this book's new state as 1 or 0; the response body is ignored.
        binding.syncSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               
                RetrofitService
                        .getInstance()
                        .autoBuy(bookId,isChecked?1:0)
                        .subscribe(new HttpObserver() {
                            @Override
                            public void addDispose(Disposable disposable) {
                                addDisposable(disposable);
                            }

                            @Override
                            public void onRequestSuccess(String json) {

                            }
                        });
            }
        });
       
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        
    }

    @Override
    public void onBackPressed() {
        // Only a page-mode change sets RESULT_OK; a change to rest time or screen-off alone leaves
        // the result unset.
        if (pageMode != BookConfig.getInstance().getPageMode()) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // font_1 to font_4 set the page mode, simulation to night set rest time 0 to 3, and
        // language to english set screen-off 0 to 3. Only page-mode choices are tracked, with
        // codes 1 to 4.
        switch (checkedId) {
            case R.id.font_1://仿真
                BookConfig.getInstance().setPageMode(PageMode.SIMULATION);
                trackSettingChange("1");
                break;
            case R.id.font_2:// 覆盖
                BookConfig.getInstance().setPageMode(PageMode.COVER);
                trackSettingChange("2");
                break;
            case R.id.font_4://无
                BookConfig.getInstance().setPageMode(PageMode.NONE);
                trackSettingChange("3");
                break;
            case R.id.font_3://上下
                BookConfig.getInstance().setPageMode(PageMode.SCROLL);
                trackSettingChange("4");
                break;
            case R.id.simulation:
                BookConfig.getInstance().setRestTime(0);
                break;
            case R.id.cartoon:
                BookConfig.getInstance().setRestTime(1);
                break;
            case R.id.eye:
                BookConfig.getInstance().setRestTime(2);
                break;
            case R.id.night:
                BookConfig.getInstance().setRestTime(3);
                break;
            case R.id.language:
                BookConfig.getInstance().setScreenOff(0);

                break;
            case R.id.chinese:
                BookConfig.getInstance().setScreenOff(1);

                break;

            case R.id.tradition:
                BookConfig.getInstance().setScreenOff(2);

                break;
            case R.id.english:
                BookConfig.getInstance().setScreenOff(3);

                break;

        }

    }


    private void trackSettingChange(String value) {
        // Returns early when no tracking bean exists; otherwise the single bean is reused, with
        // its value overwritten by the mode code before each send.
        if (trackerBean == null) return;
        trackerBean.setValue(value);
        TrackerUtil.getInstance()
                .trackAction("readSettingFilpEffect", trackerBean);
        
    }
}
