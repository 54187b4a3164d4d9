/*
 * Declares the base binding for a large layout with the following parts: a cover frame, several
 * icon images, a RecyclerView, many TraditionalTextView fields, a ConstraintLayout, two
 * ConstraintLayout groups and several plain indicator views, plus a userInfo variable of type
 * UserInfoBean. The protected constructor sets every view once as a final field, taking them in
 * declaration order after the ViewDataBinding arguments. The static bind and inflate overloads
 * resolve through ViewDataBinding with one layout ID and cast to this type, using
 * DataBindingUtil's default component when none is passed. setUserInfo is abstract.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class UserInfoBinding extends ViewDataBinding {

    @Bindable
    protected UserInfoBean userInfo;

    @NonNull
    public final FrameLayout frameCover;

    /**
     * Typed only as View, so callers get no widget-specific methods on indicator or on the four
     * indicator fields below without a cast.
     */
    @NonNull
    public final View indicator;

    /**
     * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
     * it references, so cardHead and cardCount show or hide their views together.
     */
    @NonNull
    public final Group cardHead;

    @NonNull
    public final Group cardCount;

    @NonNull
    public final ImageView imageGender;

    @NonNull
    public final ImageView imageVip;

    @NonNull
    public final ImageView imageLevel;

    @NonNull
    public final ImageView imageShare;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageEdit;

    /**
     * Held as a field like any other view here. getRoot from ViewDataBinding still returns the
     * root passed to the constructor, which need not be this layout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView rvBooks;

    @NonNull
    public final TraditionalTextView tvName;

    @NonNull
    public final TraditionalTextView tvGender;

    @NonNull
    public final TraditionalTextView tvInfo;

    @NonNull
    public final TraditionalTextView tvFollow;

    @NonNull
    public final TraditionalTextView tvFans;

    @NonNull
    public final TraditionalTextView tvLike;

    @NonNull
    public final TraditionalTextView tvBook;

    @NonNull
    public final TraditionalTextView tvScore;

    @NonNull
    public final TraditionalTextView tvTime;

    @NonNull
    public final TraditionalTextView tvTag;

    @NonNull
    public final TraditionalTextView tvAddress;

    @NonNull
    public final TraditionalTextView tvRemark;

    @NonNull
    public final TraditionalTextView tvPhone;

    @NonNull
    public final TraditionalTextView tvEmail;

    @NonNull
    public final TraditionalTextView tvWechat;

    @NonNull
    public final TraditionalTextView tvQQ;

    @NonNull
    public final View indicatorAddress;

    @NonNull
    public final View indicatorPhone;

    @NonNull
    public final View indicatorEmail;

    @NonNull
    public final View indicatorQQ;

    /**
     * Parameters arrive in the order of the field declarations, and each one is stored unchanged.
     * Several share a type, so passing views in a different order would compile and put them in
     * the wrong fields.
     */
    protected UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameCover, View indicator, Group cardHead, Group cardCount, ImageView imageGender
        , ImageView imageVip, ImageView imageLevel, ImageView imageShare, ImageView imageBack
        , ImageView imageEdit, ConstraintLayout rootLayout, RecyclerView rvBooks, TraditionalTextView tvName
        , TraditionalTextView tvGender, TraditionalTextView tvInfo, TraditionalTextView tvFollow
        , TraditionalTextView tvFans, TraditionalTextView tvLike, TraditionalTextView tvBook
        , TraditionalTextView tvScore, TraditionalTextView tvTime, TraditionalTextView tvTag
        , TraditionalTextView tvAddress, TraditionalTextView tvRemark, TraditionalTextView tvPhone
        , TraditionalTextView tvEmail, TraditionalTextView tvWechat, TraditionalTextView tvQQ
        , View indicatorAddress, View indicatorPhone, View indicatorEmail, View indicatorQQ
    ) {
        // _localFieldCount sets how many observable fields ViewDataBinding tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameCover = frameCover;
        this.indicator = indicator;
        this.cardHead = cardHead;
        this.cardCount = cardCount;
        this.imageGender = imageGender;
        this.imageVip = imageVip;
        this.imageLevel = imageLevel;
        this.imageShare = imageShare;
        this.imageBack = imageBack;
        this.imageEdit = imageEdit;
        this.rootLayout = rootLayout;
        this.rvBooks = rvBooks;
        this.tvName = tvName;
        this.tvGender = tvGender;
        this.tvInfo = tvInfo;
        this.tvFollow = tvFollow;
        this.tvFans = tvFans;
        this.tvLike = tvLike;
        this.tvBook = tvBook;
        this.tvScore = tvScore;
        this.tvTime = tvTime;
        this.tvTag = tvTag;
        this.tvAddress = tvAddress;
        this.tvRemark = tvRemark;
        this.tvPhone = tvPhone;
        this.tvEmail = tvEmail;
        this.tvWechat = tvWechat;
        this.tvQQ = tvQQ;
        this.indicatorAddress = indicatorAddress;
        this.indicatorPhone = indicatorPhone;
        this.indicatorEmail = indicatorEmail;
        this.indicatorQQ = indicatorQQ;
    }

    public abstract void setUserInfo(@Nullable UserInfoBean item);

    @Nullable
    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public static UserInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout ID, and the cast narrows it to
        // UserInfoBinding.
        return (UserInfoBinding)ViewDataBinding.bind(component, view, 2131558583);
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout params for the inflated
        // view.
        return (UserInfoBinding)ViewDataBinding.inflateInternal(inflater, 2131558583, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with no parent and no attachment.
        return (UserInfoBinding)ViewDataBinding.inflateInternal(inflater, 2131558583, null, false, component);
    }
}
