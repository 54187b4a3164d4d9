/*
 * Base fragment that turns lifecycle and hidden-state changes into a single visible/invisible
 * signal, with onFirstVisible, onVisible and onInvisible hooks. onResume and onPause call
 * setUserVisible, which ignores repeated states. When showing, it also refuses to proceed while a
 * parent BaseLazyFragment is not visible. After each change the new state is pushed down to
 * non-hidden child BaseLazyFragments, so nested lazy fragments follow their parent. Subclasses
 * supply a layout id and initViews; the view is inflated with data binding in onCreateView, and
 * destroying the view rearms onFirstVisible.
 */
package com.talmerel.happybook.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.orhanobut.logger.Logger;
import com.talmerel.happybook.util.ArrayUtils;
import com.talmerel.happybook.util.UserRecordUtil;

import java.util.List;

public abstract class BaseLazyFragment<BV extends ViewDataBinding> extends Fragment {
    protected Context context;
    private boolean viewCreated = false;// 视图是否创建完成
    /**
     * Rearmed by resetState in onDestroyView, so onFirstVisible fires once per created view rather
     * than once per fragment instance.
     */
    private boolean firstVisible = true;// 是否第一次可见
    /**
     * Read directly by other instances: children check it in isParentHidden and parents check it
     * in dispatchVisibilityToChildren, so it must be updated before any dispatch.
     */
    private boolean visible = false;//当前是否可见
    /**
     * Defaults to the runtime class's full name; onVisible reports this value, and setPageName can
     * replace it.
     */
    private String pageName = this.getClass().getName();
    protected BV binding;
    protected View rootView;

    private void dispatchVisibilityToChildren(boolean visible) {
        List<Fragment> childFragments = getChildFragmentManager().getFragments();
        if (!ArrayUtils.isEmpty(childFragments)) {
            for (Fragment fragment : childFragments) {
                if (fragment instanceof BaseLazyFragment) {
                    if (!fragment.isHidden()) {
                        BaseLazyFragment lazyFragment = (BaseLazyFragment) fragment;
                        // When showing, only resumed children are switched on, because a child not
                        // yet resumed will show itself from its own onResume. When hiding, only
                        // children currently marked visible are switched off, so none gets a
                        // spurious onInvisible.
                        if (visible ? lazyFragment.isResumed() : lazyFragment.visible) {
                            lazyFragment.setUserVisible(visible);
                        }
                    }
                }
            }
        }

    }

    private boolean isParentHidden() {
        Fragment parentFragment = getParentFragment();
        Logger.d("getParentFragment:__" + parentFragment);
        if (parentFragment instanceof BaseLazyFragment) {
            BaseLazyFragment lazyFragment = (BaseLazyFragment) parentFragment;
            // A parent that is not a BaseLazyFragment, or no parent at all, counts as shown, so
            // top-level fragments are never blocked here.
            return !lazyFragment.visible;
        }
        return false;
    }

    private void resetState() {
        viewCreated = false;
        firstVisible = true;
    }


    // 改变是否可见
    void setUserVisible(boolean visibility) {
        // Showing is refused while the parent is not visible; the parent's later dispatch turns
        // this fragment on once the parent becomes visible, provided this fragment is resumed by
        // then.
        if ((visibility && isParentHidden())) {
            return;
        }
        if (visibility == visible) { // 状态没有改变不处理
            return;
        }
        // Set before the callbacks and the dispatch so each child's isParentHidden check already
        // sees this fragment as visible; a parent going visible therefore lets its resumed child
        // pass instead of rejecting it.
        visible = visibility;
        if (visible) {
            if (firstVisible) { // 第一次可见
                firstVisible = false;
                onFirstVisible();
            }
            onVisible();
            dispatchVisibilityToChildren(true);//可见，递归分发给子类
        } else {
            onInvisible();
            dispatchVisibilityToChildren(false);//隐藏，递归分发给子类
        }
    }

    protected void onFirstVisible() {
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View rootView);

    public String getPageName() {
        return pageName;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        Log.d("lifeCallback", getClass().getSimpleName() + "__onAttach");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d("lifeCallback", getClass().getSimpleName() + "__onCreate");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the activity's inflater, no parent and attachToRoot false; the fragment
        // framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), getLayoutId(), null, false);
        rootView = binding.getRoot();
        Log.d("lifeCallback", getClass().getSimpleName() + "__onCreateView");

        initViews(rootView);
        viewCreated = true;
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("lifeCallback", getClass().getSimpleName() + "o__nDestroyView");
        resetState();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding is signalled only once the fragment is no longer resumed, and setUserVisible then
        // propagates it to visible children.
        if (visible && !isResumed()) {
            setUserVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden through its fragment manager stays invisible on resume; the !visible
        // test skips a call that setUserVisible would ignore anyway.
        if (!isHidden() && !visible && isResumed()) {
            setUserVisible(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("lifeCallback", getClass().getSimpleName() + "__onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("lifeCallback", getClass().getSimpleName() + "__onViewCreated");
    }

    protected void onInvisible() {

    }

    protected void onVisible() {
        // Subclasses overriding onVisible must call super to keep this page-name record on every
        // transition to visible.
        UserRecordUtil.getInstance().recordBookShellView(getPageName());
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
