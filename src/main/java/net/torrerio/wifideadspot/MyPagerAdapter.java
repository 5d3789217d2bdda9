package net.torrerio.wifideadspot;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Vector;

/**
 * Pages the main screen's fragments in the order of the list.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    private Vector fragments;

    public MyPagerAdapter(FragmentManager fragmentManager, Vector fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
