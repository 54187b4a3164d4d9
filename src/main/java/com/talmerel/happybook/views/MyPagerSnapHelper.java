package com.talmerel.happybook.views;

import androidx.recyclerview.widget.PagerSnapHelper;

/**
 * Pager-like snapping for a horizontal list: a fling moves at most one item and the list always
 * settles with one item centred. SnapPagerScrollListener reads the settled item from it.
 */
public class MyPagerSnapHelper extends PagerSnapHelper {
}
