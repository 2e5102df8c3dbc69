// Stand-in for the Matisse photo picker library (com.zhihu.matisse), which no registry serves:
// its MimeType enum.
package com.zhihu.matisse;

/**
 * The image types the picker can be limited to, each with the MediaStore mime type it matches.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    public final String mimeType;

    MimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
