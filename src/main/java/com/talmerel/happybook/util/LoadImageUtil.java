/*
 * Loads remote images into ImageViews with Glide and builds rounded GradientDrawable backgrounds.
 * Most loaders are data-binding adapters, so a layout attribute such as bookImg, bannerUrl or
 * circleUrl picks the crop, corner rounding, placeholder and fade used for that view. Each loader
 * builds a RequestOptions, applies it to a Glide request for the given URL, and hands the result
 * to the view. Corner radii given in dp are converted to pixels with ConvertUtils.dp2px before
 * Glide sees them. A few adapters also let binding expressions set an int image resource or a top
 * margin.
 */
package com.talmerel.happybook.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.R;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class LoadImageUtil {


    /**
     * Each argument rounds one corner with equal x and y radii, in setCornerRadii order: top-left,
     * top-right, bottom-right, bottom-left. So topRight rounds the top-right corner. When isSolid
     * is true the shape is filled and has no outline; otherwise it is a transparent outline of
     * strokeWidth pixels.
     */
    public static GradientDrawable getRoundRectDrawable(float topLeft, float topRight,float bottomRight, float bottomLeft, int color, boolean isSolid, int strokeWidth) {
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        gd.setColor(isSolid ? color : Color.TRANSPARENT);
        gd.setStroke(isSolid ? 0 : strokeWidth, color);
        return gd;
    }

    /**
     * Fills the shape with backgroundColor and rounds all four corners by the same cornerRadius,
     * which is in pixels, with no outline.
     */
    public static Drawable getRoundedDrawable(int backgroundColor, int cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    /**
     * Does the same as getRoundedDrawable and adds an outline strokeWidth pixels wide in
     * strokeColor; a strokeWidth of 0 gives no visible outline.
     */
    public static Drawable getRoundedDrawableWithStroke(int backgroundColor, int cornerRadius, int strokeColor, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }


    @BindingAdapter("bookImg")
    public static void loadBookImage(ImageView imageView, String url) {
        // getDimension returns pixels as a float, and the cast drops any fraction, so the decode
        // size always matches the dimension resources whatever the view's own size.
        int w = (int) imageView.getContext().getResources().getDimension(R.dimen.x96) ;
        int h = (int) imageView.getContext().getResources().getDimension(R.dimen.x128);
        // At a density of 3, 5dp becomes 15 px. Because override fixes the decoded size, this
        // radius is cut on a bitmap of exactly w by h pixels.
        int radius = ConvertUtils.dp2px(imageView.getContext(), 5f);
        // The same drawable serves as placeholder and error image, so a failed load looks like a
        // load still in progress.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new RoundedCorners(radius))
                .placeholder(R.drawable.book_list_place_holder)
                .error(R.drawable.book_list_place_holder)
                .override(w, h).priority(Priority.HIGH);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @BindingAdapter("roundImg")
    public static void loadGift(ImageView imageView, String url) {
        // No crop is applied, so the 3dp corners are cut on the decoded image itself rather than
        // on a bitmap cropped to the view's shape.
        int roundRadius = ConvertUtils.dp2px(imageView.getContext(), 3f);
        RequestOptions options = new RequestOptions().transform(new RoundedCorners(roundRadius))
                .placeholder(R.drawable.book_list_place_holder)
                .error(R.drawable.book_list_place_holder)
                .priority(Priority.HIGH);
        Glide
                .with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    @BindingAdapter("blurUrl")
    public static void loadImageBlur(ImageView imageView, String url) {
        int roundRadius = ConvertUtils.dp2px(imageView.getContext(), 3f);
        // Order matters: CenterCrop first makes the bitmap fill the view, then it is blurred with
        // radius 25 after 4x downsampling and darkened by black at alpha 0x33 (about 20%).
        // Rounding comes last so the corners are cut from the final tinted bitmap.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new BlurTransformation(25, 4)
                        , new ColorFilterTransformation(0x33000000)
                        , new RoundedCorners(roundRadius))
                .priority(Priority.HIGH);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadImageOrigin(ImageView imageView, String url) {
        // fitCenter shows the whole image scaled to fit, with no crop, rounding or placeholder.
        RequestOptions options = new RequestOptions().fitCenter().priority(Priority.HIGH);
        Glide.with(imageView.getContext())
                .load(url).transition(DrawableTransitionOptions.withCrossFade())
                .apply(options).into(imageView);
    }

    @BindingAdapter("imgUrl")
    public static void loadImageUrl(ImageView imageView, String url) {
        // The gray ColorDrawable shows while loading. Glide.with(imageView) ties the request to
        // the lifecycle of the screen that holds the view, while other loaders here use the
        // context.
        RequestOptions options = new RequestOptions()
                .placeholder(new ColorDrawable(0xFFA7A7A7))
                .centerCrop()
                .priority(Priority.HIGH);

        Glide.with(imageView)
                .load(url)
                .apply(options).transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @BindingAdapter("imgUrl2")
    public static void loadImageUrlCenterCrop(ImageView imageView, String url) {
        // Same as the imgUrl adapter but with no placeholder, so the view stays as it was until
        // the image arrives.
        RequestOptions options = new RequestOptions().centerCrop().priority(Priority.HIGH);
        Glide.with(imageView).load(url).apply(options).transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @BindingAdapter("circleUrl")
    public static void loadImageUrlCircle(ImageView imageView, String url) {
        // circleCrop scales and clips the image to a circle; the shape drawable shows while it
        // loads.
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(R.drawable.shape_place_holder_new)
                .priority(Priority.HIGH);
        Glide.with(imageView).load(url)
                .apply(options).transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @BindingAdapter("bannerUrl")
    public static void loadRoundBanner(ImageView target, String url) {
        int radius = ConvertUtils.dp2px(target.getContext(), 5f);
        // CenterCrop runs before RoundedCorners so the corners are cut on the bitmap that matches
        // the view. Rounding first would let the crop trim the rounded corners away.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .placeholder(R.drawable.shape_place_holder)
                .priority(Priority.HIGH);
        Glide.with(target.getContext()).load(url).apply(options).into(target);
    }

    public static void loadRounded(ImageView target, String url, int radius) {
        // radius is taken as dp: a radius of 8 on a density of 2 gives 16 px.
        int roundRadius = ConvertUtils.dp2px(target.getContext(), radius);
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(roundRadius))
                .placeholder(new ColorDrawable(0xFFA7A7A7))
                .priority(Priority.HIGH);
        Glide.with(target.getContext()).load(url).apply(options).into(target);
    }

    /**
     * Both attributes must be set for this adapter to run, since requireAll defaults to true.
     */
    @BindingAdapter(value = {"thumbnail_url", "thumbnail_size"})
    public static void loadThumbnail(ImageView target, String url, int thumbnail_size) {
        // An empty or null URL returns early with no placeholder set, so the view keeps whatever
        // it showed before.
        if (StringUtils.isEmpty(url)) return;
        // ask the image server for a thumbnail of the given size
        StringBuilder thumbnailUrl = new StringBuilder(url).append("?imageMogr2/thumbnail/").append(thumbnail_size);
        // Example: url "a.jpg" with size 200 loads "a.jpg?imageMogr2/thumbnail/200", then crops it
        // to the view and rounds its corners by 3dp.
        int radius = ConvertUtils.dp2px(target.getContext(), 3f);
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))
                .placeholder(R.drawable.book_list_place_holder)
                .error(R.drawable.book_list_place_holder)
                .priority(Priority.HIGH);
        Glide.with(target.getContext())
                .load(thumbnailUrl.toString()).apply(options).into(target);
    }

    /**
     * Lets android:src take an int resource id from a binding expression and set it directly,
     * without Glide.
     */
    @BindingAdapter({"android:src"})
    public static void setImageViewResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    /**
     * topMargin is in pixels. The cast requires the view's layout params to be MarginLayoutParams,
     * or a ClassCastException is thrown. The left, right and bottom margins are kept, and
     * setLayoutParams requests a new layout so the change shows.
     */
    @BindingAdapter({"android:layout_marginTop"})
    public static void setTopMargin(View view, int topMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }


    /**
     * This shares the imgUrl attribute with the two-argument adapter. Because requireAll is false,
     * a missing fitType arrives as 0 and takes the CenterCrop branch. RoundedCorners(5) is 5 pixels, not
     * dp.
     */
    @BindingAdapter(value = {"imgUrl", "fitType"}, requireAll = false)
    public static void loadImageUrl(ImageView imageView, String url, int fitType) {
        // Any fitType other than 1 keeps CenterCrop. Both arrays round the corners last, after the
        // fit step.
        BitmapTransformation[] transform = new BitmapTransformation[]{new CenterCrop(), new RoundedCorners(5)};
        // fitType 1 swaps the first transformation for the alternative fit
        if (fitType == 1) {
            transform = new BitmapTransformation[]{new CenterInside(), new RoundedCorners(5)};
        }
        RequestOptions options = new RequestOptions()
                .transform(transform)
                .priority(Priority.HIGH);

        // The placeholder is set on the request builder after apply, so this near-white color is
        // used while the image loads.
        Glide.with(imageView)
                .load(url).
                apply(options)
                .placeholder(new ColorDrawable(0xFFF7F7F7))
                .into(imageView);

    }

}
