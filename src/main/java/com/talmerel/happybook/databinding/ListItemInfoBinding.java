/*
 * Binds the list_item_info layout with view binding: it inflates the layout, then finds its icon
 * and three text views by id below the root and keeps them as final fields. bind checks the views
 * one by one inside a labeled block. At the first view that is absent, it breaks out and throws a
 * NullPointerException naming that id's resource, so a binding never holds a null view. getRoot
 * returns the LinearLayout root for the caller to attach or reuse.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmerel.happybook.R;

public final class ListItemInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout mRoot;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final TextView textTime;

    private ListItemInfoBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView imageIcon,
            @NonNull TextView textTitle,
            @NonNull TextView textSubtitle,
            @NonNull TextView textTime
    ) {
        this.mRoot = root;
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textTime = textTime;
    }

    @NonNull
    public static ListItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflating with attachToRoot false and adding the view separately lets the parent supply
        // layout parameters, while bind still receives the item's own root rather than the parent
        // it was added to.
        View root = inflater.inflate(R.layout.list_item_info, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return mRoot;
    }

    @NonNull
    public static ListItemInfoBinding bind(@NonNull View root) {
        int id;
        // id is updated before each lookup so that, after a break, it holds the id of the view
        // that was missing.
        missingId: {
            id = R.id.image_icon;
            ImageView imageIcon = ViewBindings.findChildViewById(root, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(root, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_subtitle;
            TextView textSubtitle = ViewBindings.findChildViewById(root, id);
            if (textSubtitle == null) {
                break missingId;
            }

            id = R.id.text_time;
            TextView textTime = ViewBindings.findChildViewById(root, id);
            if (textTime == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new ListItemInfoBinding(
                    (LinearLayout) root,
                    imageIcon,
                    textTitle,
                    textSubtitle,
                    textTime);
        }
        // Example: if text_subtitle is absent, the break leaves id at R.id.text_subtitle, and the
        // message ends with that id's full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
