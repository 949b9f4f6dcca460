/*
 * Gives a ViewPager a caller-supplied list of fragments, one page per element, in list order.
 */
package com.lanvatra.renrenzhuan.ui.incomebreakdown;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class IncomeBreakdownPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, so the caller's list decides both the page count and the page order.
     */
    private List<Fragment> mFragments;

    public IncomeBreakdownPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behavior, only the visible page reaches RESUMED and the other pages stop at
        // STARTED, so onResume marks the page that becomes current.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
