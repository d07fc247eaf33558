/*
 * Keeps only the SubsamplingScaleImageView; the root ConstraintLayout argument is accepted but not
 * stored.
 */
package telrerio;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class SubsamplingImageBinding {

  @NonNull
  public final SubsamplingScaleImageView imageView;

  public SubsamplingImageBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView imageView) {
    this.imageView = imageView;
  }
}
