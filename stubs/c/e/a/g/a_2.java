// Stand-in for the colour picker library (not served here): the listener OK hands the chosen
// colour to. Written from the app's calls, under the names the app uses.
package c.e.a.g;

import android.content.DialogInterface;

public interface a_2 {
    /** The chosen colour and all colours the picker offered. */
    void a(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
