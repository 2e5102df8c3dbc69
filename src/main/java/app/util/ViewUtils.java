package app.util;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Small view helpers.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Sets the text colour of a view from a colour resource, through the fragment's context. */
    public static void setTextColor(Fragment fragment, int colorRes, TextView textView) {
        // requireContext throws IllegalStateException unless the fragment is attached.
        textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), colorRes));
    }
}
