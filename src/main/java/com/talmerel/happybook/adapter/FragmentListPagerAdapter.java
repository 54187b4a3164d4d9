/*
 * Pages a list of fragments in a ViewPager and records the list size at construction as pageCount.
 */
package com.talmerel.happybook.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    private int pageCount = -1;
    private List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // 1 is FragmentPagerAdapter's behavior flag under which only the current fragment is
        // resumed.
        super(fm, 1);
        pageCount = fragments.size();
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null when the list is null or has shrunk below the size recorded in the
        // constructor; e.g. built with 3 fragments and then reduced to 2, every position yields
        // null.
        if (null == fragments || fragments.size() < pageCount)
            return null;
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        if (null == fragments) {
            return 0;
        }
        return fragments.size();
    }
}
