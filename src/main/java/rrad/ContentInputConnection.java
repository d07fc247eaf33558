/*
 * Wraps an InputConnection so that rich content committed by an input method is first offered to a
 * ViewContentReceiver. When the receiver does not take the content, the call falls back to the
 * wrapped connection's own commitContent.
 */
package rrad;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final ContentReceiver receiver;

    public ContentInputConnection(InputConnection inputConnection, ViewContentReceiver viewContentReceiver) {
        super(inputConnection, false);
        this.receiver = viewContentReceiver;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContent inputContent;
        ContentReceiver contentReceiver = this.receiver;
        int i2 = Build.VERSION.SDK_INT;
        // InputContentInfo exists only from API 25, so on older versions, or when no info is
        // given, the receiver gets null.
        if (inputContentInfo == null || i2 < 25) {
            inputContent = null;
        } else {
            inputContent = new InputContent(new InputContent.PlatformInputContentInfo(inputContentInfo));
        }
        if (((ViewContentReceiver) contentReceiver).receiveContent(inputContent, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
