/*
 * Declares the abstract data-binding type for a user settings layout. It exposes the layout's
 * switch, radio groups and radio buttons as public final fields, plus a bindable UserInfoBean
 * variable. A concrete subclass passes all the views into the protected constructor, in an order
 * that differs from the field declarations. That subclass must also implement setUserInfo, while
 * getUserInfo only reads the protected field. The static inflate and bind overloads lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one layout id, filling in
 * DataBindingUtil's default component when the caller passes none.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.UserInfoBean;

public abstract class UserSettingsBinding extends ViewDataBinding {
    @NonNull
    public final Switch syncSwitch;
    @NonNull
    public final RadioButton notifyOffRadio;
    @NonNull
    public final RadioButton downloadNeverRadio;
    @NonNull
    public final RadioGroup fontGroup;
    @NonNull
    public final RadioButton autoPlayOnRadio;
    @NonNull
    public final RadioButton downloadWifiRadio;
    @NonNull
    public final RadioButton privacyFriendsRadio;
    @NonNull
    public final RadioButton privacyNoneRadio;
    @NonNull
    public final RadioButton nightModeOffRadio;
    @NonNull
    public final RadioButton downloadAlwaysRadio;
    @NonNull
    public final RadioButton autoPlayOffRadio;
    @NonNull
    public final RadioButton privacyAllRadio;
    @NonNull
    public final RadioGroup themeGroup;
    @NonNull
    public final RadioButton notifyOnRadio;
    @NonNull
    public final RadioButton nightModeOnRadio;
    @NonNull
    public final RadioGroup pageModeGroup;
    @Bindable
    protected UserInfoBean userInfo;

    /**
     * A subclass must pass views in this order: the twelve radio buttons grouped by setting, then
     * the three radio groups, then the switch. Most arguments share the RadioButton type, so a
     * misordered call compiles but connects the wrong buttons.
     */
    protected UserSettingsBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final RadioButton privacyAllRadio, final RadioButton privacyFriendsRadio, final RadioButton privacyNoneRadio, final RadioButton notifyOnRadio, final RadioButton notifyOffRadio, final RadioButton autoPlayOnRadio, final RadioButton autoPlayOffRadio, final RadioButton nightModeOnRadio, final RadioButton nightModeOffRadio, final RadioButton downloadWifiRadio, final RadioButton downloadAlwaysRadio, final RadioButton downloadNeverRadio, final RadioGroup themeGroup, final RadioGroup fontGroup, final RadioGroup pageModeGroup, final Switch syncSwitch) {
        // Sets up the base binding with its component, root and local field count before the view
        // fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.privacyAllRadio = privacyAllRadio;
        this.privacyFriendsRadio = privacyFriendsRadio;
        this.privacyNoneRadio = privacyNoneRadio;
        this.notifyOnRadio = notifyOnRadio;
        this.notifyOffRadio = notifyOffRadio;
        this.autoPlayOnRadio = autoPlayOnRadio;
        this.autoPlayOffRadio = autoPlayOffRadio;
        this.nightModeOnRadio = nightModeOnRadio;
        this.nightModeOffRadio = nightModeOffRadio;
        this.downloadWifiRadio = downloadWifiRadio;
        this.downloadAlwaysRadio = downloadAlwaysRadio;
        this.downloadNeverRadio = downloadNeverRadio;
        this.themeGroup = themeGroup;
        this.fontGroup = fontGroup;
        this.pageModeGroup = pageModeGroup;
        // All sixteen view fields are assigned exactly once in this constructor.
        this.syncSwitch = syncSwitch;
    }

    @Nullable
    public UserInfoBean getUserInfo() {
        // Returns whatever was last stored in userInfo, which is null until a subclass sets it.
        return this.userInfo;
    }

    /**
     * Left to the concrete subclass, which decides how a new value is stored and whether a rebind
     * follows.
     */
    public abstract void setUserInfo(@Nullable final UserInfoBean userInfo);

    @NonNull
    public static UserSettingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserSettingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // Inflates the layout, attaching it to root only when attachToRoot is true, and casts the
        // produced binding.
        return (UserSettingsBinding) ViewDataBinding.inflateInternal(inflater, 2131558469, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserSettingsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Forwards with the default component to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserSettingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // With a null parent and no attachment, the view comes back detached.
        return (UserSettingsBinding) ViewDataBinding.inflateInternal(inflater, 2131558469, null, false, bindingComponent);
    }

    public static UserSettingsBinding bind(@NonNull final View view) {
        // Forwards to the two-argument bind overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserSettingsBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Uses the same layout id as inflate, so both paths produce the same binding type.
        return (UserSettingsBinding) ViewDataBinding.bind(bindingComponent, view, 2131558469);
    }
}
