// Stand-in for the Matisse photo picker library (com.zhihu.matisse), which no registry serves:
// its MimeType enum under the name the app's code uses.
package c.k.a;

/**
 * The image types the picker can be limited to, each with the MediaStore mime type it matches.
 */
public enum a_2 {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    public final String mimeType;

    a_2(String mimeType) {
        this.mimeType = mimeType;
    }
}
