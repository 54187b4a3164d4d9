/*
 * Exposes a RoundImageView avatar and thirteen TraditionalTextView fields for a layout with no
 * bound variables. All of them are final and set once in the constructor. Each field gets the
 * argument of the same name, so the caller's argument order decides which view ends up in which
 * field. inflate creates the layout and its binding, and bind wraps a view already inflated from
 * it. The overloads without a component pass DataBindingUtil's default one to the deprecated
 * forms, which hold the layout integer.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.RoundImageView;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class RoundImageTextBinding2 extends ViewDataBinding {

    /**
     * Nothing in this class loads an image into the avatar; callers do that through this
     * reference.
     */
    @NonNull
    public final RoundImageView avatarImage;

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

    @NonNull
    public final TraditionalTextView remarkText;

    /**
     * Takes fourteen views after the three parent arguments, and _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected RoundImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView avatarImage, TraditionalTextView nameText, TraditionalTextView idText, TraditionalTextView signText
            , TraditionalTextView levelText, TraditionalTextView coinText, TraditionalTextView scoreText, TraditionalTextView fansText
            , TraditionalTextView followText, TraditionalTextView bookText, TraditionalTextView readText, TraditionalTextView timeText
            , TraditionalTextView noteText, TraditionalTextView remarkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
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
        this.remarkText = remarkText;
    }

    @NonNull
    public static RoundImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoundImageTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static RoundImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same layout integer appears in every inflate and bind path here, so keep them equal.
        return ViewDataBinding.<RoundImageTextBinding2>inflateInternal(inflater,
                2131558445, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RoundImageTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RoundImageTextBinding2>inflateInternal(inflater,
                2131558445, null, false, component);
    }

    public static RoundImageTextBinding2 bind(@NonNull View view) {
        // Wraps a view already built from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoundImageTextBinding2 bind(@NonNull View view,
                                           @Nullable Object component) {
        // The cast only holds for views built from this layout.
        return (RoundImageTextBinding2)bind(component, view, 2131558445);
    }
}
