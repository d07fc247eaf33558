/*
 * zza fetches a bitmap through zzu and wraps it in a BitmapDrawable, blurred with RenderScript's
 * ScriptIntrinsicBlur when the overlay options ask for it. It then posts a zzj carrying the
 * drawable to zzt.zza. Nothing is posted when no bitmap comes back.
 */
package solvovo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.android.gms.ads.internal.overlay.zzj;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.ads.internal.zzu;

/**
 * Loads the overlay background bitmap, blurs it when enabled with a radius in (0, 25],
 * and posts the resulting drawable.
 */
public final class BlurBackgroundTask extends zzb {
    public final zzm overlay;
    public BlurBackgroundTask(zzm overlay) {
        this.overlay = overlay;
    }
    @Override
    public final void zza() {
        zzm overlay = this.overlay;
        Bitmap bitmap = zzu.zzu().zza(overlay.aa.zzo.zzf);
        if (bitmap != null) {
            zzu.zzp();
            zzm currentOverlay = this.overlay;
            zzk options = currentOverlay.aa.zzo;
            boolean blurEnabled = options.zzd;
            float radius = options.zze;
            Context context = currentOverlay.zzb;
            BitmapDrawable drawable;
            // With blur off the original bitmap is used; a radius of 30 or 0 also skips blurring,
            // since ScriptIntrinsicBlur.setRadius accepts only values above 0 and up to 25.
            if (!blurEnabled || radius <= 0.0f || radius > 25.0f) {
                drawable = new BitmapDrawable(context.getResources(), bitmap);
            } else {
                try {
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                    Bitmap blurredBitmap = Bitmap.createBitmap(scaledBitmap);
                    RenderScript script = RenderScript.create(context);
                    ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
                    // scaledBitmap feeds the input allocation and blurredBitmap receives the
                    // output; Element.U8_4 matches 8-bit four-channel pixels.
                    Allocation input = Allocation.createFromBitmap(script, scaledBitmap);
                    Allocation output = Allocation.createFromBitmap(script, blurredBitmap);
                    blur.setRadius(radius);
                    blur.setInput(input);
                    blur.forEach(output);
                    // copyTo moves the blurred pixels from the output allocation back into
                    // blurredBitmap before the RenderScript objects are destroyed.
                    output.copyTo(blurredBitmap);
                    input.destroy();
                    output.destroy();
                    blur.destroy();
                    script.destroy();
                    drawable = new BitmapDrawable(context.getResources(), blurredBitmap);
                } catch (RuntimeException e) {
                    drawable = new BitmapDrawable(context.getResources(), bitmap);
                }
            }
            zzt.zza.post(new zzj(this, drawable));
        }
    }
}
