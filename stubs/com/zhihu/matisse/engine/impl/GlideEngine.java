// Stand-in for the Matisse photo picker library (com.zhihu.matisse), which no registry serves:
// its Glide image engine.
package com.zhihu.matisse.engine.impl;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the picker's thumbnails with Glide.
 */
public class GlideEngine {

    /** Loads a square thumbnail of resize pixels, centre-cropped. */
    public void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri) {
        Glide.with(context).asBitmap().load(uri).override(resize, resize).centerCrop().into(imageView);
    }
}
