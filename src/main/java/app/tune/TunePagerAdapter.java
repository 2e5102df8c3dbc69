package app.tune;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.contract.Tracker;

import com.talrivo.photoeditor.activity.EditPhotoActivity;

/**
 * Serves the four tune pages and acts as the host each page uses to reach the edit activity.
 */
public class TunePagerAdapter extends FragmentPagerAdapter implements BrightnessTuneFragment.BrightnessHost, ContrastTuneFragment.ContrastHost, HueTuneFragment.HueHost, SaturationTuneFragment.SaturationHost {

    public Fragment[] fragments;

    public Tracker host;

    public TunePagerAdapter(FragmentManager fm, Context context, Tracker host) {
        super(fm);
        // Pages are created once here, with their host set right away; pages restored after a
        // recreation get theirs in instantiateItem.
        fragments = new Fragment[4];
        fragments[0] =  new BrightnessTuneFragment();
        ((BrightnessTuneFragment)fragments[0]).host = this;
        fragments[1] =  new ContrastTuneFragment();
        ((ContrastTuneFragment)fragments[1]).host = this;
        fragments[2] =  new HueTuneFragment();
        ((HueTuneFragment)fragments[2]).host = this;
        fragments[3] =  new SaturationTuneFragment();
        ((SaturationTuneFragment)fragments[3]).host = this;
        // Must be a TuneTracker, as getOwner casts it to that type.
        this.host = host;
    }

    /** The activity hosting the tune tab that created this adapter. */
    public EditPhotoActivity getOwner() {
        // Both casts must hold, or any page change throws when it asks for the owner.
        return (EditPhotoActivity) ((TuneTabFragment.TuneTracker) host).getHost();
    }

    @Override
    public Fragment getItem(int position) {
        // Position must be 0 to 3; any other value throws from the array.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // After the activity is recreated the manager hands back its restored page, which the
        // constructor above never saw, so each page gets this adapter as its host here.
        Object page = super.instantiateItem(container, position);
        if (page instanceof BrightnessTuneFragment) ((BrightnessTuneFragment) page).host = this;
        if (page instanceof ContrastTuneFragment) ((ContrastTuneFragment) page).host = this;
        if (page instanceof HueTuneFragment) ((HueTuneFragment) page).host = this;
        if (page instanceof SaturationTuneFragment) ((SaturationTuneFragment) page).host = this;
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Brightness";
            case 1:
                return "Constrast";
            case 2:
                return "Hue";
            case 3:
                return "Saturation";
        }
        // Positions outside 0 to 3 get an empty title.
        return "";
    }
}
