/*
 * Shows sixty drawable stickers in a horizontal scrolling list. onCreateView inflates the layout,
 * builds a fresh Option list in fixed order and attaches a StickerAdapter that receives this
 * fragment as its host. callbacks is set from outside by StickerPagerAdapter. The adapter reads it
 * on each tap to pass the chosen drawable id on.
 */
package app.sticker.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.Renderer;
import app.model.Option;

import com.welmero.infotech.janmashtami.R;

import java.util.ArrayList;

public class StickerListFragment extends Fragment implements app.sticker.list.StickerAdapter.StickerHost {

    public RecyclerView recyclerView;

    /**
     * Kept after onCreateView and shared with the adapter, which reads it by position.
     */
    public ArrayList<Option> stickerList;

    /**
     * Set by StickerPagerAdapter in its constructor and in instantiateItem; while it is null, taps
     * in the list do nothing.
     */
    public Renderer callbacks;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated against the container for layout params but not attached; the fragment manager
        // attaches the returned view.
        View inflate = layoutInflater.inflate(R.layout.fragment_sticker_recyclerview, viewGroup, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerSticker);
        // Horizontal and not reversed, so the first entry sits at the start edge.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // Built anew on each onCreateView, so a recreated view gets a new list and a new adapter
        // rather than the old ones.
        ArrayList<Option> arrayList = new ArrayList<Option>();
        // The order of these adds is the order on screen. Each Option wraps one drawable id, which
        // is shown and, on a tap, handed on.
        arrayList.add(new Option(R.drawable.janm1));
        arrayList.add(new Option(R.drawable.janm2));
        arrayList.add(new Option(R.drawable.janm3));
        arrayList.add(new Option(R.drawable.janm4));
        arrayList.add(new Option(R.drawable.janm5));
        arrayList.add(new Option(R.drawable.janm6));
        arrayList.add(new Option(R.drawable.janm7));
        arrayList.add(new Option(R.drawable.janm8));
        arrayList.add(new Option(R.drawable.janm9));
        arrayList.add(new Option(R.drawable.janm10));
        arrayList.add(new Option(R.drawable.janm11));
        arrayList.add(new Option(R.drawable.janm12));
        arrayList.add(new Option(R.drawable.janm13));
        arrayList.add(new Option(R.drawable.janm14));
        arrayList.add(new Option(R.drawable.janm15));
        arrayList.add(new Option(R.drawable.janm16));
        arrayList.add(new Option(R.drawable.janm17));
        arrayList.add(new Option(R.drawable.janm18));
        arrayList.add(new Option(R.drawable.janm19));
        arrayList.add(new Option(R.drawable.janm20));
        arrayList.add(new Option(R.drawable.janm21));
        arrayList.add(new Option(R.drawable.janm22));
        arrayList.add(new Option(R.drawable.janm23));
        arrayList.add(new Option(R.drawable.janm24));
        arrayList.add(new Option(R.drawable.janm25));
        arrayList.add(new Option(R.drawable.janm26));
        arrayList.add(new Option(R.drawable.janm27));
        arrayList.add(new Option(R.drawable.janm28));
        arrayList.add(new Option(R.drawable.janm29));
        arrayList.add(new Option(R.drawable.janm30));
        arrayList.add(new Option(R.drawable.janm31));
        arrayList.add(new Option(R.drawable.janm32));
        arrayList.add(new Option(R.drawable.janm33));
        arrayList.add(new Option(R.drawable.janm34));
        arrayList.add(new Option(R.drawable.janm35));
        arrayList.add(new Option(R.drawable.janm36));
        arrayList.add(new Option(R.drawable.janm37));
        arrayList.add(new Option(R.drawable.janm38));
        arrayList.add(new Option(R.drawable.janm39));
        arrayList.add(new Option(R.drawable.janm40));
        arrayList.add(new Option(R.drawable.janm41));
        arrayList.add(new Option(R.drawable.janm42));
        arrayList.add(new Option(R.drawable.janm43));
        arrayList.add(new Option(R.drawable.janm44));
        arrayList.add(new Option(R.drawable.janm45));
        arrayList.add(new Option(R.drawable.janm46));
        arrayList.add(new Option(R.drawable.janm47));
        arrayList.add(new Option(R.drawable.janm48));
        arrayList.add(new Option(R.drawable.janm49));
        arrayList.add(new Option(R.drawable.janm50));
        arrayList.add(new Option(R.drawable.janm51));
        arrayList.add(new Option(R.drawable.janm52));
        arrayList.add(new Option(R.drawable.janm53));
        arrayList.add(new Option(R.drawable.janm54));
        arrayList.add(new Option(R.drawable.janm55));
        arrayList.add(new Option(R.drawable.janm56));
        arrayList.add(new Option(R.drawable.janm57));
        arrayList.add(new Option(R.drawable.janm58));
        arrayList.add(new Option(R.drawable.janm59));
        arrayList.add(new Option(R.drawable.janm60));

        this.stickerList = arrayList;
        // Passing this as the StickerHost lets the adapter cast back to this fragment and read
        // callbacks when a row is tapped.
        this.recyclerView.setAdapter(new StickerAdapter(this.stickerList, getActivity(), this));

        return inflate;
    }
}
