package com.talmerel.happybook.adapter.base;

/**
 * An entry of a multi-type list; the adapters pick the row layout by its item type.
 */
public interface ListItem {

    int getItemType();
}
