/*
 * View binding for the quad_linear_layout layout. bind looks up three child LinearLayouts by id
 * under a LinearLayout root and throws a NullPointerException naming the first id it cannot find.
 * inflate creates the view and then binds it. Unlike the data-binding classes beside it, it keeps
 * no dirty state and has nothing to rebind.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmerel.happybook.R;

public final class QuadLinearLayoutBinding implements ViewBinding
{

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    private QuadLinearLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout firstLayout,
                                    @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout)
    {
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }

    @NonNull
    public static QuadLinearLayoutBinding bind(@NonNull View view)
    {
        int id;
        // id always holds the id being looked up, so when a lookup returns null the break leaves
        // id naming that view. For example, if first_layout exists but second_layout does not, the
        // message names second_layout.
        missingId:
        {
            id = R.id.first_layout;
            LinearLayout firstLayout = ViewBindings.findChildViewById(view, R.id.first_layout);
            if (firstLayout != null)
            {
                id = R.id.second_layout;
                LinearLayout secondLayout = ViewBindings.findChildViewById(view, R.id.second_layout);
                if (secondLayout != null)
                {
                    id = R.id.third_layout;
                    LinearLayout thirdLayout = ViewBindings.findChildViewById(view, R.id.third_layout);
                    if (thirdLayout != null)
                    {
                        // The root is cast to LinearLayout, so bind must be given the layout's own
                        // root view, not a parent.
                        return new QuadLinearLayoutBinding((LinearLayout) view, firstLayout, secondLayout, thirdLayout);
                    }
                }
            }
            break missingId;
        }
        final String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static QuadLinearLayoutBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuadLinearLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // The inflater is never asked to attach, because with attachToRoot true it would return
        // the parent instead of the new view. The view is added by hand instead, so bind always
        // receives the inflated root.
        final View view = inflater.inflate(R.layout.quad_linear_layout, root, false);
        if (attachToRoot)
        {
            // root must be non-null whenever attachToRoot is true, or this call throws.
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot()
    {
        return rootLayout;
    }
}
