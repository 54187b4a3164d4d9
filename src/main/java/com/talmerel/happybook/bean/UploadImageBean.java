/*
 * Holds an image bitmap, its optional source file and a placeholder drawable id for an upload
 * grid.
 */
package com.talmerel.happybook.bean;

import android.graphics.Bitmap;

import com.talmerel.happybook.R;

import java.io.File;

public class UploadImageBean {
    private Bitmap mBitmap;
    private File   file;
    public  int    imageHolder;

    public UploadImageBean(Bitmap bitmap, File file) {
        mBitmap = bitmap;
        this.file = file;
        // Only this constructor sets the placeholder to the add icon.
        imageHolder = R.mipmap.icon_add;
    }


    /**
     * This constructor leaves the file null and imageHolder at 0, so callers cannot rely on either
     * being set.
     */
    public UploadImageBean(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public File getFile() {
        return file;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
