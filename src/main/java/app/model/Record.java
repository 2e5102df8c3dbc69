/*
 * Serializable pair of a title and a long timestamp; note that the constructor takes the timestamp
 * before the title.
 */
package app.model;

import java.io.Serializable;

@SuppressWarnings({"WeakerAccess", "unused"})
public class Record implements Serializable {
  public String title;
  public long   timestamp;

  public Record(long timestamp, String title){
    this.timestamp = timestamp;
    this.title = title;
  }

}
