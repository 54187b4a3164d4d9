/*
 * Holds the views of a user profile layout together with two bound values, a UserInfoBean and a
 * click listener. The twenty-three view fields are final and set once in the constructor. The two
 * bound values are written through the abstract setters and read back through the getters, which
 * return them as stored. Instances come from inflate, which builds the layout and its binding, or
 * from bind, which wraps a view already inflated from that layout. The overloads without a
 * component forward DataBindingUtil's default one to the deprecated forms.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.views.TraditionalTextView;

/**
 * 个人信息
 */
public abstract class UserInfoBinding5 extends ViewDataBinding {

    @Bindable
    protected UserInfoBean mUserInfo;

    /**
     * Kept alongside the profile as a second bindable value; getClickListener returns null while
     * none has been set.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final ConstraintLayout layoutFooter;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView vipImage;

    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final ImageView sexImage;

    @NonNull
    public final ImageView badgeImage;

    /**
     * The three dividers are typed as plain View, so only View methods are available on them.
     */
    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final TraditionalTextView nameText;

    @NonNull
    public final TraditionalTextView idText;

    @NonNull
    public final TraditionalTextView signText;

    @NonNull
    public final TraditionalTextView levelText;

    @NonNull
    public final TraditionalTextView coinText;

    @NonNull
    public final TraditionalTextView scoreText;

    @NonNull
    public final TraditionalTextView fansText;

    @NonNull
    public final TraditionalTextView followText;

    @NonNull
    public final TraditionalTextView bookText;

    @NonNull
    public final TraditionalTextView readText;

    @NonNull
    public final TraditionalTextView timeText;

    @NonNull
    public final TraditionalTextView noteText;

    /**
     * Takes twenty-three views after the parent's three arguments and stores them in the order
     * given; keeping this parameter order in step with the caller's arguments is what maps each
     * view to its field.
     */
    protected UserInfoBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout layoutRoot, ConstraintLayout layoutHeader, ConstraintLayout layoutFooter
            , ImageView avatarImage, ImageView vipImage, ImageView levelImage, ImageView sexImage, ImageView badgeImage
            , View dividerOne, View dividerTwo, View dividerThree
            , TraditionalTextView nameText, TraditionalTextView idText, TraditionalTextView signText, TraditionalTextView levelText
            , TraditionalTextView coinText, TraditionalTextView scoreText, TraditionalTextView fansText, TraditionalTextView followText
            , TraditionalTextView bookText, TraditionalTextView readText, TraditionalTextView timeText, TraditionalTextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.layoutHeader = layoutHeader;
        this.layoutFooter = layoutFooter;
        this.avatarImage = avatarImage;
        this.vipImage = vipImage;
        this.levelImage = levelImage;
        this.sexImage = sexImage;
        this.badgeImage = badgeImage;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.nameText = nameText;
        this.idText = idText;
        this.signText = signText;
        this.levelText = levelText;
        this.coinText = coinText;
        this.scoreText = scoreText;
        this.fansText = fansText;
        this.followText = followText;
        this.bookText = bookText;
        this.readText = readText;
        this.timeText = timeText;
        this.noteText = noteText;
    }

    /**
     * Abstract, and a null bean is accepted; how the views refresh is left to the implementation.
     */
    public abstract void setUserInfo(@Nullable UserInfoBean bean);

    /**
     * Also abstract and nullable; nothing in this class attaches the listener to a view.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener listener);

    @Nullable
    public UserInfoBean getUserInfo() {
        // Returns the stored field directly, null until assigned.
        return mUserInfo;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static UserInfoBinding5 inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the layout is added to root; when it is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserInfoBinding5 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static UserInfoBinding5 inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout named by this integer; both inflate forms and the
        // bind form use the same one.
        return ViewDataBinding.<UserInfoBinding5>inflateInternal(inflater,
                2131558649, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserInfoBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the root comes back unattached.
        return ViewDataBinding.<UserInfoBinding5>inflateInternal(inflater,
                2131558649, null, false, component);
    }

    public static UserInfoBinding5 bind(@NonNull View view) {
        // Wraps a view already built from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserInfoBinding5 bind(@NonNull View view,
                                       @Nullable Object component) {
        // The cast assumes the view came from this profile layout.
        return (UserInfoBinding5)bind(component, view, 2131558649);
    }
}
