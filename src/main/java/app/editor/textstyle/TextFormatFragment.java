/*
 * Builds the text format panel and turns its controls into calls on the editing activity: three
 * alignment buttons, bold, italic and all-caps toggles, a text size bar and a padding bar. Each
 * handler checks textStyleListener, casts it to EditPhotoActivity, then calls applyTextStyle or
 * setTextAlign or changes currentTextView or textBackgroundView directly. Bold and italic are
 * folded into one style code, so each toggle reads the other's state before choosing it. The
 * listener must be assigned from outside; until then every control does nothing.
 */
package app.editor.textstyle;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.welmero.infotech.janmashtami.R;
import com.talrivo.photoeditor.activity.EditPhotoActivity;
import com.talrivo.photoeditor.view.ToggleImageButton;

import app.editor.main.style.TextStyleListener;

public class TextFormatFragment extends Fragment implements View.OnClickListener {
    public TextStyleListener textStyleListener;
    public ImageView alignLeftButton;
    public ImageView alignCenterButton;
    public ImageView alignRightButton;
    public ToggleImageButton boldButton;
    public ToggleImageButton italicButton;
    public ToggleImageButton allCapsButton;
    public SeekBar textSizeSeekBar;
    public SeekBar paddingSeekBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_format, container, false);
        alignLeftButton = (ImageView) view.findViewById(R.id.btn_align_left);
        alignCenterButton = (ImageView) view.findViewById(R.id.btn_align_center);
        alignRightButton = (ImageView) view.findViewById(R.id.btn_align_right);
        // All three alignment buttons share this fragment's onClick, which tells them apart by
        // view id.
        alignLeftButton.setOnClickListener(this);
        alignRightButton.setOnClickListener(this);
        alignCenterButton.setOnClickListener(this);
        boldButton = (ToggleImageButton) view.findViewById(R.id.btn_bold);
        italicButton = (ToggleImageButton) view.findViewById(R.id.btn_italic);
        allCapsButton = (ToggleImageButton) view.findViewById(R.id.btn_all_caps);
        textSizeSeekBar = (SeekBar) view.findViewById(R.id.seebar_text_size);
        // The size range is 0 to 60, and the progress value is passed unchanged to setTextSize, so
        // 0 gives size 0.
        textSizeSeekBar.setMax(60);
        textSizeSeekBar.setProgress(15);
        // The listener is attached after setProgress(15), so that initial value does not resize
        // the current text.
        textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            // Fires on user drags and on later programmatic setProgress calls alike, since
            // fromUser is not checked.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (TextFormatFragment.this.textStyleListener != null) {
                    ((EditPhotoActivity) TextFormatFragment.this.textStyleListener).currentTextView.setTextSize(progress);
                    Log.d("TEXTTTTT", "onTextSize " + progress);
                }

            }
        });
        paddingSeekBar = (SeekBar) view.findViewById(R.id.sbPadding);
        // Padding runs from 0 to 100, and the same progress is applied to all four sides of
        // textBackgroundView; for example, 20 gives 20 on each side.
        paddingSeekBar.setMax(100);
        paddingSeekBar.setProgress(5);
        // Attached after setProgress(5), so the starting value is not pushed to the background
        // view.
        paddingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (TextFormatFragment.this.textStyleListener != null) {
                    ((EditPhotoActivity) TextFormatFragment.this.textStyleListener).textBackgroundView.setPadding(progress, progress, progress, progress);
                }

            }
        });
        // Bold and italic map to one style code: both on gives 1, bold only 2, italic only 3,
        // neither 4. For example, turning bold on while italic is checked sends 1.
        boldButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (TextFormatFragment.this.textStyleListener != null) {
                    boolean isItalic = TextFormatFragment.this.italicButton.isChecked();
                    if (isChecked) {
                        if (isItalic) {
                            ((EditPhotoActivity) TextFormatFragment.this.textStyleListener).applyTextStyle(1);

                        } else {
                            ((EditPhotoActivity) TextFormatFragment.this.textStyleListener).applyTextStyle(2);

                        }
                    } else if (isItalic) {
                        ((EditPhotoActivity) TextFormatFragment.this.textStyleListener).applyTextStyle(3);

                    } else {
                        ((EditPhotoActivity) TextFormatFragment.this.textStyleListener).applyTextStyle(4);
                    }

                }
            }

        });
        // Mirrors the bold handler's mapping using the bold toggle's state; turning italic off
        // while bold is checked sends 2.
        italicButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (TextFormatFragment.this.textStyleListener != null) {
                    boolean isBold = TextFormatFragment.this.boldButton.isChecked();
                    if (isChecked) {
                        if (isBold) {
                            ((EditPhotoActivity) TextFormatFragment.this.textStyleListener).applyTextStyle(1);
                        } else if (TextFormatFragment.this.boldButton.isChecked()) {
                            return;
                        } else {
                            ((EditPhotoActivity) TextFormatFragment.this.textStyleListener).applyTextStyle(3);
                        }
                    } else if (isBold) {
                        ((EditPhotoActivity) TextFormatFragment.this.textStyleListener).applyTextStyle(2);
                    } else if (TextFormatFragment.this.boldButton.isChecked()) {
                        return;
                    } else {
                        ((EditPhotoActivity) TextFormatFragment.this.textStyleListener).applyTextStyle(4);
                    }
                }
            }
        });
        // All caps uses its own codes, 5 when checked and 6 when cleared, independent of bold and
        // italic.
        allCapsButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (TextFormatFragment.this.textStyleListener != null) {
                    ((EditPhotoActivity) TextFormatFragment.this.textStyleListener).applyTextStyle(isChecked ? 5 : 6);
                }

            }
        });
        return view;
    }

    /**
     * Alignment codes are left 1, center 2, right 3; any other id falls through the switch and
     * changes nothing.
     */
    @Override
    public void onClick(View v) {
        if (TextFormatFragment.this.textStyleListener != null) {
            switch (v.getId()) {
                case R.id.btn_align_center:
                    ((EditPhotoActivity) TextFormatFragment.this.textStyleListener).setTextAlign(2);
                    break;
                case R.id.btn_align_left:
                    ((EditPhotoActivity) TextFormatFragment.this.textStyleListener).setTextAlign(1);
                    break;
                case R.id.btn_align_right:
                    ((EditPhotoActivity) TextFormatFragment.this.textStyleListener).setTextAlign(3);
            }

        }
    }
}
