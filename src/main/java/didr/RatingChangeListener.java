/*
 * Forwards each rating change from a RatingBar to the owning RatingDialog's listener through
 * onProgress, whether or not the user made the change. Nothing happens when that listener is null.
 */
package didr;

import android.widget.RatingBar;

import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

	public final RatingDialog owner;

	public RatingChangeListener(RatingDialog dialog) {
		this.owner = dialog;
	}

	@Override
	public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
		RatingDialog dialog = owner;
		Intrinsics.checkNotNull(dialog, StringDecoder.decode("", ""));

		ProgressCallback callback = dialog.listener;
		if (callback != null) {
			callback.onProgress(rating);
		}
	}
}
