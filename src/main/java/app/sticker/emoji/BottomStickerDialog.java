/*
 * Shows a bottom sheet with a three-column grid of drawable stickers and turns a tap into a new
 * image layer in the photo editor. setupDialog inflates the sheet, hooks sheetCallback onto its
 * BottomSheetBehavior and attaches EmojiAdapter, whose view holder handles the tap. A tap decodes
 * the chosen drawable and scales it. While the host activity reports fewer than six items, it then
 * asks the activity's StickerLayerManager for an image layout, fills it, shows its controls,
 * schedules a BorderHideTask and registers touch handling before adding the layout. The dialog is
 * dismissed after every tap, and also when the sheet is swiped hidden.
 */
package app.sticker.emoji;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.photo.editor.core.BorderHideTask;
import app.photo.editor.core.StickerLayerManager;
import app.photo.editor.core.StickerTouchCallback;
import app.photo.editor.core.StickerTouchListener;
import app.photo.editor.core.StickerViewType;
import app.photo.editor.listener.PhotoEditorHost;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welmero.infotech.janmashtami.R;
import com.talrivo.photoeditor.activity.EditPhotoActivity;

public class BottomStickerDialog extends BottomSheetDialogFragment {
    /**
     * Receives picked stickers. While it is null, a tap only closes the dialog. When set, it is
     * cast to EditPhotoActivity, so it must be that activity.
     */
    public PhotoEditorHost editListener;
    public ImageView dismissButton;

    public BottomStickerDialog() {
}

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View inflate = View.inflate(getContext(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(inflate);
        // The inflated view's parent is the sheet container that setContentView creates, and its
        // LayoutParams carry the BottomSheetBehavior, so this lookup has to come after
        // setContentView.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) inflate.getParent()).getLayoutParams()).getBehavior();
        if (behavior != null && (behavior instanceof BottomSheetBehavior)) {
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            // sheetCallback is a field initializer, so it is already assigned by the time
            // setupDialog runs.
            BottomSheetBehavior.BottomSheetCallback callback = this.sheetCallback;
            // Replace all existing callbacks with this dialog's one
            bottomSheetBehavior.setBottomSheetCallback(callback);
        }
        ((View) inflate.getParent()).setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) inflate.findViewById(R.id.rvEmoji);
        this.dismissButton = (ImageView) inflate.findViewById(R.id.btn_dismiss);
        this.dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Three sticker cells per row, filled from stickerList in array order.
        rv.setLayoutManager(new GridLayoutManager(this.getActivity(), 3));
        rv.setAdapter(new EmojiAdapter());
    }

    public class EmojiAdapter extends RecyclerView.Adapter {
        /**
         * One array backs the item count, the thumbnails and the tap lookup by position, so adding
         * or removing an entry here changes all three together.
         */
        public int[] stickerList = {R.drawable.ol1, R.drawable.ol2, R.drawable.ol3, R.drawable.ol4, R.drawable.ol5, R.drawable.ol7, R.drawable.ol8, R.drawable.ol9, R.drawable.ol10, R.drawable.ol11, R.drawable.ol12, R.drawable.ol13, R.drawable.ol14, R.drawable.ol15, R.drawable.ol16, R.drawable.ol17, R.drawable.ol18, R.drawable.ol19, R.drawable.ol20, R.drawable.ol21, R.drawable.ol22, R.drawable.ol23, R.drawable.ol24, R.drawable.ol25, R.drawable.ol26, R.drawable.ol27};

        public class EmojiViewHolder extends RecyclerView.ViewHolder {

            public ImageView stickerImage;

