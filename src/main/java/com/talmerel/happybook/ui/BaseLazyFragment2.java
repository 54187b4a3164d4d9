/*
 * Defers building a fragment's real content until the fragment is visible to the user.
 * onCreateView calls setupRootView, which either runs onLazyInit at once or returns an empty,
 * tagged FrameLayout as a placeholder. In the placeholder case, a later setUserVisibleHint(true)
 * runs onLazyInit, and the content that setContentLayout or setContentView produces is placed
 * inside that frame. viewCreated records that onLazyInit has run for the current view and gates
 * the onLazyResume, onLazyPause and onLazyDestroy hooks. lazyLoaded pairs each onVisibleStart with
 * an onVisibleStop across onStart, onStop and visibility changes. Subclasses override the hooks
 * and build their layout from onLazyInit.
 */
package com.talmerel.happybook.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;

/**
 * BV is the data binding type that setContentLayout inflates and getBinding returns.
 */
public class BaseLazyFragment2<BV extends ViewDataBinding>
        extends Fragment {

    //真正显示的内容根布局
    private FrameLayout rootFrameLayout;
    protected LayoutInflater layoutInflater;
    protected Activity activity;
    //程序主动设置的Hint
    private static final int HINT_UNSET = -1;
    private static final int HINT_VISIBLE = 1;
    private static final int HINT_HIDDEN = 0;
    private final static String ROOT_TAG = "tag_root_framelayout";
    private View rootView;
    protected BV binding;

    /**
     * True once onLazyInit has run for the current view; onDestroyView resets it so the next view
     * goes through the lazy path again.
     */
    private boolean viewCreated = false;

    //当时的Hint
    private int userVisibleHint = HINT_UNSET;

    private boolean useRootWrapper = true;

    private void setupRootView(Bundle savedInstanceState) {
        // Kept so that a deferred onLazyInit, run later from setUserVisibleHint, still receives
        // the saved state.
        pendingBundle = savedInstanceState;
        // An explicit hint takes precedence over the framework's: after setUserVisibleHint(false),
        // userVisibleHint is 0, so isVisibleToUser is false and a placeholder is built.
        final boolean isVisibleToUser = userVisibleHint == HINT_UNSET
                ? getUserVisibleHint() : (userVisibleHint == HINT_VISIBLE) ? true : false;

        if (useRootWrapper) {
            // A hidden fragment gets only an empty wrapper now; its content is added when it
            // becomes visible.
            if (!isVisibleToUser || viewCreated) {
                rootFrameLayout = new FrameLayout(activity);
                rootFrameLayout.setTag(ROOT_TAG); //供getContentView识别包裹布局
                rootFrameLayout.setClipToPadding(false);
                rootFrameLayout.setClipChildren(false);
                ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                rootFrameLayout.setLayoutParams(params);
                // rootView is still unset here, so setContentView makes this frame the rootView
                // that onCreateView returns.
                setContentView(rootFrameLayout);

            } else {
                // Already visible, so initialise straight away; without the wrapper the content
                // itself becomes rootView.
                onLazyInit(savedInstanceState);
                viewCreated = true;
            }
        } else {
            onLazyInit(savedInstanceState);
            viewCreated = true;
        }
    }

    protected View findViewById(int id) {
        // Null before onCreateView and after onDestroyView, because rootView is unset then.
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        return null;
    }

    public BV getBinding() {
        return binding;
    }

    protected ViewGroup createContentGroup(LayoutInflater inflater){
        return null;
    }

    protected void setContentLayout(int layoutId) {
        ViewGroup contentViewGroup = createContentGroup(layoutInflater);
        // Inflated with no parent, so the MATCH_PARENT params below decide its size once added;
        // getActivity() must be non-null.
        binding =
                DataBindingUtil.inflate(getActivity().getLayoutInflater(), layoutId, null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Without a content group, the binding root goes straight into rootView, so rootView must
        // be a ViewGroup here, or becomes rootView if none exists yet.
        if (contentViewGroup == null) {
            if (rootView == null) {
                setContentView(binding.getRoot());
            } else {
                ((ViewGroup) rootView).addView(binding.getRoot(), params);
            }
        } else {
            contentViewGroup.addView(binding.getRoot(), params);
            //内容布局
            if (!useRootWrapper || getRootView() == null || getRootView().getParent() == null) {
                rootView = contentViewGroup;
            } else {
                rootFrameLayout.removeAllViews();
                rootFrameLayout.addView(contentViewGroup);
            }
        }

    }

    protected void setContentView(View view){
        // Before the root is attached, the view simply becomes rootView; after that, the wrapper
        // frame's children are swapped for it.
        if (!useRootWrapper || getRootView() == null || getRootView().getParent() == null) {
            rootView = view;
        } else {
            rootFrameLayout.removeAllViews();
            rootFrameLayout.addView(view);
        }
    }

    /**
     * 获取content根View
     */
    protected View getContentView() {
        // Only the tagged wrapper is unwrapped to its first child; any other root is itself the
        // content.
        if (rootView == null || !(rootView instanceof FrameLayout)
                || !ROOT_TAG.equals(rootView.getTag()))
            return rootView;

        return ((FrameLayout) rootView).getChildAt(0);
    }

    private Bundle pendingBundle;
    /**
     * True between an onVisibleStart and its matching onVisibleStop, so onStart and onStop do not
     * fire those callbacks twice.
     */
    private boolean lazyLoaded = false;
    protected View getRootView() {
        return rootView;
    }

    /**
     * 懒加载初始化，重写时使用setContentLayout()方法
     */
    protected void onLazyInit(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity stays null for a non-Activity context, and setupRootView builds its FrameLayout
        // from it.
        if (context instanceof Activity)
            activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutInflater = inflater;
        setupRootView(savedInstanceState);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The view is dropped here; onLazyDestroy runs only if onLazyInit ran for this view.
        rootView = null;
        layoutInflater = null;

        if (viewCreated)
            onLazyDestroy();
        viewCreated = false;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
        try {
            // Clears Fragment's private child fragment manager field by reflection; a missing
            // field or denied access is rethrown unchecked.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume hooks fire only after onLazyInit, so a placeholder-only fragment gets
        // neither.
        if (viewCreated)
            onLazyPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewCreated)
            onLazyResume();

    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewCreated) {
            // Fires onVisibleStart on start only when it is not already active and the fragment is
            // visible.
            if (!lazyLoaded && getUserVisibleHint()) {
                lazyLoaded = true;
                onVisibleStart();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewCreated){
            // Mirrors onStart: it ends a visible phase only if one was started.
            if (lazyLoaded && getUserVisibleHint()) {
                lazyLoaded = false;
                onVisibleStop();
            }
        }

    }

    protected void onLazyDestroy() {

    }

    protected void onLazyPause() {

    }

    /**
     * 相当于userVisibleHint = true
     */
    protected void onVisibleStart() {
    }

    /**
     * 相当于userVisibleHint = false
     */
    protected void onVisibleStop() {

    }

    protected void onLazyResume() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Recorded so that a setupRootView run after this uses the value even before the framework
        // reports it.
        userVisibleHint = isVisibleToUser ? HINT_VISIBLE : HINT_HIDDEN;
        // Deferred initialisation runs once per view, and only after onCreateView has produced a
        // root to fill.
        if (isVisibleToUser && !viewCreated && getRootView() != null) {
            viewCreated = true;
            onLazyInit(pendingBundle);
            onLazyResume();
        }

        // Visibility changes after initialisation map directly to onVisibleStart or onVisibleStop.
        if (viewCreated && getRootView() != null) {
            if (isVisibleToUser) {
                lazyLoaded = true;
                onVisibleStart();
            } else {
                lazyLoaded = false;
                onVisibleStop();
            }
        }
    }

}
