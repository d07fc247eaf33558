/*
 * Pairs a root ConstraintLayout with one image view. The constructor stores rootView under the
 * name root, and getImg returns the same object as the image field.
 */
package telrerio;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class GuideBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout root;

  public GuideBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image) {
    this.root = rootView;
    this.image = image;
  }

  // The names its callers use.
  @NonNull public AppCompatImageView getImg() { return image; }
}
