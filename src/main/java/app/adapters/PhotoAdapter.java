/*
 * Loads each picked photo from the file path in its title into a thumbnail with Glide, and frames
 * the one at the activity's selectedPosition. A tap writes the new index into the activity, shows
 * the full photo in the activity's photoImageView and rebinds every row so the frame moves. The
 * drag library calls onMoveItem, which reorders photoItems itself, so the activity sees the new
 * order with no copy or callback.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.Observer;
import app.model.Record;

import com.bumptech.glide.Glide;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.welmero.infotech.janmashtami.R;
import com.welmero.infotech.janmashtami.activities.SelectedPhotoActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * The horizontal strip of picked photos: a tap selects the photo and previews it, a long press
 * drags it to another place in photoItems.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>
        implements DraggableItemAdapter<PhotoAdapter.PhotoViewHolder> {

    /**
     * The activity's own list instance, reordered in place by a drag.
     */
    public ArrayList<Record> photoItems;
    /**
     * The selected index lives on the activity, not here, so the adapter and the screen read and
     * write one shared value.
     */
    public SelectedPhotoActivity activity;
    public Observer observer;

    public PhotoAdapter(ArrayList<Record> photoItems, SelectedPhotoActivity activity, Observer observer) {
        this.photoItems = photoItems;
        this.activity = activity;
        this.observer = observer;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, int position) {
        // Thumbnails are centre-cropped to fill the square, while the preview uses fitCenter so
        // the whole photo shows.
        Glide.with(activity).load(new File(photoItems.get(position).title)).centerCrop().into(holder.thumb);
        holder.selectedFrame.setVisibility(position == activity.selectedPosition ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, because drags can move the row after it was bound.
                int tapped = holder.getAdapterPosition();
                // Gives NO_POSITION while the row is being removed; without this check, get()
                // would be called with -1.
                if (tapped == RecyclerView.NO_POSITION) return;
                activity.selectedPosition = tapped;
                Glide.with(activity).load(new File(photoItems.get(tapped).title)).fitCenter().into(activity.photoImageView);
                // Rebinds every row so the old frame hides and the new one shows.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return photoItems.size();
    }

    /**
     * Record ids restart at 0 for each picked batch, so the stable id is the record's identity.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(photoItems.get(position));
    }

    @Override
    public boolean onCheckCanStartDrag(PhotoViewHolder holder, int position, int x, int y) {
        // Any row can start a drag from any touch point.
        return true;
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(PhotoViewHolder holder, int position) {
        return null;
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        // Example: moving from 1 to 3 in [A, B, C, D] removes B to give [A, C, D] and inserts it
        // at 3, giving [A, C, D, B].
        photoItems.add(toPosition, photoItems.remove(fromPosition));
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        // Every drop position is accepted.
        return true;
    }

    @Override
    public void onItemDragStarted(int position) {
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
    }

    /**
     * One thumbnail of the strip, with a frame shown on the selected photo.
     */
    public static class PhotoViewHolder extends AbstractDraggableItemViewHolder {
        public ImageView thumb;
        public View selectedFrame;

        /**
         * item_photo must contain photo_thumb and photo_selected_frame.
         */
        public PhotoViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.photo_thumb);
            selectedFrame = itemView.findViewById(R.id.photo_selected_frame);
        }
    }
}
