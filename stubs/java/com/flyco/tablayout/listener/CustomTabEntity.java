// Stand-in for the FlycoTabLayout library (com.flyco.tablayout, not served by any registry):
// one tab of a CommonTabLayout, a title with a selected and an unselected icon.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();

    /** Drawable resource id shown while the tab is selected; 0 for none. */
    int getTabSelectedIcon();

    /** Drawable resource id shown while the tab is not selected; 0 for none. */
    int getTabUnselectedIcon();
}
