/*
 * Same shape as FilterSettings: a mutable code, label and level set together.
 */
package app.model;

public class Tag {
    public int code;
    public String label;
    public int level;

    public Tag(int code, String label, int level) {
        this.code = code;
        this.label = label;
        this.level = level;
    }
}
