/*
 * Growable int list: size counts the used slots of data, and add doubles the array when full, 8 to
 * 16 to 32.
 */
package app.resource;

public class IntArrayList {

    public int[] data;
    public int size;

    public IntArrayList() {
        data = new int[8];
        size = 0;
    }

    public void add(int value) {
        if(data.length == size ) {
            final int newData[] = new int[size + size];
            System.arraycopy(data, 0, newData, 0, size);
            data = newData;
        }
        data[size++] = value;
    }
}
