// Stand-in for the FlycoTabLayout library (com.flyco.tablayout, not served by any registry):
// told when the user taps a tab of a CommonTabLayout.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    /** A tab other than the current one was tapped and is now selected. */
    void onTabSelect(int position);

    /** The already selected tab was tapped again. */
    void onTabReselect(int position);
}
