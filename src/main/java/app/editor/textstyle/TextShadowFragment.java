/*
 * Builds the text shadow panel: a radius bar and an offset bar reshape the current text's shadow,
 * and onColorSelected or the picker dialog changes its color through setShadowColor. The bars
 * store their values on EditPhotoActivity as shadowRadius and shadowOffset, so each bar rebuilds
 * the shadow layer from its own new value plus the other's last stored one.
 */
package app.editor.textstyle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.welmero.infotech.janmashtami.R;
import com.talrivo.photoeditor.activity.EditPhotoActivity;

import app.editor.main.adapter.ColorSwatchAdapter;
import app.editor.main.style.ShadowStyleListener;

public class TextShadowFragment extends Fragment implements ColorSwatchAdapter.ColorSelectListener {
    /**
     * Read by ShadowDialogDismissListener; set once in the static block.
     */
    public static final int defaultIndex;
    public ShadowStyleListener shadowListener;
    public SeekBar shadowDyBar;
    public SeekBar shadowRadiusBar;
    public CardView shadowPickerCard;

    static {
        defaultIndex = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_shadow, container, false);
        shadowDyBar = (SeekBar) view.findViewById(R.id.sb_Dy_shadow);
        shadowRadiusBar = (SeekBar) view.findViewById(R.id.sb_dRadius_shadow);
        shadowPickerCard = (CardView) view.findViewById(R.id.btn_picker_color_shadow);
        shadowPickerCard.setOnClickListener(new ShadowColorPickerClickListener(this));
        shadowRadiusBar.setMax(100);
        shadowRadiusBar.setProgress(0);
        shadowRadiusBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ShadowStyleListener ref = TextShadowFragment.this.shadowListener;
                if (ref != null) {
                    // Integer division maps 0–100 to a radius of 0–10; for example, progress 57
                    // gives 5.
                    int radius = progress / 10;
                    EditPhotoActivity activity = (EditPhotoActivity) ref;

                    activity.shadowRadius = radius;
                    // Stroke width is zeroed before the shadow is applied, so moving either bar
                    // clears any outline width on the text.
                    activity.currentTextView.setStrokeWidth(0);
                    // The stored offset is used for both dx and dy, so the shadow moves diagonally
                    // down and right as it grows.
                    activity.currentTextView.setShadowLayer((float) activity.shadowRadius, (float) activity.shadowOffset, (float) activity.shadowOffset, activity.shadowColor);
                }

            }
        });
        shadowDyBar.setMax(150);
        shadowDyBar.setProgress(0);
        shadowDyBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ShadowStyleListener ref = TextShadowFragment.this.shadowListener;
                if (ref != null) {
                    // The range 0–150 maps to an offset of 0–15; for example, 149 gives 14.
                    int dy = progress / 10;
                    EditPhotoActivity activity = (EditPhotoActivity) ref;

                    activity.shadowOffset = dy;
                    activity.currentTextView.setStrokeWidth(0);
                    // Uses the fresh dy directly with the stored radius, matching what the radius
                    // bar reads back from shadowOffset.
                    activity.currentTextView.setShadowLayer((float) activity.shadowRadius, (float) dy, (float) dy, activity.shadowColor);
                }

            }
        });
        return view;
    }

    /**
     * Same effect as OK in the shadow picker dialog.
     */
    @Override
    public void onColorSelected(int color) {
        ShadowStyleListener ref = TextShadowFragment.this.shadowListener;
        if (ref != null) {
            ((EditPhotoActivity) ref).setShadowColor(color);
        }

    }

}
