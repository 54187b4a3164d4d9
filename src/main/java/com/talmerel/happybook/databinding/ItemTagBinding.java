/*
 * View binding for the item_tag layout that looks up three tag views and two text views under its
 * constraint-layout root. inflate creates the view tree, optionally adds it to a parent, and hands
 * it to bind. bind finds each child by id and builds the holder through the private constructor.
 * It stops at the first missing child and throws, so a returned instance always has all five
 * views. There are no variables, dirty flags or rebinds here.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TagView;
import com.talmerel.happybook.views.TraditionalTextView;

public final class ItemTagBinding implements ViewBinding {
    /**
     * The root passed to bind, returned by getRoot so callers can add it to a container or set it
     * as content.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TagView tagView1;

    @NonNull
    public final TagView tagView2;

    @NonNull
    public final TagView tagView3;

    @NonNull
    public final TraditionalTextView textView1;

    @NonNull
    public final TraditionalTextView textView2;

    private ItemTagBinding(@NonNull ConstraintLayout rootView, @NonNull TagView tagView1,
            @NonNull TagView tagView2, @NonNull TagView tagView3,
            @NonNull TraditionalTextView textView1, @NonNull TraditionalTextView textView2) {
        this.rootView = rootView;
        this.tagView1 = tagView1;
        this.tagView2 = tagView2;
        this.tagView3 = tagView3;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the view is inflated without parent layout params and not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, using parent only for layout params, then adds the view
        // itself; attachToParent true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the inflated root rather than the parent keeps getRoot pointing at the item_tag
        // root in both cases.
        return bind(root);
    }

    @NonNull
    public static ItemTagBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the first child that was not
        // found.
        int id;
        // Each nested check records the next id before its lookup and breaks out as soon as one
        // returns null; the method returns only when all five are found.
        missingId: {
            id = R.id.tag_view1;
            TagView tagView1 = ViewBindings.findChildViewById(rootView, id);
            if (tagView1 != null) {
                id = R.id.tag_view2;
                TagView tagView2 = ViewBindings.findChildViewById(rootView, id);
                if (tagView2 != null) {
                    id = R.id.tag_view3;
                    TagView tagView3 = ViewBindings.findChildViewById(rootView, id);
                    if (tagView3 != null) {
                        id = R.id.text_view1;
                        TraditionalTextView textView1 = ViewBindings.findChildViewById(rootView, id);
                        if (textView1 != null) {
                            // textView2 is looked up under the id text.
                            id = R.id.text;
                            TraditionalTextView textView2 = ViewBindings.findChildViewById(rootView, id);
                            if (textView2 != null) {
                                // The cast throws ClassCastException if the root is not a
                                // ConstraintLayout, even when all children exist.
                                return new ItemTagBinding((ConstraintLayout) rootView, tagView1, tagView2, tagView3, textView1, textView2);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time rather than on first use, naming the resource, for example "Missing
        // required view with ID: com.talmerel.happybook:id/tag_view2".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
