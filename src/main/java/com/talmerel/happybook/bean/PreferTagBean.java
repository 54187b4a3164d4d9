package com.talmerel.happybook.bean;

import com.talmerel.happybook.adapter.base.ListItem;

/**
 * A reading-preference tag (item type 12); sex 1 marks a tag for female readers.
 */
public class PreferTagBean implements ListItem {

    private String title;
    private int sex;
    private boolean checked;

    public String getTitle() {
        return title;
    }

    public int getSex() {
        return sex;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public int getItemType() {
        return 12;
    }
}
