// Stand-in for the Matisse photo picker library (com.zhihu.matisse), which no registry serves:
// its SelectionSpec, which the app's code fills.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.Set;

/**
 * The one selection spec the picker reads when it opens.
 */
public final class SelectionSpec {
    /** Ticked photos show their order number instead of a mark. */
    public boolean countable;
    public boolean hasInited;
    /** Loads the thumbnails. */
    public GlideEngine imageEngine;
    /** How many photos may be ticked at most. */
    public int maxSelectable;
    public boolean mediaTypeExclusive;
    /** The image types listed. */
    public Set<MimeType> mimeTypeSet;
    /** The requested screen orientation, -1 (unspecified) leaves it free. */
    public int orientation;
    public int originalMaxSize;
    public boolean showPreview;
    public boolean showSingleMediaType;
    /** Columns of the grid. */
    public int spanCount;
    /** The picker screen's theme. */
    public int themeId;
    /** Thumbnail size as a share of a grid cell. */
    public float thumbnailScale;

    /**
     * Fields start at zero, false or null here; Matisse fills defaults through getCleanInstance.
     */
    public static SelectionSpec getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holds the single instance.
     */
    private static final class InstanceHolder {
        private static final SelectionSpec INSTANCE = new SelectionSpec();
    }
}
