/*
 * Builds the text tool's screen: a horizontal, snapping wheel listing the file names found under
 * assets/font, each drawn in its own typeface, above a tabbed pager of four style panels. The host
 * must be set before the view is created, because each panel's listener is the host cast to that
 * panel's interface. FontPickerCallback gives the wheel's layout manager a reference to this
 * fragment, and through it to fontFiles and host. The panel listeners are set twice, on the panels
 * built here and again in instantiateItem, so panels the pager restores get them as well.
 */
package app.editor.core.fragment.text;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talrivo.photoeditor.view.PickerLayoutManager;
import com.welmero.infotech.janmashtami.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.editor.core.callback.FontHost;
import app.editor.main.style.HighlightStyleListener;
import app.editor.main.style.OutlineStyleListener;
import app.editor.main.style.ShadowStyleListener;
import app.editor.main.style.TextStyleListener;
import app.editor.textstyle.TextFormatFragment;
import app.editor.textstyle.TextHighlightFragment;
import app.editor.textstyle.TextOutlineFragment;
import app.editor.textstyle.TextShadowFragment;

/**
 * The text tool: a wheel of the fonts under assets/font (the centred one applies to the current
 * text) over the format, highlight, shadow and outline panels.
 */
public class TextStyleFragment extends Fragment {
    /** The editor; it is also the listener of the four panels. */
    public FontHost host;
    /** File names under assets/font, in the wheel's order. */
    public List<String> fontFiles = new ArrayList<>();

    /** Lets the picker wheel reach this fragment's fonts and host. */
    public static class FontPickerCallback implements PickerLayoutManager.PickerCallback {
        /**
         * The fragment whose fontFiles and host the picker reads; fontFiles is only filled in
         * onCreateView, so it is empty before the view exists.
         */
        public final TextStyleFragment fragment;

        public FontPickerCallback(TextStyleFragment fragment) {
            this.fragment = fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_style, container, false);
        try {
            // Sorting makes the wheel's order the same on every run; String's natural order puts
            // upper-case before lower-case, so "Zeta.ttf" comes before "alpha.ttf".
            String[] names = requireContext().getAssets().list("font");
            Arrays.sort(names);
            // Arrays.asList wraps the sorted array in a fixed-size list, so fontFiles can be read
            // and replaced but not added to or removed from.
            fontFiles = Arrays.asList(names);
        } catch (IOException e) {
            // If the folder cannot be listed, the wheel is just empty and getItemCount returns 0.
            fontFiles = new ArrayList<>();
        }
        RecyclerView fontRecycler = (RecyclerView) view.findViewById(R.id.recycler_font);
        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(getActivity(), PickerLayoutManager.HORIZONTAL, false);
        // This is how the picker reaches this fragment's fontFiles and host.
        pickerLayoutManager.callback = new FontPickerCallback(this);
        fontRecycler.setLayoutManager(pickerLayoutManager);
        // LinearSnapHelper settles each scroll with one item centred, the font the class comment
        // says applies to the current text.
        new LinearSnapHelper().attachToRecyclerView(fontRecycler);
        fontRecycler.setAdapter(new FontAdapter());

        // Each cast needs host to implement that panel's interface: a non-null host missing one
        // throws ClassCastException here, and a null host leaves every listener null.
        final TextFormatFragment formatFragment = new TextFormatFragment();
        formatFragment.textStyleListener = (TextStyleListener) host;
        final TextHighlightFragment highlightFragment = new TextHighlightFragment();
        highlightFragment.highlightListener = (HighlightStyleListener) host;
        final TextShadowFragment shadowFragment = new TextShadowFragment();
        shadowFragment.shadowListener = (ShadowStyleListener) host;
        final TextOutlineFragment outlineFragment = new TextOutlineFragment();
        outlineFragment.outlineListener = (OutlineStyleListener) host;
        // panels and titles are matched by index, so a new panel needs an entry at the same
        // position in both arrays.
        final Fragment[] panels = {formatFragment, highlightFragment, shadowFragment, outlineFragment};
        final String[] titles = {"Format", "Highlight", "Shadow", "Outline"};
        ViewPager panelPager = (ViewPager) view.findViewById(R.id.viewpagerTextStyle);
        // With a limit of 4 and only 4 pages, the pager keeps all panels attached instead of
        // destroying those far from the current tab.
        panelPager.setOffscreenPageLimit(panels.length);
        // With this behaviour only the visible panel reaches the resumed state; the others stay
        // started.
        panelPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // getItem is only asked for a position whose fragment is not already in the child
                // FragmentManager; after a recreation the restored fragment is used instead of
                // this array's.
                return panels[position];
            }

            @Override
            public int getCount() {
                return panels.length;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A panel restored after a recreation gets the host's listener, as the ones built
                // above do.
                Object panel = super.instantiateItem(container, position);
                // super.instantiateItem returns either the array's fragment or a restored one, so
                // the listener is set after it returns; each instanceof matches exactly one panel
                // type.
                if (panel instanceof TextFormatFragment) ((TextFormatFragment) panel).textStyleListener = (TextStyleListener) host;
                if (panel instanceof TextHighlightFragment) ((TextHighlightFragment) panel).highlightListener = (HighlightStyleListener) host;
                if (panel instanceof TextShadowFragment) ((TextShadowFragment) panel).shadowListener = (ShadowStyleListener) host;
                if (panel instanceof TextOutlineFragment) ((TextOutlineFragment) panel).outlineListener = (OutlineStyleListener) host;
                return panel;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // setupWithViewPager below turns these titles into the tab labels.
                return titles[position];
            }
        });
        ((TabLayout) view.findViewById(R.id.tablayoutTextStyle)).setupWithViewPager(panelPager);
        return view;
    }

    /** Shows each font's name in that font. */
    public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass serves as the
            // holder; binding looks the TextView up each time instead of caching it.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView fontName = (TextView) holder.itemView.findViewById(R.id.tv_font);
            String file = fontFiles.get(position);
            // The extension is cut only when a dot comes after the first character: "Lobster.ttf"
            // shows as "Lobster", while "font" (index -1) and ".otf" (index 0) show whole.
            fontName.setText(file.substring(0, file.lastIndexOf('.') > 0 ? file.lastIndexOf('.') : file.length()));
            // The typeface is loaded from assets on every bind, including each time a recycled row
            // is rebound.
            fontName.setTypeface(Typeface.createFromAsset(requireContext().getAssets(), "font/" + file));
        }

        @Override
        public int getItemCount() {
            return fontFiles.size();
        }
    }
}
