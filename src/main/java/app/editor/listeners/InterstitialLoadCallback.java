package app.editor.listeners;

import com.talrivo.photoeditor.activity.EditPhotoActivity;

public class InterstitialLoadCallback extends c.f.b.b.a.k {
    public final AdLoadCallback host;

    public InterstitialLoadCallback(AdLoadCallback fullScreenContentCallback) {
        this.host = fullScreenContentCallback;
    }

    @Override
    public void a() {
        EditPhotoActivity.afterInterstitial(this.host.activity);
    }

    @Override
    public void b(c.f.b.b.a.a_2 adError) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
