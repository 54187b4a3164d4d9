/*
 * Tests of three panels that take a choice from the user: a comment popup, a reading-settings
 * popup and a gender dialog. Each test opens its panel on a FragmentActivity built by Robolectric,
 * clicks one view, and checks what reached the listener, the subject or the preferences.
 */
package com.talmerel.happybook.popupwindow;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.dialog.SexChoiceDialog;
import com.talmerel.happybook.views.read.PageStyle;
import com.vlibrary.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

/** The comment box, the theme swatches and the gender choice hand on what the user picks. */
@RunWith(RobolectricTestRunner.class)
public class ChoicePanelsTest {
    /**
     * setup takes the activity through create, start and resume, so dialogs and popups can attach
     * to it; each test gets a fresh one.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void theCommentBoxSendsWhatWasTyped() {
        CommentPopupWindow popup = new CommentPopupWindow(activity);
        List<String> sent = new ArrayList<>();
        // The listener receives the typed text, and sent collects each call.
        popup.setListener(sent::add);
        ((EditText) popup.getContentView().findViewById(R.id.input_view)).setText("好书，推荐");

        // Sending is tied to the click on spinner_layout; the typed text must be in input_view
        // before the click.
        popup.getContentView().findViewById(R.id.spinner_layout).performClick();

        assertEquals(List.of("好书，推荐"), sent);
    }

    @Test
    public void aThemeSwatchReportsItsPageStylesColours() {
        ReadSettingPopupWindow popup = new ReadSettingPopupWindow(activity);
        List<Integer> colours = new ArrayList<>();
        popup.setListener(new ReadSettingPopupWindow.ReadSettingListener() {
            @Override public void onFontSizeChanged(float size) {}
            @Override public void onBackgroundChanged(int value) { colours.add(value); }
            @Override public void onTextColorChanged(int value) { colours.add(value); }
            @Override public void onBrightnessChanged(float value) {}
        });

        ((ViewGroup) popup.getContentView().findViewById(R.id.color_one).getParent()).getChildAt(2).performClick();

        // The third child of color_one's parent is the swatch for PageStyle.BG_2; one click
        // reports its background colour first and then its font colour, which is the order the
        // list must show.
        assertEquals(List.of(PageStyle.BG_2.getBgColor(), PageStyle.BG_2.getFontColor()), colours);
    }

    @Test
    public void theGenderChoiceSavesAndReportsTheSexPicked() {
        SexChoiceDialog dialog = new SexChoiceDialog();
        // The dialog emits into this public field; it is set and subscribed before the dialog
        // shows, so no emission is missed.
        dialog.selectSubject = PublishSubject.create();
        TestObserver<Object> picked = dialog.selectSubject.test();
        // showNow commits the fragment at once, so getDialog is not null on the next line.
        dialog.showNow(activity.getSupportFragmentManager(), "sex");

        dialog.getDialog().findViewById(R.id.image_right).performClick();

        // image_right picks sex 1: it is emitted once and saved under youshu_prefer_sex, and the
        // default of 0 in getInt would show if nothing had been saved.
        picked.assertValues(1);
        assertEquals(1, SPUtils.getInstance(App.getInstance()).getInt("youshu_prefer_sex", 0));
    }
}
