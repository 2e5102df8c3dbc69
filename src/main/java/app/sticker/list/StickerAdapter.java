/*
 * Binds a list of Option entries to sticker cells and reports taps. Each entry's index is used as
 * a drawable id, both for the Glide thumbnail and for the tap. A tap goes through the host
 * fragment's callbacks, a StickerPagerAdapter, to that adapter's listener.
 */
package app.sticker.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.Renderer;
import app.model.Option;

import com.bumptech.glide.Glide;
import com.welmero.infotech.janmashtami.R;

import java.util.ArrayList;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {


    public Context context;
    /**
     * Must be a StickerListFragment, since the click handler casts it to reach its callbacks.
     */
    public StickerHost fragment;
    public ArrayList<Option> stickers;

    public class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView stickerImage;

        public StickerViewHolder(final View itemView) {
            super(itemView);
            stickerImage = (ImageView) itemView.findViewById(R.id.imgSticker);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped row's position picks the Option whose index is a drawable
                    // resource id, the same one bound below.
                    int resourceId = StickerAdapter.this.stickers.get(StickerViewHolder.this.getAdapterPosition()).index;
                    // Hand the tapped sticker to the pager's callback
                    Renderer renderer = ((StickerListFragment) StickerAdapter.this.fragment).callbacks;
                    // A null callbacks drops the tap; a non-null one is cast to
                    // StickerPagerAdapter.
                    if (renderer != null) {
                        ((StickerPagerAdapter) renderer).listener.onClick(resourceId);
                    }
                }
            });
        }
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, parent, false));
    }

    public StickerAdapter(ArrayList<Option> stickers, Context context, StickerHost fragment) {
        this.stickers = stickers;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        // The 0.1 thumbnail gives a small preview while the full drawable loads.
        Glide.with(context).load(stickers.get(position).index).thumbnail(0.1f).into(holder.stickerImage);

    }

    @Override
    public int getItemCount() {
        return this.stickers.size();
    }

    /**
     * Declares no methods; it only types the fragment field that the tap handler casts.
     */
    public interface StickerHost {
    }
}
