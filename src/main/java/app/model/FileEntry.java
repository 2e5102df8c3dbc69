/*
 * Serializable holder for a file's size, path and MIME type, filled by assigning its fields.
 */
package app.model;

import java.io.Serializable;

@SuppressWarnings({"WeakerAccess", "unused"})
public class FileEntry implements Serializable {
  public long size;
  public String path;
  public String mimeType;

  public FileEntry(){

  }

}
