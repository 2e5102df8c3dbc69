/*
 * Builds the text highlight panel, which edits the background behind the current text. Swatch taps
 * and a picker dialog set the highlight color, a transparency bar sets its alpha, and a radius bar
 * rounds the corners. Color changes go through EditPhotoActivity.setHighlightColor, while alpha
 * and radius are written straight to the ShapeHelper delegate of textBackgroundView. Alpha is kept
 * as a two-digit hex string in alphaHex and joined with the activity's current RGB before parsing.
 * All effects need highlightListener set to an EditPhotoActivity.
 */
package app.editor.textstyle;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.infotech.janmashtami.R;
import com.talrivo.photoeditor.activity.EditPhotoActivity;

import app.editor.main.adapter.ColorSwatchAdapter;
import app.editor.main.style.HighlightStyleListener;
import app.ui.ShapeHelper;

public class TextHighlightFragment extends Fragment implements ColorSwatchAdapter.ColorSelectListener {
    /**
     * Read by HighlightDialogDismissListener's Cancel handler; it is assigned once in the static
     * block.
     */
    public static final int defaultIndex;
    public HighlightStyleListener highlightListener;
    public SeekBar transparencySeekBar;
    public SeekBar radiusSeekBar;
    public ColorSwatchAdapter colorAdapter;
    /**
     * Alpha as hex digits; it stays "28" until the transparency bar first changes, since that
     * bar's listener is the only writer in this class.
     */
    public String alphaHex = "28";
    public RecyclerView colorRecycler;
    public ImageView pickerButton;

    static {
        defaultIndex = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_highlight, container, false);
        transparencySeekBar = (SeekBar) view.findViewById(R.id.sbTranparencyHighlight);
        radiusSeekBar = (SeekBar) view.findViewById(R.id.sbRadius);
        colorRecycler = (RecyclerView) view.findViewById(R.id.recycler_color_highlight);
        colorRecycler.setHasFixedSize(true);
        colorRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Swatch taps come back through onColorSelected below.
        colorAdapter = new ColorSwatchAdapter(getActivity(), this);
        colorRecycler.setAdapter(this.colorAdapter);
        // Progress is set before the max and before the listener is attached, so no alpha is
        // applied while the view is built.
        transparencySeekBar.setProgress(0);
        transparencySeekBar.setMax(255);
        transparencySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Integer.toHexString yields a single digit below 16, so those values are padded
                // here to two digits; for example, 10 becomes "0A" while 200 becomes "c8", keeping
                // the alpha field two characters wide.
                if (progress < 16) {
                    TextHighlightFragment local = TextHighlightFragment.this;
                    String hex;
                    switch (progress) {
                        case 0:
                            hex = "00";
                            break;
                        case 1:
                            hex = "01";
                            break;
                        case 2:
                            hex = "02";
                            break;
                        case 3:
                            hex = "03";
                            break;
                        case 4:
                            hex = "04";
                            break;
                        case 5:
                            hex = "05";
                            break;
                        case 6:
                            hex = "06";
                            break;
                        case 7:
                            hex = "07";
                            break;
                        case 8:
                            hex = "08";
                            break;
                        case 9:
                            hex = "09";
                            break;
                        case 10:
                            hex = "0A";
                            break;
                        case 11:
                            hex = "0B";
                            break;
                        case 12:
                            hex = "0C";
                            break;
                        case 13:
                            hex = "0D";
                            break;
                        case 14:
                            hex = "0E";
                            break;
                        case 15:
                            hex = "0F";
                            break;
                        default:
                            hex = null;
                    }

                    // Both branches leave alphaHex as exactly two hex digits, since progress is at
                    // most 255.
                    local.alphaHex = hex;
                } else {
                    TextHighlightFragment local = TextHighlightFragment.this;
                    String hex = Integer.toHexString(progress);

                    local.alphaHex = hex;
                }

                // The alpha string is saved in alphaHex even when no listener is set, but it
                // reaches the view only on a later bar change made while one is set.
                HighlightStyleListener ref = TextHighlightFragment.this.highlightListener;
                if (ref != null) {
                    String alpha = TextHighlightFragment.this.alphaHex;
                    EditPhotoActivity editActivity = (EditPhotoActivity) ref;
                    // Masking with 0xffffff drops the alpha byte of the stored color, and %06X
                    // pads the RGB to six digits, so 0x80000F0A becomes "000F0A".
                    String rgbHex = String.format("%06X", editActivity.highlightColor & 0xffffff);
                    // The new alpha is stored on the activity before the color string is built
                    // from it.
                    editActivity.highlightAlpha = alpha;
                    ShapeHelper delegate = editActivity.textBackgroundView.getDelegate();
                    // Builds #AARRGGBB. With alpha "c8" and RGB "123456" the result is #c8123456.
                    // The delegate's color is set and then refreshed by calling applyBackground().
                    delegate.normalColor = Color.parseColor("#" + editActivity.highlightAlpha + rgbHex);
                    delegate.applyBackground();
                }

            }
        });
        // Corner radius runs from 0 to 100, and each progress value goes unchanged to
        // setCornerRadiusDp.
        radiusSeekBar.setMax(100);
        radiusSeekBar.setProgress(0);
        radiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (TextHighlightFragment.this.highlightListener != null) {
                    ((EditPhotoActivity) TextHighlightFragment.this.highlightListener).textBackgroundView.getDelegate
                            ().setCornerRadiusDp(progress);
                }

            }
        });
        pickerButton = (ImageView) view.findViewById(R.id.btn_picker_color_highlight);
        // The picker button opens a color wheel dialog whose OK also ends in setHighlightColor.
        pickerButton.setOnClickListener(new HighlightColorPickerClickListener(this));
        return view;
    }

    /**
     * Swatch selection path; ignored until highlightListener is set.
     */
    @Override
    public void onColorSelected(int color) {
        if (TextHighlightFragment.this.highlightListener != null) {
            ((EditPhotoActivity) TextHighlightFragment.this.highlightListener).setHighlightColor(color);
        }

    }
}
