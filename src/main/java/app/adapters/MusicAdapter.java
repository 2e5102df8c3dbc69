/*
 * Shows the bundled songs as icon-and-label rows and reports taps by adapter position. The row at
 * selectedPosition is marked selected and drawn fully opaque, and the others are dimmed. The
 * adapter never changes selectedPosition itself, so the listener's owner must update it and rebind
 * the rows for the highlight to move. Holder is also used by the filter and transition lists.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.infotech.janmashtami.R;

import java.util.List;

import app.model.Item;

/**
 * The bundled songs in a row; the selected one (selectedPosition, -1 for none) is highlighted.
 */
public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.Holder> {

    public interface MusicClickListener {
        void onMusicClick(int position);
    }

    public final List<Item> items;
    public final Context context;
    public final MusicClickListener listener;
    /**
     * Starts at 0, so the first song is highlighted before any tap; it is read only while binding.
     */
    public int selectedPosition = 0;

    public MusicAdapter(List<Item> items, Context context, MusicClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_movie_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        Item item = items.get(position);
        holder.icon.setImageResource(item.code);
        holder.label.setText(item.label);
        holder.itemView.setSelected(position == selectedPosition);
        // Example: with selectedPosition 2, row 2 is drawn at alpha 1 and every other row at 0.6.
        holder.itemView.setAlpha(position == selectedPosition ? 1f : 0.6f);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so it follows moves since binding. It
                // is RecyclerView.NO_POSITION while the row is being removed, and the listener
                // gets that value as is.
                listener.onMusicClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the icon and label once per inflated row; any layout given to it must contain
     * iv_option_icon and tv_option_label.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView label;

        public Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_option_icon);
            label = view.findViewById(R.id.tv_option_label);
        }
    }
}
