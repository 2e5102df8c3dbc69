package app.editor.listeners;

import com.talrivo.photoeditor.activity.EditPhotoActivity;

public class AdLoadCallback extends c.f.b.b.a.a0.b_2 {
    public final EditPhotoActivity activity;

    public AdLoadCallback(EditPhotoActivity editPhotoActivity) {
        this.activity = editPhotoActivity;
    }

    @Override
    public void a(c.f.b.b.a.l loadAdError) {
        this.activity.interstitialAd = null;
    }

    @Override
    public void b(Object obj) {
        c.f.b.b.a.a0.a_2 interstitialAd = (c.f.b.b.a.a0.a_2) obj;
        this.activity.interstitialAd = interstitialAd;
        interstitialAd.b(new InterstitialLoadCallback(this));
    }
}
