package app.adapters;

import androidx.fragment.app.Fragment;

import b.m.a.q;

import java.util.ArrayList;
import java.util.List;

/**
 * Page adapter backed by two parallel lists; the fragment and title at the same index make up one
 * tab.
 */
public class TabPagerAdapter extends q {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(b.m.a.j fm){
        super(fm);
    }

    @Override
    public int c() {
        return  fragments.size();
    }

    @Override
    public int d(Object object)
    {
        // Returning -2 for every object marks each page as changed, so all pages are rebuilt on
        // every refresh.
        return -2;
    }

    @Override
    public CharSequence e(int position)
    {
        return titles.get(position);
    }

    @Override
    public Fragment j(int position)
    {
        return fragments.get(position);
    }


}
