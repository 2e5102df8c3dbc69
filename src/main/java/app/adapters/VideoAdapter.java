/*
 * Lists saved videos in a RecyclerView, one row per FileEntry, each showing a Glide-loaded
 * thumbnail and a duration string derived from the entry's size field. Each bind attaches fresh
 * click, delete and share listeners that carry this adapter and the row position, and those
 * listeners reach the list, the activity and the views through this adapter's public fields. The
 * ad and media controller fields are not set by the constructor; the ad and video listeners read
 * them.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.FileEntry;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.welmero.infotech.janmashtami.R;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter {

    /**
     * The delete listener removes entries from this same list and then refreshes the adapter.
     */
    public ArrayList<FileEntry> videos;
    /**
     * VideoPreparedListener anchors this controller to the playing VideoView once the video size
     * is known.
     */
    public MediaController mediaController;
    /**
     * These are the fallback banner and the native ad container that NativeAdBannerListener
     * toggles.
     */
    public AdView adView;
    public NativeAdLayout nativeAdLayout;
    public int currentIndex;
    public Activity activity;
    public VideoAdapter(Activity activity, ArrayList<FileEntry> fileEntryArrayList)
    {
        this.videos = fileEntryArrayList;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(activity).inflate(R.layout.list_item_published_video, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        long minutes, seconds;
        String displayText;
        // The size field is treated as milliseconds here: 3725000 gives 1 hour, 2 minutes and 5
        // seconds, shown as "1:2:05".
        long hour = (int) (videos.get(position).size/ 3600000);
        final long remainder_1hour_duration = videos.get(position).size% 3600000;
        final long min = remainder_1hour_duration/60000;

        // The int cast binds before the modulo; the value it casts is already under 3600000, so it
        // fits in an int unchanged.
        final long remainder_1min_duration = (int)remainder_1hour_duration%60000;
        final long sec = remainder_1min_duration/1000;
        if(hour > 0) {
            displayText = hour + ":";
        }
        else
        {
            displayText = "";
        }

        // With no hour part the string starts at the minutes, so 5000 ms gives "0:05".
        if(min < 10)
        {
            int i = (int)min;
            i+=0;
            minutes = i;
            displayText = displayText + minutes + ":";
        }
        else {
            minutes = min;
            displayText = displayText + minutes + ":";
        }

        if(sec < 10)
        {
            seconds = sec;
            seconds += 0;
        }
        else
        {
            seconds = sec;
        }

        // Seconds below ten get a leading zero, so 65000 ms reads "1:05".
        if(seconds < 10) {
            displayText += "0" + seconds;
        }else
        {
            displayText = displayText + seconds;
        }
        viewHolder.durationText.setText(displayText);
        Glide.with(activity).load(videos.get(position).path).into(viewHolder.thumb);
        // Each listener keeps the position from this bind; after a deletion, notifyDataSetChanged
        // rebinds the rows, so the listeners are replaced with the current positions.
        viewHolder.clicker.setOnClickListener(new VideoClickListener(this, position));
        viewHolder.deleteButton.setOnClickListener(new VideoDeleteListener(this, position));
        viewHolder.shareButton.setOnClickListener(new VideoShareListener(this, position));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }



    /**
     * Looks up a row's views once, when the row is inflated, so each bind only has to set their
     * content.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder
    {
        public View clicker;
        public ImageView thumb;
        public RelativeLayout shareButton, deleteButton;
        public TextView durationText;
        public VideoViewHolder(View view)
        {
            super(view);
            clicker = view.findViewById(R.id.list_item_video_clicker);
            thumb = view.findViewById(R.id.list_item_video_thumb);
            shareButton =view.findViewById(R.id.share);
            deleteButton=view.findViewById(R.id.delete);
            durationText =view.findViewById(R.id.list_item_video_duration);
        }
    }
}
