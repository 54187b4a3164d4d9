/*
 * Wraps a layout whose root is itself a TraditionalTextView in a plain ViewBinding, not a data
 * binding. The inflate methods create the view, and bind wraps an existing one. getRoot returns
 * the same view.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmerel.happybook.views.TraditionalTextView;

public final class TraditionalTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final TraditionalTextView rootView;

    private TraditionalTextBinding(@NonNull final TraditionalTextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static TraditionalTextBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static TraditionalTextBinding inflateInto(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToRoot) {
        // Always inflates with attachToRoot false and attaches manually below. Passing parent
        // still lets the parent supply layout params for the new view.
        final View view = inflater.inflate(2131558700, parent, false);
        if (attachToRoot) {
            // Attaching requires a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TraditionalTextBinding bind(@NonNull final View view) {
        if (view != null) {
            // The root must be a TraditionalTextView; any other view type fails this cast.
            return new TraditionalTextBinding((TraditionalTextView) view);
        }
        // Reached only for a null view, with "rootView" as the exception message.
        throw new NullPointerException("rootView");
    }

    @Override
    @NonNull
    public TraditionalTextView getRoot() {
        return this.rootView;
    }
}
