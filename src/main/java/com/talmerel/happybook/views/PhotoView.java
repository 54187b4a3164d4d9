/*
 * Builds a photo tile: a full-size image with a small delete icon pinned to its top-right corner.
 * setAdd switches the tile between the "add" placeholder, where the delete icon is hidden, and a
 * normal photo, where it is shown. The public path and position fields can be read by callers.
 */
package com.talmerel.happybook.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vlibrary.util.ConvertUtils;
import com.talmerel.happybook.R;

public class PhotoView extends RelativeLayout {

    public ImageView photo;
    public ImageView ivDelete;
    public String path;
    public int position;

    private static final int REQUEST_IMAGE_BY_CAMERA = 2049;
    private static final int REQUEST_IMAGE_BY_SDCARD = 2050;

    /**
     * Both constructors build photo and ivDelete, which setAdd relies on.
     */
    public PhotoView(Context context) {
        super(context, null);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

        // Turned off so that the delete icon, pushed outside the photo bounds by its negative
        // margins, is still drawn.
        setClipChildren(false);
        setClipToPadding(false);

        photo = new ImageView(context);
        // The id is needed so that the delete icon's ALIGN_RIGHT and ALIGN_TOP rules can point at
        // the photo.
        photo.setId(R.id.photo);
        LayoutParams layoutParamsPhoto = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(photo, layoutParamsPhoto);

        ivDelete = new ImageView(context);
        ivDelete.setId(R.id.iv_delete);
        ivDelete.setImageResource(R.mipmap.post_delete);
        LayoutParams layoutParamsDelete = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParamsDelete.addRule(ALIGN_RIGHT, photo.getId());
        layoutParamsDelete.addRule(ALIGN_TOP, photo.getId());
        // A negative 5dp margin on the top and right moves the icon up and to the right, so it
        // overhangs the photo's corner.
        int delX = -ConvertUtils.dp2px(context, 5);
        layoutParamsDelete.setMargins(0, delX, delX, 0);
        addView(ivDelete, layoutParamsDelete);
    }

    public void setAdd(boolean add) {
        if (add) {
            photo.setImageResource(R.mipmap.post_add);
            ivDelete.setVisibility(GONE);
            photo.postInvalidate();
        } else {
            // Leaving add mode removes any click handler on the photo, so a real photo does not
            // act like the add button.
            photo.setOnClickListener(null);
            ivDelete.setVisibility(VISIBLE);
        }
    }
}
