/*
 * These tests check that the reader's font size stays between 15 and 35 by tapping the buttons of
 * a real settings popup and by writing out-of-range values straight into BookConfig. Both kinds of
 * check share two pieces of state: the BookConfig singleton, whose stored size each panel starts
 * from, and the `reported` list, which collects the listener's calls from every panel. The test
 * therefore stores a size before it builds each panel.
 */
package com.talmerel.happybook.views.read;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.talmerel.happybook.R;
import com.talmerel.happybook.popupwindow.ReadSettingPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The reader's font size stays within 15..35. */
@RunWith(RobolectricTestRunner.class)
public class FontSizeTest {

    /**
     * Every size handed to onFontSizeChanged, in order, across all panels this test builds.
     */
    private final List<Integer> reported = new ArrayList<>();

    /**
     * Builds a popup over the activity whose listener only records font sizes; the other callbacks
     * do nothing.
     */
    private ReadSettingPopup panel(Activity activity) {
        ReadSettingPopup popup = new ReadSettingPopup(activity);
        popup.setListener(new ReadSettingPopup.ReadSettingListener() {
            @Override public void onFontSizeChanged(int size) { reported.add(size); }
            @Override public void onLineSpaceChanged(float gap) { }
            @Override public void onBackgroundChanged(PageStyle pageStyle, int bookBgType) { }
            @Override public void onBrightnessChanged(int brightness) { }
            @Override public void onCloseClicked() { }
        });
        return popup;
    }

    @Test
    public void thePanelStopsAt15And35AndAStoredSizeOutsideReadsAs23() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BookConfig config = BookConfig.getInstance();

        // Starting from 34, the first tap on text_six_2 gives 35 and the second stays at 35, yet
        // the listener hears both taps.
        config.setFontSize(34);
        ReadSettingPopup popup = panel(activity);
        TextView size = popup.getContentView().findViewById(R.id.text_five_3);
        popup.getContentView().findViewById(R.id.text_six_2).performClick();
        popup.getContentView().findViewById(R.id.text_six_2).performClick();
        assertEquals("35", size.getText().toString());

        // The same holds at the bottom: 16 goes to 15 and then stays at 15, so four taps leave
        // [35, 35, 15, 15] in `reported`.
        config.setFontSize(16);
        popup = panel(activity);
        size = popup.getContentView().findViewById(R.id.text_five_3);
        popup.getContentView().findViewById(R.id.text_seven).performClick();
        popup.getContentView().findViewById(R.id.text_seven).performClick();
        assertEquals("15", size.getText().toString());
        assertEquals("[35, 35, 15, 15]", reported.toString());

        // A stored size outside 15..35 reads back as 23, while the bounds themselves are kept.
        config.setFontSize(14);
        assertEquals(23, config.getFontSize());
        config.setFontSize(36);
        assertEquals(23, config.getFontSize());
        config.setFontSize(15);
        assertEquals(15, config.getFontSize());
        config.setFontSize(35);
        assertEquals(35, config.getFontSize());
    }
}
