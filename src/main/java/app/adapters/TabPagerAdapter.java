/*
 * Pages a caller-filled list of fragments, taking each tab title from a parallel list; callers
 * fill the public fragments and titles lists in matching order.
 */
package app.adapters;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm){
        super(fm);
    }

    @Override
    public int getCount() {
        return  fragments.size();
    }

    @Override
    public int getItemPosition(Object object)
    {
        // Returning POSITION_NONE for every object marks each page as changed, so all pages are
        // rebuilt on every refresh.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // Titles must have at least as many entries as fragments, or this lookup throws
        // IndexOutOfBoundsException.
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position)
    {
        return fragments.get(position);
    }


}
