/*
 * Drives a collapsing header that sits above a RecyclerView inside a CoordinatorLayout. It does
 * this by moving the list's translationY during vertical nested scrolls instead of scrolling the
 * header. Layout first pushes the list down to the header's measured height and sizes it to the
 * parent height minus the message bar. onNestedPreScroll then slides the list between those two
 * offsets and consumes the scroll. Each move of the list triggers onDependentViewChanged, which
 * lifts and shrinks the cover and fades the title in proportion. A Scroller stepped by a
 * Handler-posted Runnable animates settling, and isScrolling and isExpanded track that animation.
 */
package com.talmerel.happybook.views.behavior;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vlibrary.util.ConvertUtils;
import com.talmerel.happybook.R;

import java.lang.ref.WeakReference;

public class MyHeaderScrollBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Both sizes are converted from dp once, at construction. The list never rises above
     * messageBarHeight (55dp), and verticalSpacing (30dp) is how far the cover lifts at full
     * collapse.
     */
    int messageBarHeight, verticalSpacing;
    private Scroller scroller;
    private Handler handler;
    private boolean isExpanded = false;
    private boolean isScrolling = false;
    /**
     * The views are held weakly so this behavior does not keep them alive, and get() returns null
     * once a view is collected. imageView and tvTitle are filled lazily in layoutDependsOn.
     */
    private WeakReference<View> dependentView;
    private WeakReference<View> imageView;
    private WeakReference<View> tvTitle;

    public MyHeaderScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        handler = new Handler();
        messageBarHeight = ConvertUtils.dp2px(context, 55);
        verticalSpacing = ConvertUtils.dp2px(context, 30);
    }

    private View getDependentView() {
        return dependentView.get();
    }


    private float getDependentViewCollapsedHeight() {
        return getDependentView().getHeight();
    }

    /**
     * Runs one animation frame per post. While the scroller still runs, it copies the current Y
     * into the view's translation and reposts itself. Once the scroller finishes, it marks the
     * view expanded if it rests anywhere other than 0, and clears isScrolling.
     */
    private Runnable flingRunnable = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                View view = getDependentView();
                view.setTranslationY(scroller.getCurrY());
                handler.post(this);
            } else {
                isExpanded = getDependentView().getTranslationY() != 0F;
                isScrolling = false;
            }
        }
    };

    /**
     * Settles a view that stopped between its two resting translations, 0 and
     * collapsedTranslation. It returns false, without animating, when the view already rests on
     * one of them. A fling faster than 800 picks the side from its sign; otherwise the nearer side
     * wins and 800 is used as the speed. Duration is 1,000,000 / |velocity| ms, so 800 gives 1250
     * ms and 2000 gives 500 ms.
     */
    private boolean onUserStopDragging(float velocity) {
        View child = getDependentView();
        float translation = child.getTranslationY();
        float collapsedTranslation = -(child.getHeight() - getDependentViewCollapsedHeight());
        if (translation != 0f && translation != collapsedTranslation) {
            boolean targetCollapsed;
            if (Math.abs(velocity) > 800) {
                targetCollapsed = velocity > 0;
            } else {
                velocity = 800;
                targetCollapsed = !(Math.abs(translation) < Math.abs(translation - collapsedTranslation));
            }
            float currentTranslation = targetCollapsed ? collapsedTranslation : 0;
            float distance = currentTranslation - translation;
            int duration = (int) (1000 * 1000F / Math.abs(velocity));
            scroller.startScroll(0, (int) translation, 0, (int) distance, duration);
            handler.post(flingRunnable);
            isScrolling = true;
            return true;
        }
        return false;
    }


    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Only the view with id recyclerView counts as a dependency. The first match also caches
        // the header's cover and title, which onDependentViewChanged reads without a null check.
        if (dependency.getId() == R.id.recyclerView) {
            if (imageView == null) {
                imageView = new WeakReference<>(child.findViewById(R.id.iv_cover));
                tvTitle = new WeakReference<>(child.findViewById(R.id.tv_title));
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // percent is 0 when the list sits at the header's bottom and 1 when it reaches the message
        // bar. Example: with a 150px bar, a 600px header and the list at 375px, percent is 1 -
        // 225/450 = 0.5. The cover then lifts by half of verticalSpacing and scales to 0.75, and
        // the title shows at half opacity.
        float percent = 1f - (dependency.getTranslationY() - messageBarHeight) / (child.getHeight() - messageBarHeight);
        imageView.get().setTranslationY(-verticalSpacing * percent);
        float vc = 1 - percent * 0.5f;
        imageView.get().setScaleY(vc);
        imageView.get().setScaleX(vc);
        tvTitle.get().setAlpha(percent);
        return true;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        RecyclerView dependent = parent.findViewById(R.id.recyclerView);
        // A translation of 0 means the list has not been placed yet, so it is pushed below the
        // header. A non-zero offset left by earlier scrolling survives relayout.
        if ((dependent.getTranslationY() == 0)) {
            dependent.setTranslationY(child.getMeasuredHeight());
        }
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) dependent.getLayoutParams();
        // The height leaves room for the message bar, so the list fills the rest of the parent
        // once it is slid up to its minimum offset.
        layoutParams.height = parent.getHeight() - messageBarHeight;
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onMeasureChild(@NonNull CoordinatorLayout parent, @NonNull View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are accepted, so horizontal ones never reach
        // onNestedPreScroll.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        // Stops any running settle animation so it does not fight the new drag.
        scroller.abortAnimation();
        isScrolling = false;
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, int[] consumed, int type) {
        // With dy > 0 the target moves up, but only while the new offset stays above
        // messageBarHeight. With dy < 0 it moves down, but only while the offset stays below the
        // header height. An accepted move consumes the whole dy, so the target's content does not
        // scroll; a refused move lets it scroll itself. Example: offset 400 and dy 30 give 370,
        // which is allowed with a 150px bar.
        float childTranslationY = target.getTranslationY() - dy;
        if (dy > 0) {
            if (childTranslationY > messageBarHeight) {
                target.setTranslationY(childTranslationY);
                consumed[1] = dy;
            }
        } else {
            if (childTranslationY < child.getHeight()) {
                target.setTranslationY(childTranslationY);
                consumed[1] = dy;
            }
        }
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target) {
    }


}
