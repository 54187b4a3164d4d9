/*
 * View binding, not data binding, for a LinearLayout holding an inner LinearLayout and a
 * ProgressBar. bind checks the required children in order and either builds the holder or throws,
 * naming the first child it could not find. inflate creates the view tree, attaches it if asked,
 * and then runs bind on it.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmerel.happybook.R;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final ProgressBar progressBar;



    private LoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentView
            , @NonNull ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View view) {
        // id tracks which lookup failed, so the exception names the right view. It stays
        // contentView if that lookup fails and becomes progressBar if only the bar is missing.
        int id = R.id.contentView;

        LinearLayout contentView = (LinearLayout)ViewBindings.findChildViewById(view, R.id.contentView);
        if (contentView != null) {
            ProgressBar bar = (ProgressBar)ViewBindings.findChildViewById(view, R.id.progressBar);
            if (bar != null) {
                // The view passed in must itself be a LinearLayout, or this cast throws
                // ClassCastException.
                return new LoadingBinding((LinearLayout)view, contentView, bar);
            }
            id = R.id.progressBar;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards keeps the parent's
        // layout params while handing bind the inflated root rather than the parent. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(2131558727, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
