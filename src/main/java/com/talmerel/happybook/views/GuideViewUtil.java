/*
 * Collects the guided views, a dim colour and a listener in a Builder, then show() builds a
 * GuideView from them and attaches it at full size to the activity's decor view. The Builder's
 * list is passed to the GuideView itself rather than copied, so the overlay steps through those
 * same ViewParams entries in order. Each call to show() creates and adds a new overlay.
 */
package com.talmerel.happybook.views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds and shows a GuideView over an activity's whole window.
 */
public class GuideViewUtil {

    private final Builder builder;

    private GuideViewUtil(Builder builder) {
        this.builder = builder;
    }

    /**
     * Adds the overlay to the activity's decor view, above everything else.
     */
    public GuideView show() {
        // The colour and listener are read at this call; the guides list is passed by reference,
        // so the overlay works on the builder's own list.
        GuideView guideView = new GuideView(builder.activity, builder.guides, builder.backgroundColor, builder.listener);
        ViewGroup decor = (ViewGroup) builder.activity.getWindow().getDecorView();
        // Matching the decor view's size makes the overlay cover the whole window, which keeps
        // GuideView's window-relative hole positions lined up with the guided views.
        decor.addView(guideView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return guideView;
    }

    /**
     * One guided view and the picture shown beside it.
     */
    public static class ViewParams {
        public View view;
        /**
         * Drawable resource id of the picture; 0 makes GuideView draw only the hole and no
         * picture.
         */
        public int guideRes;

        public ViewParams(View view) {
            this.view = view;
        }
    }

    public static class Builder {
        private final Activity activity;
        private final List<ViewParams> guides = new ArrayList<>();
        /**
         * ARGB colour with alpha 0x99, so black at about 60% opacity.
         */
        private int backgroundColor = 0x99000000;
        private GuideView.GuideListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Guides a single view, replacing any set before.
         */
        public Builder guideSingelView(ViewParams params) {
            guides.clear();
            guides.add(params);
            return this;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder guideListener(GuideView.GuideListener listener) {
            this.listener = listener;
            return this;
        }

        public GuideViewUtil build() {
            return new GuideViewUtil(this);
        }
    }
}
