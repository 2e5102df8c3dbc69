package app.editor.textstyle;

import android.content.DialogInterface;

import app.editor.main.style.ShadowStyleListener;
import com.talrivo.photoeditor.activity.EditPhotoActivity;

public class ShadowColorListener implements c.e.a.g.a_2 {
    public final TextShadowFragment fragment;

    @Override
    public void a(DialogInterface dg, int color, Integer[] allColors) {
        ShadowStyleListener ref = fragment.shadowListener;
        if (ref != null) {
            ((EditPhotoActivity) ref).setShadowColor(color);
        }

    }

    public ShadowColorListener(TextShadowFragment fragment) {
        this.fragment = fragment;
    }
}
