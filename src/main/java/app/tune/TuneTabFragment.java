/*
 * Builds the tune tab: a ViewPager of four slider pages supplied by TunePagerAdapter, a TabLayout
 * bound to that pager, and a row of four text labels with dots that act as a second set of tabs. A
 * label click moves the pager and highlights that label; a swipe reaches onPageSelected, which
 * applies the same highlight, so both paths leave exactly one white label and one visible dot. The
 * TuneTracker handed to the adapter lets the slider pages reach this fragment's host, from which
 * they get the activity whose image they filter.
 */
package app.tune;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.contract.Tracker;
import app.util.ViewUtils;

import com.google.android.material.tabs.TabLayout;
import com.welmero.infotech.janmashtami.R;

public class TuneTabFragment extends Fragment {

    /** Handed to the pager adapter so the tune pages can reach this fragment's host. */
    public class TuneTracker implements Tracker {

        /**
         * As an inner class this reads the enclosing fragment's host field each time it is called,
         * so host can be assigned after the adapter exists. It must hold the EditPhotoActivity by
         * the time a slider moves, because the adapter casts it to that type.
         */
        public TuneHost getHost() {
            return host;
        }
    }

    public interface TuneHost {

    }

    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Labels and dots are indexed like the pager pages: 0 brightness, 1 contrast, 2 hue, 3
     * saturation, following the order in which TunePagerAdapter fills its array.
     */
    public TextView tabLabel0, tabLabel1, tabLabel2, tabLabel3;
    public ImageView tabDot0, tabDot1, tabDot2, tabDot3;
    /**
     * This class never reads it directly; it is reached only through TuneTracker.
     */
    public TuneHost host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.fragment_image_tune, container, false);

        tabLabel0 = (TextView) view.findViewById(R.id.id_0);
        tabLabel1 = (TextView) view.findViewById(R.id.id_1);
        tabLabel2 = (TextView) view.findViewById(R.id.id_2);
        tabLabel3 = (TextView) view.findViewById(R.id.id_3);
        tabDot0 = (ImageView) view.findViewById(R.id.dot_0);
        tabDot1 = (ImageView) view.findViewById(R.id.dot_1);
        tabDot2 = (ImageView) view.findViewById(R.id.dot_2);
        tabDot3 = (ImageView) view.findViewById(R.id.dot_3);
        // The click listeners use viewPager, which is assigned further down; this works because a
        // click can only arrive after onCreateView has returned and the pager is set.
        tabLabel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching pages here also fires onPageSelected when the page actually changes,
                // and that listener repeats the highlighting below.
                viewPager.setCurrentItem(0);
                // The chosen label turns white and the other three take tune_unsell.
                ViewUtils.setTextColor(TuneTabFragment.this, R.color.white, tabLabel0);
                ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel1);
                ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel2);
                ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel3);
                // INVISIBLE rather than GONE keeps each dot's space, so the labels do not shift
                // when the selection moves.
                tabDot0.setVisibility(View.VISIBLE);
                tabDot1.setVisibility(View.INVISIBLE);
                tabDot2.setVisibility(View.INVISIBLE);
                tabDot3.setVisibility(View.INVISIBLE);
            }
        });
        // Same pattern for page 1; each listener differs only in which index gets white and the
        // visible dot.
        tabLabel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
                ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel0);
                ViewUtils.setTextColor(TuneTabFragment.this, R.color.white, tabLabel1);
                ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel2);
                ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel3);
                tabDot0.setVisibility(View.INVISIBLE);
                tabDot1.setVisibility(View.VISIBLE);
                tabDot2.setVisibility(View.INVISIBLE);
                tabDot3.setVisibility(View.INVISIBLE);
            }
        });
        tabLabel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(2);
                ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel0);
                ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel1);
                ViewUtils.setTextColor(TuneTabFragment.this, R.color.white, tabLabel2);
                ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel3);
                tabDot0.setVisibility(View.INVISIBLE);
                tabDot1.setVisibility(View.INVISIBLE);
                tabDot2.setVisibility(View.VISIBLE);
                tabDot3.setVisibility(View.INVISIBLE);
            }
        });
        tabLabel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(3);
                ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel0);
                ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel1);
                ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel2);
                ViewUtils.setTextColor(TuneTabFragment.this, R.color.white, tabLabel3);
                tabDot0.setVisibility(View.INVISIBLE);
                tabDot1.setVisibility(View.INVISIBLE);
                tabDot2.setVisibility(View.INVISIBLE);
                tabDot3.setVisibility(View.VISIBLE);
            }
        });

        tabLayout = (TabLayout) view.findViewById(R.id.tablayoutTune);
        viewPager = (ViewPager) view.findViewById(R.id.viewpagerTune);
        // The pages become child fragments of this one, so they are saved and restored with it,
        // and TunePagerAdapter reattaches its own host to restored pages in instantiateItem.
        viewPager.setAdapter(new TunePagerAdapter(getChildFragmentManager(), getActivity(), new TuneTracker()));
        // Swipes come through here, and so do label clicks whenever they change the page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 to 3 fall through with no change; the adapter has exactly
                // four pages.
                switch (position) {
                    case 0: {
                        ViewUtils.setTextColor(TuneTabFragment.this, R.color.white, tabLabel0);
                        ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel1);
                        ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel2);
                        ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel3);
                        tabDot0.setVisibility(View.VISIBLE);
                        tabDot1.setVisibility(View.INVISIBLE);
                        tabDot2.setVisibility(View.INVISIBLE);
                        tabDot3.setVisibility(View.INVISIBLE);
                        break;
                    }
                    case 1: {
                        ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel0);
                        ViewUtils.setTextColor(TuneTabFragment.this, R.color.white, tabLabel1);
                        ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel2);
                        ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel3);
                        tabDot0.setVisibility(View.INVISIBLE);
                        tabDot1.setVisibility(View.VISIBLE);
                        tabDot2.setVisibility(View.INVISIBLE);
                        tabDot3.setVisibility(View.INVISIBLE);
                        break;
                    }
                    case 2: {
                        ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel0);
                        ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel1);
                        ViewUtils.setTextColor(TuneTabFragment.this, R.color.white, tabLabel2);
                        ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel3);
                        tabDot0.setVisibility(View.INVISIBLE);
                        tabDot1.setVisibility(View.INVISIBLE);
                        tabDot2.setVisibility(View.VISIBLE);
                        tabDot3.setVisibility(View.INVISIBLE);
                        break;
                    }
                    case 3: {
                        ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel0);
                        ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel1);
                        ViewUtils.setTextColor(TuneTabFragment.this, R.color.tune_unsell, tabLabel2);
                        ViewUtils.setTextColor(TuneTabFragment.this, R.color.white, tabLabel3);
                        tabDot0.setVisibility(View.INVISIBLE);
                        tabDot1.setVisibility(View.INVISIBLE);
                        tabDot2.setVisibility(View.INVISIBLE);
                        tabDot3.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {}

        });
        // A limit of 4 covers every other page of the four, so no page is destroyed while the tab
        // is shown and each seek bar keeps its view and listener.
        viewPager.setOffscreenPageLimit(4);
        // This runs after setAdapter so the TabLayout can build its tabs from the adapter's page
        // titles.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }
}
