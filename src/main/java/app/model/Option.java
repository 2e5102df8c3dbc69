/*
 * Holds one int index, which stays 0 when the no-argument constructor is used.
 */
package app.model;

@SuppressWarnings({"WeakerAccess", "unused"})
public class Option {
  public int index = 0;
  public Option() {}
  public Option(int index) {
    this.index = index;
  }
}
