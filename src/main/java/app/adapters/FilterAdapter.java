/*
 * Shows each FilterSettings as an icon-and-label row and hands the tapped one to the listener.
 * Rows reuse MusicAdapter.Holder and the same item layout as the music and transition lists, and
 * the adapter keeps no selection state.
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

import app.model.FilterSettings;

/**
 * The filters in a row; a tap hands the filter to the listener.
 */
public class FilterAdapter extends RecyclerView.Adapter<MusicAdapter.Holder> {

    public interface FilterClickListener {
        void onFilterClick(FilterSettings filter);
    }

    /**
     * Held as given, not copied: getItemCount and binding read this list directly, so whoever
     * changes it must also notify the adapter.
     */
    public final List<FilterSettings> filters;
    public final Context context;
    public final FilterClickListener listener;

    public FilterAdapter(List<FilterSettings> filters, Context context, FilterClickListener listener) {
        this.filters = filters;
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
        final FilterSettings filter = filters.get(position);
        // code is used as a drawable resource id for the icon.
        holder.icon.setImageResource(filter.code);
        holder.label.setText(filter.label);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter captured when the row was bound is passed, not whatever sits at the
                // row's position at tap time.
                listener.onFilterClick(filter);
            }
        });
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }
}
