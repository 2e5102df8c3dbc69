/*
 * Builds a discard-or-keep confirmation dialog for an activity, wiring the discard card to
 * DiscardConfirmListener and the keep card to KeepClickListener; a touch outside cancels it.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;

import androidx.cardview.widget.CardView;

import com.welmero.infotech.janmashtami.R;

public class DiscardDialog extends Dialog {

    public CardView discardButton;
    public CardView keepButton;
    public Activity activity;

    public DiscardDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.dialog_discard);
        // These lookups work only because setContentView above has already installed the layout.
        discardButton = findViewById(R.id.rel_disc);
        keepButton = findViewById(R.id.rel_keep);
        setCanceledOnTouchOutside(true);
        discardButton.setOnClickListener(new DiscardConfirmListener(this));
        keepButton.setOnClickListener(new KeepClickListener(this));

    }
}
