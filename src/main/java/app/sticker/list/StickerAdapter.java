package app.sticker.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.Renderer;
import app.model.Option;

import com.welmero.infotech.janmashtami.R;

import java.util.ArrayList;

/**
 * Binds Option drawables into thumbnails and reports the tapped drawable id to the pager's
 * listener.
 */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {


    public Context context;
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
                    // Reads the id at tap time from the live list, so the list must not shrink
                    // while holders are bound.
                    int resourceId = StickerAdapter.this.stickers.get(StickerViewHolder.this.g()).index;
                    // Hand the tapped sticker to the pager's callback
                    Renderer renderer = ((StickerListFragment) StickerAdapter.this.fragment).callbacks;
                    if (renderer != null) {
                        ((StickerPagerAdapter) renderer).listener.onClick(resourceId);
                    }
                }
            });
        }
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerViewHolder(c.b.a.a.a_2.A(parent, R.layout.item_sticker, parent, false));
    }

    public StickerAdapter(ArrayList<Option> arrayList, Context context2, StickerHost fragment2) {
        this.stickers = arrayList;
        this.context = context2;
        this.fragment = fragment2;
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        // Thumbnails load at a tenth of full size.
        c.c.a.b_2.e(context).n(stickers.get(position).index).F(0.1f).C(holder.stickerImage);

    }

    @Override
    public int getItemCount() {
        return this.stickers.size();
    }

    public interface StickerHost {
    }
}
