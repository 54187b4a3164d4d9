/*
 * Exposes a progress bar and six text views of R.layout.progress_stats through final fields, and
 * declares no bindable variables. Callers reach an instance through inflate, which creates the
 * layout, or through bind, which wraps a tree already inflated from it. Every overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to the deprecated overload
 * that makes the library call.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.R;

public abstract class ProgressStatsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.talmerel.happybook.views.TraditionalTextView completedDate;
    @NonNull
    public final com.talmerel.happybook.views.TraditionalTextView completedText;
    @NonNull
    public final com.talmerel.happybook.views.TraditionalTextView countText;
    @NonNull
    public final com.talmerel.happybook.views.TraditionalTextView scoreText;
    @NonNull
    public final com.talmerel.happybook.views.TraditionalTextView userName;
    @NonNull
    public final com.talmerel.happybook.views.TraditionalTextView userScore;

    /**
     * Six parameters share the type TraditionalTextView, so a subclass that passes them out of
     * order still compiles and could store, say, the score view in countText; the expected order
     * is completedDate, completedText, countText, scoreText, userName, userScore.
     */
    protected ProgressStatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar, com.talmerel.happybook.views.TraditionalTextView completedDate
        , com.talmerel.happybook.views.TraditionalTextView completedText, com.talmerel.happybook.views.TraditionalTextView countText
        , com.talmerel.happybook.views.TraditionalTextView scoreText, com.talmerel.happybook.views.TraditionalTextView userName
        , com.talmerel.happybook.views.TraditionalTextView userScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.completedDate = completedDate;
        this.completedText = completedText;
        this.countText = countText;
        this.scoreText = scoreText;
        this.userName = userName;
        this.userScore = userScore;
    }

    @Deprecated
    @NonNull
    public static ProgressStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is given, it supplies layout parameters for the inflated root view, and
        // attachToRoot decides whether that view is added to root, as LayoutInflater does.
        return (ProgressStatsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.progress_stats, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ProgressStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false returns a detached tree whose root has no parent layout
        // parameters.
        return (ProgressStatsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.progress_stats, null, false, bindingComponent);
    }
    @Deprecated
    public static ProgressStatsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // No views are created; the given view must be the root of an R.layout.progress_stats tree
        // for the cast to hold.
        return (ProgressStatsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.progress_stats);
    }
    //static bind and inflate methods that infer bindingComponent
    @NonNull
    public static ProgressStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProgressStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component variant; root and attachToRoot act as in the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProgressStatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
