package app.model;

/**
 * Plain holder: code, label and level are stored exactly as given.
 */
public class Tag {
    public int code;
    public String label;
    public int level;

    public Tag(int i, String label2, int level2) {
        this.code = i;
        this.label = label2;
        this.level = level2;
    }
}
