/*
 * Click listener shared by two kinds of target, chosen by mode. Mode 0 dismisses a RatingDialog,
 * allowing state loss, then tells the dialog's listener the flow is complete. Any other mode
 * forwards the click to an image item holder's callback with a null argument.
 */
package didr;

import android.view.View;

import callbacks.ClickCallback;
import kotlin.jvm.internal.Intrinsics;
import io.github.tellerel.MediaItemHolder;
import strings.StringDecoder;

public final class DialogCloseClickListener implements View.OnClickListener {

	public final int mode;
	public final Object target;

	public DialogCloseClickListener(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		switch (mode) {
			case 0:
				RatingDialog dialog = (RatingDialog) target;
				Intrinsics.checkNotNull(dialog, StringDecoder.decode("", ""));
				dialog.dismissAllowingStateLoss();
				// The dialog is dismissed before the listener runs; with no listener set, only the
				// dismissal happens.
				ProgressCallback callback = dialog.listener;
				if (callback != null) {
					callback.onComplete();
				}
				break;
			default:
				MediaItemHolder.ImageItemHolder holder = (MediaItemHolder.ImageItemHolder) target;
				ClickCallback onclick = holder.clickCallback;
				if (onclick != null) onclick.onClick(null);
				break;
		}
	}
}
