/*
 * Lays out up to three square photo slots in a row. Each slot is a PhotoView that is either an
 * empty add slot or shows a chosen picture. onActivityResult treats its request code as the slot
 * index, resolves the picked file's path and fills that slot, appending a new add slot while fewer
 * than three exist. deletePhoto removes a slot, restores the trailing add slot when all three were
 * filled, then renumbers positions. getImages compresses each filled slot into a JPEG in the
 * external cache folder and returns the files.
 */
package com.talmerel.happybook.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.ImageUtils;
import com.vlibrary.util.ScreenUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description：点击添加图片
 */

public class CallbackPhotoLayout extends LinearLayout {
    /**
     * Side length in pixels of each square slot, computed in init.
     */
    int size;
    /**
     * Folder under the external cache dir where getImages writes the compressed copies.
     */
    private String fileSavePath;

    public CallbackPhotoLayout(Context context) {
        super(context, null);
    }

    public CallbackPhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor runs init, which sizes the slots and adds the first add slot.
        init(context);
    }

    private void dealWithPath(String path, int requestCode) {
        // requestCode must be the index of an existing child, and every child must be a PhotoView.
        PhotoView photoView = (PhotoView) getChildAt(requestCode);
        LoadImageUtil.loadImageUrl(photoView.photo, path);
        photoView.setAdd(false);
        photoView.path = path;
        // Filling slot 0 or 1 appends an add slot. Filling slot 2 appends none, which caps the row
        // at three.
        if (requestCode < 2) {
            addPlus(requestCode + 1);
        }
    }

    private void init(Context context) {
        // The three slots share the width left after four 20dp gaps. For example, a 1080px screen
        // at density 3 gives (1080 - 4 × 60) / 3 = 280px.
        size = (ScreenUtils.getScreenWidth(context) - ConvertUtils.dp2px(context, 20) * 4) / 3;
        addPlus(0);
        fileSavePath = context.getExternalCacheDir() + "/pics";
        String state = Environment.getExternalStorageState();
        // The folder is created only when external storage is mounted. Otherwise a toast is shown,
        // and the path is still kept.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File dir = new File(fileSavePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } else {
            ToastUtils.showShortToast(context, "无法图片，请检查SD卡是否挂载");
        }
    }

    public void addPlus(int position) {
        PhotoView view = new PhotoView(getContext());
        LayoutParams params = new LayoutParams(size, size);
        params.leftMargin = ConvertUtils.dp2px(getContext(), 20);
        addView(view, params);
        // Marks the slot as the empty add slot; dealWithPath later switches it to false.
        view.setAdd(true);
        view.position = position;
        // The delete icon and the photo use the same forwarding handler, so the listener tells
        // them apart by the clicked view.
        view.ivDelete.setOnClickListener(new ChildClick());
        view.photo.setOnClickListener(new ChildClick());
    }

    public void deletePhoto(int viewId) {
        // Counts filled slots before the removal; three filled means there is no trailing add
        // slot.
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            PhotoView child = (PhotoView) getChildAt(i);
            if (!StringUtils.isEmpty(child.path)) {
                count++;
            }
        }
        removeViewAt(viewId);
        // Removing one of three filled slots would leave no add slot, so one is appended at
        // position 2.
        if (count == 3) {
            addPlus(2);
        }
        // Renumbers positions so they match child indexes again after the removal.
        resetPosition();
    }

    public List<File> getImages() {
        List<File> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            PhotoView child = (PhotoView) getChildAt(i);
            if (!StringUtils.isEmpty(child.path)) {
                // Decoded with 250 by 250 passed as the size bounds before saving.
                Bitmap mBitmap = ImageUtils.getBitmap(child.path, 250, 250);
                String savePath = getSavePath();
                if (ImageUtils.save(mBitmap, savePath, Bitmap.CompressFormat.JPEG, true)) {
                    // After a successful save the slot points at the compressed copy, so a later
                    // call compresses that copy again.
                    child.path = savePath;
                }
                // If saving fails, the original path is returned instead.
                list.add(new File(child.path));
            }
        }
        return list;
    }

    public String getSavePath() {
        // System.nanoTime gives each call a different file name in the same folder.
        return fileSavePath + File.separator + "pic_compress_" + System.nanoTime() + ".jpg";
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks are ignored, and the slot stays as it was.
        if (Activity.RESULT_OK == resultCode) {
            Uri uri = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            // Looks up the file path in the MediaStore DATA column for the returned uri.
            Cursor actualimagecursor = getContext().getContentResolver().query(uri, proj, null, null, null);
            try {
                actualimagecursor.moveToFirst();
                int index = actualimagecursor.getColumnIndex(MediaStore.Images.Media.DATA);
                String icon_path = actualimagecursor.getString(index);
                dealWithPath(icon_path, requestCode);
            } finally {
                // Closed in finally, so the cursor is released even if reading the path throws.
                actualimagecursor.close();
            }
        }
    }

    public void resetPosition() {
        for (int i = 0; i < getChildCount(); i++) {
            PhotoView child = (PhotoView) getChildAt(i);
            child.position = i;
            // The last child is always reset to an add slot.
            if (i == getChildCount() - 1) {
                child.setAdd(true);
            }
        }
    }

    public void setListener(OnItemViewClickListener mListener) {
        this.mListener = mListener;
    }

    OnItemViewClickListener mListener;

    public interface OnItemViewClickListener {
        void onItemViewClick(View view);
    }

    public class ChildClick implements OnClickListener {

        @Override
        public void onClick(View view) {
            // Clicks are dropped while no listener is set.
            if (mListener != null) {
                mListener.onItemViewClick(view);
            }
        }
    }

}
