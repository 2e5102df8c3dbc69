/*
 * Hosts a ViewPager of sticker lists and turns a picked sticker into an image layer in the photo
 * editor. The pager adapter is built with an inline callback, which runs when a list row is
 * tapped. The callback decodes the drawable and checks the host activity's item count. Below six,
 * it asks the StickerLayerManager for an image layout, fills it, shows its controls, posts a
 * PlainBorderHideTask and registers a PlainTouchCallback before adding the layout.
 */
package app.sticker.list;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.photo.editor.core.PlainBorderHideTask;
import app.photo.editor.core.PlainTouchCallback;
import app.photo.editor.core.StickerLayerManager;
import app.photo.editor.core.StickerTouchListener;
import app.photo.editor.core.StickerViewType;

import com.welmero.infotech.janmashtami.R;
import com.talrivo.photoeditor.activity.EditPhotoActivity;

public class StickerPagerFragment extends Fragment {

    /**
     * Cast to EditPhotoActivity when a sticker is picked, so it must be that activity; while it is
     * null, picks are ignored.
     */
    public PagerListener pagerListener;
    public ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_image_sticker, container, false);
        viewPager = inflate.findViewById(R.id.viewpagerSticker);
        // The child fragment manager makes the list pages children of this fragment.
        viewPager.setAdapter(new StickerPagerAdapter(getChildFragmentManager(), getActivity(), new StickerPagerAdapter.StickerPagerCallback() {
            @Override
            public void onClick(int resourceId) {
                if (StickerPagerFragment.this.pagerListener != null) {
                    // Decoded at the drawable's own size; no scaling is applied before it is
                    // shown.
                    Bitmap sticker = BitmapFactory.decodeResource(StickerPagerFragment.this.getResources(), resourceId);
                    EditPhotoActivity activity = (EditPhotoActivity) StickerPagerFragment.this.pagerListener;
                    // Only add while fewer than six items are placed
                    if (activity.itemCount < 6) {
                        StickerLayerManager manager = activity.stickerLayerManager;
                        StickerViewType type = StickerViewType.IMAGE;
                        View layout = manager.getLayout(type);
                        ImageView imageView = (ImageView) layout.findViewById(R.id.imgPhotoEditorImage);
                        FrameLayout border = (FrameLayout) layout.findViewById(R.id.frmBorder);
                        View closeButton = layout.findViewById(R.id.imgPhotoEditorClose);
                        View alignButton = layout.findViewById(R.id.imgPhotoEditorAlign);
                        View zoomButton = layout.findViewById(R.id.imgPhotoEditorZoom);
                        imageView.setImageBitmap(sticker);
                        // Built around the same buttons and border that are passed to the touch
                        // callback below.
                        PlainBorderHideTask hideTask = new PlainBorderHideTask(manager, closeButton, alignButton, zoomButton, border);
                        closeButton.setVisibility(View.VISIBLE);
                        alignButton.setVisibility(View.VISIBLE);
                        zoomButton.setVisibility(View.VISIBLE);
                        border.setBackgroundResource(R.drawable.rounded_border_tv);
                        // The controls and border stay visible until hideTask runs on the
                        // manager's handler 2500 ms later.
                        manager.handler.postDelayed(hideTask, 2500L);
                        StickerTouchListener touchListener = manager.getTouchListener();
                        // Each sticker gets its own touch listener and callback.
                        touchListener.touchCallback = new PlainTouchCallback(manager, closeButton, alignButton, zoomButton, border, hideTask, imageView, layout);
                        layout.setOnTouchListener(touchListener);
                        // Added last, once the image, controls and touch listener are set.
                        manager.addViewToParent(layout, type);
                    } else {
                        // At six or more items the sticker is dropped, and a short max_item toast
                        // appears.
                        Toast.makeText(activity, R.string.max_item, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }));
        return inflate;
    }

    /**
     * Has no methods; it only types pagerListener.
     */
    public interface PagerListener {
    }
}
