/*
 * Pairs an int code with a label; the constructor takes the code first.
 */
package app.model;

public class Item {
    public String label;
    public int code;

    public Item(int index, String name) {
        this.code = index;
        this.label = name;
    }
}
