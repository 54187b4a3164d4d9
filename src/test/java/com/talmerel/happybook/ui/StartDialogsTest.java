package com.talmerel.happybook.ui;

import static com.talmerel.happybook.StandInServer.await;
import static com.talmerel.happybook.ui.MainScreenTest.loginAsGuest;
import static com.talmerel.happybook.ui.MainScreenTest.texts;
import static com.talmerel.happybook.ui.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.StandInServer;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.bean.BookMallTitleBean;
import com.talmerel.happybook.databinding.CoverItemBinding;
import com.talmerel.happybook.dialog.BaseDialog;
import com.talmerel.happybook.dialog.DiscountDialog;
import com.talmerel.happybook.dialog.GenderSwitchDialog2;
import com.talmerel.happybook.dialog.NewcomerDialog;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.views.GuideView;
import com.vlibrary.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The dialogs of the main screen's start and of the mall's gender switch, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartDialogsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a server of its own.
     */
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        loginAsGuest();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The queued dialogs on screen now. */
    private static List<BaseDialog> shownDialogs(FragmentActivity main) {
        // A dialog fragment can stay in the manager before its Dialog exists or after it is
        // dismissed, so only those with a non-null Dialog that is showing count; the list keeps
        // the fragment manager's order.
        List<BaseDialog> shown = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseDialog && ((BaseDialog) f).getDialog() != null && ((BaseDialog) f).getDialog().isShowing()) {
                shown.add((BaseDialog) f);
            }
        }
        return shown;
    }

    private static GuideView shelfGuide(FragmentActivity main) {
        // The guide is looked for only among the direct children of the window's decor view; null
        // means none is attached, and the first GuideView found is returned.
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof GuideView) return (GuideView) decor.getChildAt(i);
        }
        return null;
    }

    @Test
    public void afterTheShelfGuideTheStartDialogsShowOneAtATimeHighestPriorityFirst() throws Exception {
        // The book is shelved on the server before MainActivity is built, so the shelf has it when
        // the screen starts.
        await(RetrofitService.getInstance().addbookshelf("105")).assertNoErrors();
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // the queue waits for the shelf guide, which a tap closes
        assertTrue(waitUntil(() -> shelfGuide(main) != null));
        // While the guide is attached, no queued dialog may be showing yet.
        assertTrue(shownDialogs(main).isEmpty());
        // An ACTION_UP at (1, 1) with down and event time 0 is enough to close the guide; the
        // stored flag then records that it was seen.
        shelfGuide(main).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(SPUtils.getInstance(App.getInstance()).getBoolean("youshu_prefer_guide_bookshell"));

        // a new guest's answers call for the newcomer pack (priority 5) and the discount (2)
        assertTrue(waitUntil(() -> shownDialogs(main).size() == 1 && shownDialogs(main).get(0) instanceof NewcomerDialog));
        View newcomer = shownDialogs(main).get(0).getView();
        assertTrue(texts(newcomer).toString(), texts(newcomer).contains("Get 1600 coins"));

        ((CoverItemBinding) DataBindingUtil.getBinding(newcomer)).ivArrow.performClick();
        // A size of exactly 1 also shows the lower-priority dialog waited until the newcomer
        // dialog was gone.
        assertTrue(waitUntil(() -> shownDialogs(main).size() == 1 && shownDialogs(main).get(0) instanceof DiscountDialog));
    }

    /** The featured page scrolled to its "YOU MIGHT ALSO LIKE" section (猜你喜欢看): the texts from its title on. */
    private static List<String> youMightAlsoLike(Fragment mall) {
        // "android:switcher:<container id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages, so this reaches page 0 of the mall's section pager.
        RecyclerView list = mall.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.sectionContainer + ":0").getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object item = adapter.getData().get(i);
            if (item instanceof BookMallTitleBean && "猜你喜欢看".equals(((BookMallTitleBean) item).getTitle())) {
                ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i + adapter.getHeaderLayoutCount(), 0);
                // Idling the main looper lets the scroll and the layout it causes happen before
                // the texts are read.
                shadowOf(Looper.getMainLooper()).idle();
                List<String> shown = texts(list);
                return shown.subList(shown.indexOf("猜你喜歡看"), shown.size());
            }
        }
        // Empty while the title is not in the data yet, so a caller polling for a name keeps
        // waiting.
        return new ArrayList<>();
    }

    @Test
    public void theMallsGenderSwitchSavesTheOtherGenderAndReloadsTheFeaturedPage() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.common_tab_layout)).getChildAt(1).performClick();
        // The click on tab 1 selects the mall, which the main pager's adapter tags with position
        // 1.
        Fragment mall = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager_2 + ":1");
        // "YOU MIGHT ALSO LIKE" puts the user's shelf books last: 108 is first there until it is shelved
        assertTrue(waitUntil(() -> youMightAlsoLike(mall).contains("Moonlit Garden")));
        await(RetrofitService.getInstance().addbookshelf("108")).assertNoErrors();

        // The view with id searchImage is the one used as the gender switch.
        ImageView sexSwitch = mall.getView().findViewById(R.id.searchImage);
        sexSwitch.performClick();
        assertTrue(waitUntil(() -> {
            Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("sex");
            // The dialog must be found by tag and also show its text, so the wait covers its view
            // being filled, not only its creation.
            return dialog instanceof GenderSwitchDialog2 && texts(dialog.getView()).contains("已切換至女生頻道");
        }));
        // Both parts together show the page reloaded: a new book appears and the shelved one has
        // left the section.
        assertTrue(waitUntil(() -> youMightAlsoLike(mall).contains("Iron Frontier") && !youMightAlsoLike(mall).contains("Moonlit Garden")));
        // The read defaults to 0 when nothing is stored, so 1 shows the switch wrote the other
        // value.
        assertEquals(1, SPUtils.getInstance(App.getInstance()).getInt("youshu_prefer_sex", 0));
        // getCreatedFromResId reports which resource Robolectric built the drawable from, so this
        // checks the icon was swapped to icon_boy.
        assertEquals(R.mipmap.icon_boy, shadowOf(sexSwitch.getDrawable()).getCreatedFromResId());
    }
}
