// Stand-in for the Matisse photo picker library (com.zhihu.matisse), which no registry serves:
// its SelectionSpec under the names the app's code fills.
package c.k.a.c.a;

import java.util.Set;

/**
 * The one selection spec the picker reads when it opens.
 */
public final class d_2 {
    /** countable: ticked photos show their order number instead of a mark. */
    public boolean a;
    /** hasInited. */
    public boolean b;
    /** imageEngine: loads the thumbnails. */
    public c.k.a.b.a.a_2 c_4;
    /** maxSelectable: how many photos may be ticked at most. */
    public int d;
    /** mediaTypeExclusive. */
    public boolean e;
    /** mimeTypeSet: the image types listed. */
    public Set<c.k.a.a_2> f;
    /** orientation: the requested screen orientation, -1 (unspecified) leaves it free. */
    public int g;
    /** originalMaxSize. */
    public int h;
    /** showPreview. */
    public boolean i;
    /** showSingleMediaType. */
    public boolean j;
    /** spanCount: columns of the grid. */
    public int k;
    /** themeId: the picker screen's theme. */
    public int l;
    /** thumbnailScale: thumbnail size as a share of a grid cell. */
    public float m;

    /**
     * Holds the single instance.
     */
    public static final class b_2 {
        public static final d_2 a = new d_2();
    }
}