            public EmojiViewHolder(View view) {
                super(view);
                this.stickerImage = (ImageView) view.findViewById(R.id.imgSticker);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BottomStickerDialog.this.editListener != null) {
                            // The layout position picks the same array slot that was bound to this
                            // cell, and the resource is decoded at full size before scaling.
                            Bitmap bitmap = BitmapFactory.decodeResource(BottomStickerDialog.this.getResources(), EmojiAdapter.this.stickerList[EmojiViewHolder.this.getLayoutPosition()]);
                            EditPhotoActivity activity = (EditPhotoActivity) BottomStickerDialog.this.editListener;
                            // Scale the longer side to 300 px, keeping the aspect ratio
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            int scaledWidth = 300;
                            int scaledHeight;
                            // Example: a 600 x 400 drawable gives 300 x 200, and a 400 x 600 one
                            // takes the else branch and gives 200 x 300. A square image also takes
                            // the else branch and ends at 300 x 300.
                            if (width > height) {
                                scaledHeight = (int) (300.0F / width * height);
                            } else {
                                scaledWidth = (int) (300.0F / height * width);
                                scaledHeight = 300;
                            }
                            // Only add while fewer than six items are placed
                            if (activity.itemCount < 6) {
                                StickerLayerManager manager = activity.stickerLayerManager;
                                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
                                StickerViewType type = StickerViewType.IMAGE;
                                View layout = manager.getLayout(type);
                                ImageView imageView = (ImageView) layout.findViewById(R.id.imgPhotoEditorImage);
                                FrameLayout border = (FrameLayout) layout.findViewById(R.id.frmBorder);
                                View closeButton = layout.findViewById(R.id.imgPhotoEditorClose);
                                View alignButton = layout.findViewById(R.id.imgPhotoEditorAlign);
                                View zoomButton = layout.findViewById(R.id.imgPhotoEditorZoom);
                                imageView.setImageBitmap(scaledBitmap);
                                // The task wraps the same close, align and zoom buttons and border
                                // that are shown just below, and it is also handed to the touch
                                // callback.
                                BorderHideTask hideTask = new BorderHideTask(manager, closeButton, alignButton, zoomButton, border);
                                closeButton.setVisibility(View.VISIBLE);
                                alignButton.setVisibility(View.VISIBLE);
                                zoomButton.setVisibility(View.VISIBLE);
                                border.setBackgroundResource(R.drawable.rounded_border_tv);
                                manager.handler.removeCallbacks(hideTask);
                                // The controls and border stay as set here until hideTask runs on
                                // the manager's handler 2500 ms later.
                                manager.handler.postDelayed(hideTask, 2500L);
                                StickerTouchListener touchListener = manager.getTouchListener();
                                // Each sticker gets its own touch listener and callback.
                                touchListener.touchCallback = new StickerTouchCallback(manager, closeButton, alignButton, zoomButton, border, hideTask, imageView, layout, scaledBitmap);
                                layout.setOnTouchListener(touchListener);
                                // The layout is added only after its image, controls and touch
                                // listener are in place.
                                manager.addViewToParent(layout, type);
                            } else {
                                // At six or more items nothing is added, and a short max_item
                                // toast is shown instead.
                                Toast.makeText(activity, R.string.max_item, Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Runs for every tap, whether a sticker was added, the limit was hit or
                        // editListener was null.
                        BottomStickerDialog.this.dismiss();
                    }
                });
            }
        }

        public EmojiAdapter() {
        }

        @Override
        public int getItemCount() {
            return this.stickerList.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            EmojiViewHolder emojiViewHolder = (EmojiViewHolder) holder;
            // thumbnail(0.1f) shows a tenth-size load first while the full drawable loads into the
            // cell.
            Glide.with(BottomStickerDialog.this.getActivity()).load(this.stickerList[i]).thumbnail(0.1f).into(emojiViewHolder.stickerImage);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflating with the parent but with attachToRoot false gives the row the parent's
            // layout params and leaves attaching to the RecyclerView.
            return new EmojiViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_sticker, viewGroup, false));
        }
    }


    public BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View view, float v) {
        }

        @Override
        public void onStateChanged(View view, int newState) {
            // Dragging the sheet fully down closes the dialog fragment; other states and onSlide
            // are ignored.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                BottomStickerDialog.this.dismiss();
            }
        }
    };

}
