/*
 * Shows each transition Tag as an icon-and-label row and hands the tapped tag to the listener.
 * Rows reuse MusicAdapter.Holder and the shared item layout, and no selection is kept.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.infotech.janmashtami.R;

import java.util.List;

import app.model.Tag;

/**
 * The transition types in a row; a tap hands the tag to the listener.
 */
public class TransferAdapter extends RecyclerView.Adapter<MusicAdapter.Holder> {

    public interface TransferClickListener {
        void onTransferClick(Tag tag);
    }

    /**
     * Held as given, not copied: binding and getItemCount read it directly, so changes to it need
     * a matching notify call.
     */
    public final List<Tag> tags;
    public final Context context;
    public final TransferClickListener listener;

    public TransferAdapter(List<Tag> tags, Context context, TransferClickListener listener) {
        this.tags = tags;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MusicAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MusicAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_movie_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MusicAdapter.Holder holder, int position) {
        final Tag tag = tags.get(position);
        // code is used as a drawable resource id.
        holder.icon.setImageResource(tag.code);
        holder.label.setText(tag.label);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag captured at bind time is passed, not a position.
                listener.onTransferClick(tag);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }
}
