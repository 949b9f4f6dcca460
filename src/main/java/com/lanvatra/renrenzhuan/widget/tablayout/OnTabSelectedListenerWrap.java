/*
 * Lets subclasses override only the tab callbacks they need. Selection and unselection go on to
 * empty methods that can be overridden; reselection is ignored and is not passed on anywhere.
 */
package com.lanvatra.renrenzhuan.widget.tablayout;

import com.google.android.material.tabs.TabLayout;

public abstract class OnTabSelectedListenerWrap implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        onTabSelectedWrap(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        onTabUnselectedWrap(tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public void onTabSelectedWrap(TabLayout.Tab tab) {
    }

    public void onTabUnselectedWrap(TabLayout.Tab tab) {
    }
}
