/*
 * Pairs a name with a File to be sent together in an upload.
 */
package com.talmerel.happybook.bean;

import java.io.File;

public class UploadBean {
    String name;
    File   mFile;

    public UploadBean(String name, File file) {
        this.name = name;
        mFile = file;
    }

    public File getFile() {
        return mFile;
    }

    public void setFile(File file) {
        mFile = file;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
