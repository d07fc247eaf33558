/*
 * Stores 2 in the host's naawwig field before calling finish() on its zzb, so the value is set
 * before the host is torn down.
 */
package solvovo;

import android.view.View;

import com.google.android.gms.ads.internal.overlay.zzm;

/**
 * Click listener that closes the overlay.
 */
public final class CloseButtonListener implements View.OnClickListener {
    public final zzm host;

    public CloseButtonListener(zzm host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        this.host.naawwig = 2;
        this.host.zzb.finish();
    }
}
