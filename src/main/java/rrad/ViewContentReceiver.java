/*
 * Turns content committed by an input method into a ContentInfo payload and hands it to the view
 * through ViewCompat.performReceiveContent, reporting whether the view consumed it.
 */
package rrad;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ViewCompat;

import content.ContentPayload;

public final class ViewContentReceiver implements ContentReceiver {
    public final View view;

    public final boolean receiveContent(InputContent inputContent, int i, Bundle bundle) {
        boolean z;
        View view = this.view;
        int i2 = Build.VERSION.SDK_INT;
        // Flag 1 asks for read permission on the content URI
        if (i2 >= 25 && (i & 1) != 0) {
            // If the permission request throws, the content is refused and nothing is delivered to
            // the view.
            try {
                inputContent.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) inputContent.impl.getInfo();
            // The bundle is copied rather than changed in place, so the caller's extras stay
            // untouched. The InputContentInfo is added so the receiving side can reach the object
            // whose permission was requested.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(inputContent.impl.getDescription(), new ClipData.Item(inputContent.impl.getContentUri()));
        // Source 2 marks the payload as coming from an input method; the platform builder is used
        // from API 31, where the platform ContentInfo type exists.
        ContentPayload.Builder builder = i2 >= 31 ? new ContentPayload.PlatformBuilder(clipData, 2) : new ContentPayload.CompatBuilder(clipData, 2);
        builder.setLinkUri(inputContent.impl.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns whatever the view did not consume, so null means all of it
        // was taken and true is reported.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public ViewContentReceiver(View view2) {
        this.view = view2;
    }
}
