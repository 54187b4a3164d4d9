/*
 * Data binding adapters for layout attributes. bindBackground turns color, stroke, radius and
 * gradient attributes into a StateListDrawable of rounded GradientDrawables, all built by
 * createRoundRectDrawable, with one entry for each state that has a nonzero color. The three
 * coverTopImg adapters load a Drawable, a resource id or a URL string through Glide,
 * center-cropped with the top corners rounded.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.vlibrary.util.ConvertUtils;
import com.talmerel.happybook.util.ShapeUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BindingAdapters {

    /**
     * Picks one uniform radius when rad is above 0, and otherwise four per-corner radii. Radii and
     * stroke width come in as dp and are converted to pixels here.
     */
    public static GradientDrawable createRoundRectDrawable(int bgColor, int strokeColor, float strokeWidth, int rad, int leftTopRad, int rightTopRad, int rightBottomRad, int leftBottomRad, int startColor, int endColor, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable;
        if (rad > 0) {
            drawable = ShapeUtils.getRoundRectDrawable(ConvertUtils.dp2px(rad),
                    ColorStateList.valueOf(bgColor));
            // A zero strokeColor means no stroke. A set color with zero width falls back to 1dp,
            // so strokeColor 0xFF000000 with width 0 gives a 1dp black stroke.
            if (strokeColor != 0) {
                if (strokeWidth == 0) {
                    strokeWidth = 1;
                }
                drawable.setStroke(ConvertUtils.dp2px(strokeWidth), strokeColor);
            }
        } else {
            drawable = ShapeUtils.getRoundRectDrawable(ConvertUtils.dp2px(leftTopRad),
                    ConvertUtils.dp2px(rightTopRad), ConvertUtils.dp2px(rightBottomRad),
                    ConvertUtils.dp2px(leftBottomRad), bgColor, ConvertUtils.dp2px(1.0f), strokeColor);
        }
        // The gradient replaces the solid fill only when both ends are nonzero; with only one end
        // set, the fill stays bgColor.
        if (startColor != 0 && endColor != 0) {
            drawable.setColors(new int[]{startColor, endColor});
        }
        // Orientation is always set, but it only shows when a gradient was applied.
        drawable.setOrientation(orientation);
        return drawable;
    }

    /**
     * The three overloads share this attribute, and data binding picks one by the type of the
     * bound value: Drawable, Integer resource id or String URL.
     */
    @BindingAdapter("coverTopImg")
    public static void bindCoverTopImage(ImageView imageView, Drawable url) {
        int dp16 = ConvertUtils.dp2px(16.0f);
        // CenterCrop runs before the 16dp top-only rounding, so the corners are cut on the cropped
        // image. The light gray color fills the view until the load finishes.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCornersTransformation(dp16, 0, RoundedCornersTransformation.CornerType.TOP))
                .placeholder(new ColorDrawable(0xFFF7F7F7));
        Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
    }

    @BindingAdapter("coverTopImg")
    public static void bindCoverTopImageRes(ImageView imageView, Integer url) {
        int dp16 = ConvertUtils.dp2px(16.0f);
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCornersTransformation(dp16, 0, RoundedCornersTransformation.CornerType.TOP))
                .placeholder(new ColorDrawable(0xFFF7F7F7));
        Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
    }

    @BindingAdapter("coverTopImg")
    public static void bindCoverTopImageUrl(ImageView imageView, String url) {
        int dp16 = ConvertUtils.dp2px(16.0f);
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCornersTransformation(dp16, 0, RoundedCornersTransformation.CornerType.TOP))
                .placeholder(new ColorDrawable(0xFFF7F7F7));
        Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
    }

    /**
     * requireAll false lets a layout set any subset of these attributes. Unset int attributes
     * arrive as 0, and every check below treats 0 as unset, so a zero color always leaves its
     * state out.
     */
    @BindingAdapter(value = {"bgColor", "bgPressedColor", "bgCheckedColor",
            "bgSelectedColor", "bgFocusedColor", "bgDisableColor", "bgStrokeColor", "bgStrokeWidth",
            "bgSelectedStrokeColor", "bgRadius", "bgRadiusLT", "bgRadiusRT", "bgRadiusRB", "bgRadiusLB", "bgStartColor", "bgEndColor",
            "bgSelectedStartColor", "bgSelectedEndColor", "colorOrientation"}, requireAll = false)
    public static void bindBackground(View view, int color, int pressedColor, int checkedColor,
                                      int selectedColor, int focusedColor, int disableColor, int strokeColor, float strokeWidth, int selectedStrokeColor,
                                      int rad, int leftTopRad, int rightTopRad, int rightBottomRad, int leftBottomRad, int startColor, int endColor, int selectedStartColor, int selectedEndColor, int colorOrientation) {
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.BOTTOM_TOP;
        // Only colorOrientation 2 gives LEFT_RIGHT; any other value, including an unset 0, keeps
        // BOTTOM_TOP.
        if (colorOrientation == 2) {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        }
        // A StateListDrawable uses the first state set that matches, so the add order below sets
        // the priority: pressed, checked, selected, focused, disabled, then default.
        StateListDrawable daStateListDrawable = new StateListDrawable();
        GradientDrawable drawable = createRoundRectDrawable(color, strokeColor, strokeWidth, rad,
                leftTopRad, rightTopRad, rightBottomRad, leftBottomRad, startColor, endColor, orientation);
        // Each extra state reuses the base stroke, radii and gradient and swaps only the fill
        // color.
        if (pressedColor != 0) {
            GradientDrawable drawablePressed = createRoundRectDrawable(pressedColor, strokeColor, strokeWidth, rad,
                    leftTopRad, rightTopRad, rightBottomRad, leftBottomRad, startColor, endColor, orientation);
            daStateListDrawable.addState(new int[]{android.R.attr.state_pressed}, drawablePressed);
        }
        if (checkedColor != 0) {
            GradientDrawable drawableChecked = createRoundRectDrawable(checkedColor, strokeColor, strokeWidth,
                    rad, leftTopRad, rightTopRad, rightBottomRad, leftBottomRad, startColor, endColor, orientation);
            daStateListDrawable.addState(new int[]{android.R.attr.state_checked}, drawableChecked);
        }
        // Selected also counts as set when only selectedStartColor is nonzero. It swaps in its own
        // stroke color and its own gradient ends.
        if (selectedColor != 0 || selectedStartColor != 0) {
            GradientDrawable drawableChecked = createRoundRectDrawable(selectedColor, selectedStrokeColor, strokeWidth,
                    rad, leftTopRad, rightTopRad, rightBottomRad, leftBottomRad, selectedStartColor, selectedEndColor, orientation);
            daStateListDrawable.addState(new int[]{android.R.attr.state_selected}, drawableChecked);
        }
        if (focusedColor != 0) {
            GradientDrawable drawableChecked = createRoundRectDrawable(focusedColor, strokeColor, strokeWidth,
                    rad, leftTopRad, rightTopRad, rightBottomRad, leftBottomRad, startColor, endColor, orientation);
            daStateListDrawable.addState(new int[]{android.R.attr.state_focused}, drawableChecked);
        }
        if (disableColor != 0) {
            GradientDrawable drawableChecked = createRoundRectDrawable(disableColor, strokeColor, strokeWidth,
                    rad, leftTopRad, rightTopRad, rightBottomRad, leftBottomRad, startColor, endColor, orientation);
            // The negated attribute matches when the view is not enabled.
            daStateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, drawableChecked);
        }
        // Added last, this state set holding 0 matches any state, so it is the fallback after
        // every specific state fails.
        daStateListDrawable.addState(new int[]{0}, drawable);
        view.setBackground(daStateListDrawable);
    }
}
