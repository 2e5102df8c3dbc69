/*
 * Pages sticker lists in a ViewPager and relays sticker taps. It holds one StickerListFragment,
 * points that fragment's callbacks at this adapter, and keeps the listener the list's tap handler
 * reaches through that field.
 */
package app.sticker.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.contract.Renderer;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class StickerPagerAdapter extends FragmentPagerAdapter implements Renderer {
    public StickerPagerCallback listener;

    public Fragment[] fragments;

    public StickerPagerAdapter(FragmentManager fragmentManager, Context context, StickerPagerCallback listener) {
        super(fragmentManager);
        StickerListFragment fragment = new StickerListFragment();
        // The list fragment reaches listener through this reference.
        fragment.callbacks = this;
        this.fragments = new Fragment[]{fragment};
        this.listener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        // fragments has one entry, so 0 is the only valid position.
        return this.fragments[position];
    }

    @Override
    public int getCount() {
        return this.fragments.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A page restored after a recreation gets this adapter as its callbacks, as the one built
        // in the constructor does.
        Object page = super.instantiateItem(container, position);
        if (page instanceof StickerListFragment) ((StickerListFragment) page).callbacks = this;
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Delegates unchanged to FragmentPagerAdapter.
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions 0 to 7 have fixed titles, and any other position gives the empty string. With
        // getCount at 1, only position 0, "Love", is within range.
        String title = "";
        switch (position) {
            case 0:
                return "Love";

            case 1:
                return "Birthday";

            case 2:
                return "Christmas";

            case 3:
                return "Diwali";

            case 4:
                return "Neon";

            case 5:
                return "Fun";

            case 6:
                return "Number";

            case 7:
                return "Flowers";

            default:
                return title;
        }
    }

    public interface StickerPagerCallback {
        /**
         * Receives the drawable resource id of the tapped sticker.
         */
        void onClick(int resourceId);
    }
}
