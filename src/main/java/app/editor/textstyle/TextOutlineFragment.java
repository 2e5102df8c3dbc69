package app.editor.textstyle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welmero.infotech.janmashtami.R;

import app.editor.main.style.OutlineStyleListener;

/**
 * Panel for the text outline: a picker button whose colour becomes the current text's outline.
 */
public class TextOutlineFragment extends Fragment {
    /**
     * Constant 0, read only by the Cancel handler of the outline picker.
     */
    public static final int defaultIndex = 0;
    /**
     * The text tool sets this when it builds the panel and again when the pager restores it. It
     * stays null until then.
     */
    public OutlineStyleListener outlineListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_outline, container, false);
        view.findViewById(R.id.btn_picker_color_outline).setOnClickListener(new OutlineColorPickerClickListener(this));
        return view;
    }
}
