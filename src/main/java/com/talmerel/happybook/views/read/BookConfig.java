/*
 * Reader settings kept in shared preferences through SPUtils, reached through one lazily created
 * instance tied to the application context. Each getter reads its key with a default, and each
 * setter writes the value back unchecked. Font size and line spacing are therefore range-checked
 * only on read. Page mode and page style are stored as enum ordinals.
 */
package com.talmerel.happybook.views.read;

import android.content.Context;

import com.vlibrary.util.SPUtils;
import com.talmerel.happybook.App;

public class BookConfig {
    private static final String FONT_SIZE_KEY = "read_font_size";
    private static final String LIGHT_KEY = "read_light";
    private static final String SYSTEM_LIGHT_KEY = "systemlight";
    private static final String SCREEN_OFF_KEY = "read_screen_off";
    private static final String REST_KEY = "read_rest";
    private static final String NIGHT_KEY = "night";

    private static final String SHARED_READ_BG = "shared_read_bg";
    private static final String SHARED_READ_PAGE_MODE = "shared_read_mode";

    private static final String LINE_SPACE_KEY = "read_line_space";
    private static final String BOOK_BG_KEY = "bookbg";


    private static BookConfig config;

    private Context mContext;
    private SPUtils sp;

    private BookConfig() {
        mContext = App.getInstance();
        sp = SPUtils.getInstance(mContext);
    }

    /**
     * synchronized so that two threads calling this for the first time at once cannot both create
     * an instance.
     */
    public static synchronized BookConfig getInstance() {
        if (config == null) {
            config = new BookConfig();
        }

        return config;
    }

    public int getBookBgType() {
        return sp.getInt(BOOK_BG_KEY, 0);
    }

    public void setBookBg(int index) {
        sp.putInt(BOOK_BG_KEY, index);
    }

    public int getFontSize() {
        // Stored values outside 15 to 35 fall back to 23, so setFontSize(40) reads back as 23.
        int fontsize = sp.getInt(FONT_SIZE_KEY, 23);
        return (fontsize > 35 || fontsize < 15) ? 23 : fontsize;
    }

    public void setFontSize(int size) {
        sp.putInt(FONT_SIZE_KEY, size);
    }

    public int getLight() {
        // -1 is returned when no brightness has been saved.
        return sp.getInt(LIGHT_KEY, -1);
    }

    public void setLight(int light) {
        sp.putInt(LIGHT_KEY, light);
    }

    public float getLineSpace() {
        // Only values in (0, 1] are kept; 0, negatives or anything above 1 read back as 0.5.
        float line = sp.getFloat(LINE_SPACE_KEY, 0.5f);
        return (line <= 0 || line > 1) ? 0.5f : line;
    }

    public void setLineSpace(float space) {
        sp.putFloat(LINE_SPACE_KEY, space);
    }

    public PageMode getPageMode() {
        // The stored value is the ordinal, so reordering the PageMode constants changes what saved
        // settings mean. An index past values().length throws.
        int index = SPUtils.getInstance(App.getInstance()).getInt(SHARED_READ_PAGE_MODE, PageMode.COVER.ordinal());
        return PageMode.values()[index];
    }

    public void setPageMode(PageMode mode) {
        sp.putInt(SHARED_READ_PAGE_MODE, mode.ordinal());
    }

    public PageStyle getPageStyle() {
        // Same ordinal rule as getPageMode, with BG_0 as the default style.
        int index = SPUtils.getInstance(App.getInstance()).getInt(SHARED_READ_BG, PageStyle.BG_0.ordinal());
        return PageStyle.values()[index];
    }

    public void setPageStyle(PageStyle style) {
        SPUtils.getInstance(App.getInstance()).putInt(SHARED_READ_BG, style.ordinal());
    }

    public int getRestTime() {
        return sp.getInt(REST_KEY, 0);
    }

    public boolean isNightMode() {
        return sp.getBoolean(NIGHT_KEY, false);
    }

    public void setNightMode(boolean nightMode) {
        sp.putBoolean(NIGHT_KEY, nightMode);
    }

    public void setRestTime(int type) {
        sp.putInt(REST_KEY, type);
    }

    public int getScreenOff() {
        return sp.getInt(SCREEN_OFF_KEY, 0);
    }

    public void setScreenOff(int screenoff) {
        sp.putInt(SCREEN_OFF_KEY, screenoff);
    }

    public Boolean isSystemLight() {
        // Defaults to true when nothing is saved; the result is a boxed Boolean.
        return sp.getBoolean(SYSTEM_LIGHT_KEY, true);
    }

    public void setSystemLight(Boolean screen) {
        sp.putBoolean(SYSTEM_LIGHT_KEY, screen);
    }
}
