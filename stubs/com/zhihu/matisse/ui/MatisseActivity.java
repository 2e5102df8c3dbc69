// Stand-in for the Matisse photo picker library (com.zhihu.matisse), which no registry serves:
// its picker screen, doing the real work the app asks of it.
package com.zhihu.matisse.ui;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.infotech.janmashtami.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;

/**
 * Lists the device's images of the spec's mime types, newest first, in a grid of thumbnails; the
 * user ticks up to the spec's maximum and Apply returns their paths under
 * "extra_result_selection_path". Back returns RESULT_CANCELED.
 */
public class MatisseActivity extends AppCompatActivity {

    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    public SelectionSpec spec;
    public final ArrayList<Uri> uris = new ArrayList<>();
    public final ArrayList<String> paths = new ArrayList<>();
    /** The ticked paths, in the order they were ticked. */
    public final ArrayList<String> ticked = new ArrayList<>();
    public RecyclerView grid;
    public TextView applyButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        spec = SelectionSpec.getInstance();
        setTheme(spec.themeId);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matisse_activity);
        if (spec.orientation != -1) {
            setRequestedOrientation(spec.orientation);
        }
        // Images are queried synchronously on the main thread while the screen is created, whereas
        // the library loads them in the background through loaders; there is also no album list,
        // so every allowed image shows in one grid.
        loadImages();

        grid = findViewById(R.id.matisse_grid);
        grid.setLayoutManager(new GridLayoutManager(this, spec.spanCount));
        grid.setAdapter(new MediaAdapter());
        findViewById(R.id.matisse_empty).setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);

        applyButton = findViewById(R.id.matisse_apply);
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent result = new Intent();
                // Only the path list goes back; the library's picker also returns the chosen
                // content Uris under "extra_result_selection", which is never set here, so reading
                // that extra gives null.
                result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(ticked));
                setResult(RESULT_OK, result);
                finish();
            }
        });
        findViewById(R.id.matisse_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        updateApply();
    }

    /** Reads the images of the allowed mime types from MediaStore, newest first. */
    public void loadImages() {
        String[] mimeTypes = new String[spec.mimeTypeSet.size()];
        StringBuilder selection = new StringBuilder(MediaStore.MediaColumns.MIME_TYPE + " IN (");
        int n = 0;
        for (MimeType type : spec.mimeTypeSet) {
            selection.append(n == 0 ? "?" : ",?");
            mimeTypes[n++] = type.mimeType;
        }
        selection.append(")");
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                selection.toString(), mimeTypes, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) return;
            while (cursor.moveToNext()) {
                uris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
                paths.add(cursor.getString(1));
            }
        }
    }

    /** Ticks or unticks one image; ticking more than the spec's maximum shows a toast instead. */
    public void toggle(int position) {
        // Tapping anywhere on a cell toggles its tick; the library opens a preview on a thumbnail
        // tap when showPreview is set, which this stub ignores.
        String path = paths.get(position);
        if (ticked.contains(path)) {
            ticked.remove(path);
        } else if (ticked.size() >= spec.maxSelectable) {
            Toast.makeText(this, getString(R.string.matisse_error_over_count, spec.maxSelectable), Toast.LENGTH_SHORT).show();
            return;
        } else {
            ticked.add(path);
        }
        grid.getAdapter().notifyDataSetChanged();
        updateApply();
    }

    public void updateApply() {
        applyButton.setEnabled(!ticked.isEmpty());
        applyButton.setText(ticked.isEmpty() ? getString(R.string.matisse_apply)
                : getString(R.string.matisse_apply_count, ticked.size()));
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * The grid: a square thumbnail per image with a check mark (or the tick number when the spec
     * is countable).
     */
    public class MediaAdapter extends RecyclerView.Adapter<MediaViewHolder> {

        @Override
        public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.matisse_media_item, parent, false);
            view.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels / spec.spanCount;
            return new MediaViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MediaViewHolder holder, final int position) {
            int resize = (int) (getResources().getDisplayMetrics().widthPixels / spec.spanCount * spec.thumbnailScale);
            spec.imageEngine.loadThumbnail(MatisseActivity.this, resize, holder.thumbnail, uris.get(position));
            int index = ticked.indexOf(paths.get(position));
            holder.check.setSelected(index >= 0);
            holder.check.setText(index < 0 ? "" : spec.countable ? String.valueOf(index + 1) : "\u2713");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView check;

        public MediaViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.matisse_thumbnail);
            check = itemView.findViewById(R.id.matisse_check);
        }
    }
}
