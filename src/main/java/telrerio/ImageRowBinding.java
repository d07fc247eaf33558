/*
 * Stores an image, a ConstraintLayout and a label. Of the two ConstraintLayout arguments, only the
 * third, root, is kept, as rootView; the first, layout, is not stored.
 */
package telrerio;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageRowBinding {

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView label;

  public ImageRowBinding(
      @NonNull ConstraintLayout layout,
      @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView label) {
    this.image = image;
    this.rootView = root;
    this.label = label;
  }
}
