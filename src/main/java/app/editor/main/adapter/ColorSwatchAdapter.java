/*
 * Shows a fixed palette of fifteen colours as a row of swatches and reports the tapped one through
 * ColorSelectListener. Each holder sets its click handler once, when created, and looks the colour
 * up by the holder's position at tap time, so binding only has to repaint the swatch.
 */
package app.editor.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.infotech.janmashtami.R;

/**
 * A row of colour swatches; a tap hands the swatch's colour to the listener.
 */
public class ColorSwatchAdapter extends RecyclerView.Adapter<ColorSwatchAdapter.SwatchHolder> {

    public interface ColorSelectListener {
        /**
         * Receives the chosen colour as the ARGB int held in colors.
         */
        void onColorSelected(int colorCode);
    }

    public final Context context;
    public final ColorSelectListener listener;
    /**
     * The order is fixed: index 0 is white, 1 is black, then thirteen parsed colours; getItemCount
     * returns this length, 15.
     */
    public final int[] colors = {
            Color.WHITE, Color.BLACK, Color.parseColor("#F44336"), Color.parseColor("#E91E63"),
            Color.parseColor("#9C27B0"), Color.parseColor("#3F51B5"), Color.parseColor("#2196F3"),
            Color.parseColor("#00BCD4"), Color.parseColor("#4CAF50"), Color.parseColor("#8BC34A"),
            Color.parseColor("#FFEB3B"), Color.parseColor("#FFC107"), Color.parseColor("#FF9800"),
            Color.parseColor("#795548"), Color.parseColor("#9E9E9E")};

    public ColorSwatchAdapter(Context context, ColorSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public class SwatchHolder extends RecyclerView.ViewHolder {
        public final View swatch;

        public SwatchHolder(View itemView) {
            super(itemView);
            swatch = itemView.findViewById(R.id.color_swatch);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The colour comes from the position at tap time, not at creation, so a holder
                    // reused for another row reports that row's colour.
                    listener.onColorSelected(colors[getAdapterPosition()]);
                }
            });
        }
    }

    @Override
    public SwatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SwatchHolder(LayoutInflater.from(context).inflate(R.layout.item_color_swatch, parent, false));
    }

    @Override
    public void onBindViewHolder(SwatchHolder holder, int position) {
        // Binding only sets the swatch's background; the click handler needs no update.
        holder.swatch.setBackgroundColor(colors[position]);
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }
}
