/*
 * Click listener shared by two kinds of target, chosen by mode. Mode 0 treats the target as a
 * RatingDialog and dismisses it, allowing state loss. Any other mode treats it as an image item
 * holder and forwards the click to its callback with a null argument.
 */
package didr;

import android.view.View;

import callbacks.ClickCallback;
import kotlin.jvm.internal.Intrinsics;
import io.github.tellerel.MediaItemHolder;
import strings.StringDecoder;

public final class ButtonClickListener implements View.OnClickListener {

	public final int mode;
	public final Object target;

	public ButtonClickListener(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		switch (mode) {
			case 0:
				// A mode that does not match the target's type fails with ClassCastException here
				// or in the default branch.
				RatingDialog dialog = (RatingDialog) target;
				Intrinsics.checkNotNull(dialog, StringDecoder.decode("", ""));
				dialog.dismissAllowingStateLoss();
				break;
			default:
				MediaItemHolder.ImageItemHolder holder = (MediaItemHolder.ImageItemHolder) target;
				ClickCallback onclick = holder.clickCallback;
				if (onclick != null) onclick.onClick(null);
				break;
		}
	}
}
