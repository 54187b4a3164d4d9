package com.talmerel.happybook.ui;

import static com.talmerel.happybook.ui.MainScreenTest.started;
import static com.talmerel.happybook.ui.MainScreenTest.texts;
import static com.talmerel.happybook.ui.MainScreenTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talmerel.happybook.R;
import com.talmerel.happybook.StandInServer;
import com.talmerel.happybook.ui.home.BookDetailActivityNew;
import com.talmerel.happybook.ui.login.LoginActivity;
import com.talmerel.happybook.ui.my.PreferActivity;
import com.talmerel.happybook.ui.read.ReadActivityNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The way in from the start on a phone of 360 x 740 dp, by touch: on each screen, every control
 * that shows has a size, lies on the screen (or in a list that scrolls) and takes a touch at its
 * centre; each step goes on by touching a control.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static boolean inScrollingView(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof RecyclerView || p instanceof ScrollView || p instanceof NestedScrollView
                    || p instanceof HorizontalScrollView || p instanceof AbsListView || p instanceof ViewPager) return true;
        }
        return false;
    }

    /** Whether the view or a view above it is moved away by its translation (a bar that code slides in). */
    private static boolean slidAway(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).getTranslationX() != 0 || ((View) v).getTranslationY() != 0) return true;
        }
        return false;
    }

    /** The view that a touch at (x, y) of the window reaches: the topmost one there that takes touches. */
    private static View touched(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) return null;
        Rect box = new Rect();
        if (!view.getGlobalVisibleRect(box) || !box.contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = touched(group.getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean inside(View view, View ancestor) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == ancestor) return true;
        }
        return false;
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }

    /** The shown controls under the window's root that have no size, lie off the screen or that another view keeps from a touch. */
    private static void collectFaults(View root, View view, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.hasOnClickListeners() && view.isShown()) {
            Rect box = new Rect();
            boolean seen = view.getGlobalVisibleRect(box);
            // A pixel less than the view's size is the rounding of a place in fractions of a pixel.
            boolean onScreen = seen && box.width() >= view.getWidth() - 1 && box.height() >= view.getHeight() - 1;
            View hit = seen ? touched(root, box.centerX(), box.centerY()) : null;
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                faults.add(name(view) + " has no size");
            } else if (!onScreen && !inScrollingView(view) && !(slidAway(view) && !seen)) {
                faults.add(name(view) + " is off the screen");
            } else if (seen && !inside(hit, view)) {
                faults.add(name(view) + " is covered by " + (hit == null ? "nothing that takes a touch" : name(hit)));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectFaults(root, ((ViewGroup) view).getChildAt(i), faults);
        }
    }

    /**
     * Draws the window as a frame on the screen would, which also ends a page's slide, and keeps
     * the picture in target/walk/ to be looked at.
     */
    private static void draw(String screen, View root) {
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File folder = new File("target/walk");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, screen + ".png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void assertUsable(String screen, View root) {
        draw(screen, root);
        List<String> faults = new ArrayList<>();
        collectFaults(root, root, faults);
        assertTrue(screen + ": " + faults, faults.isEmpty());
    }

    private static void assertUsable(Activity activity) {
        assertUsable(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    /** Touches the control at its centre, through the window, as a finger does. */
    private static void touch(View control) throws InterruptedException {
        assertTrue(name(control), control.isShown());
        draw("touched", control.getRootView());
        Rect box = new Rect();
        assertTrue(name(control) + " is off the screen", control.getGlobalVisibleRect(box));
        View root = control.getRootView();
        assertTrue(name(control) + " is covered", inside(touched(root, box.centerX(), box.centerY()), control));
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, box.exactCenterX(), box.exactCenterY(), 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        draw("touched", root);
    }

    /** Opens the screen that the last touch started, once its content has come. */
    private static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        Intent[] intent = new Intent[1];
        assertTrue(screen.getSimpleName() + " not started", waitUntil(() -> (intent[0] = started(screen)) != null));
        T activity = Robolectric.buildActivity(screen, intent[0]).setup().get();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return activity;
    }

    private static View child(Activity activity, int id, int index) {
        return ((ViewGroup) activity.findViewById(id)).getChildAt(index);
    }

    /** The control that holds the text on the screen under the view: the text's own view or the nearest one above it that takes a tap. */
    private static View control(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.getGlobalVisibleRect(new Rect())) {
            for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
                if (((View) v).hasOnClickListeners()) return (View) v;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = control(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void fromTheStartEachScreenOnTheWayInShowsItsControlsWhereATouchReachesThem() throws Exception {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class)).setup();
        PreferActivity prefer = open(PreferActivity.class);
        assertUsable(prefer);
        touch(prefer.findViewById(R.id.left_layout));
        touch(prefer.findViewById(R.id.firstText));

        MainActivity main = open(MainActivity.class);
        assertUsable("the shelf", main.getWindow().getDecorView());
        touch(main.findViewById(R.id.drawable_text_view2));
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertUsable("the sign-in dialog", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ShadowDialog.getLatestDialog().dismiss();

        touch(child(main, R.id.common_tab_layout, 1));
        assertTrue(waitUntil(() -> control(main.findViewById(R.id.view_pager_2), "The Last Gatekeeper") != null));
        assertUsable("the mall", main.getWindow().getDecorView());
        touch(control(main.findViewById(R.id.view_pager_2), "The Last Gatekeeper"));
        BookDetailActivityNew detail = open(BookDetailActivityNew.class);
        assertUsable(detail);
        touch(detail.findViewById(R.id.message_view_2));
        assertUsable(open(ReadActivityNew.class));

        touch(child(main, R.id.common_tab_layout, 2));
        assertTrue(waitUntil(() -> texts(main.findViewById(R.id.view_pager_2)).stream().anyMatch(t -> t.startsWith("ID:"))));
        assertUsable("the mine tab", main.getWindow().getDecorView());
        touch(main.findViewById(R.id.image_view_one));
        LoginActivity login = open(LoginActivity.class);
        assertUsable(login);
        assertEquals(2, texts(login.getWindow().getDecorView()).stream().filter(t -> t.endsWith("登录")).count());
    }
}
