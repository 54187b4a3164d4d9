/*
 * Wraps a title bar layout whose root is a FrameLayout holding one required TextView. The inflate
 * overloads inflate the layout and hand the root to bind, which looks up the child and either
 * builds the wrapper or throws if the child is absent.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TitleBarBinding3 implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView textView2;

    private TitleBarBinding3(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
        @NonNull TextView textView2) {
        this.rootView = rootView;
        this.container = container;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBarBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates with attachToRoot false and adds the view afterwards, so root must be non-null
        // whenever attachToRoot is true.
        View root_1shot = inflater.inflate(2131558715, root, false);
        if(attachToRoot) {
            root.addView(root_1shot);
        }
        return bind(root_1shot);
    }

    @NonNull
    public static TitleBarBinding3 bind(@NonNull View rootView) {
        // Declared outside the labeled block so the id that failed is still known after the break
        // when the error message is built.
        int id;
        missingId: {
            // the root view itself is the container
            FrameLayout container = (FrameLayout) rootView;

            id = 2131362902;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The root is passed twice because it serves both as the root view and as the
            // container field.
            return new TitleBarBinding3(container, container, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
