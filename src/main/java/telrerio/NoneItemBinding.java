/*
 * Binds a root ConstraintLayout to a single image found under R.id.none. The image is exposed both
 * as the image field and through getNone.
 */
package telrerio;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import com.ar.canvas.painting.draw.R;
import strings.StringDecoder;
import viewutil.ViewFinder;

public final class NoneItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  public NoneItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  // The names its callers use.
  @NonNull public ConstraintLayout getRoot() { return rootView; }
  @NonNull public AppCompatImageView getNone() { return image; }

  @NonNull
  public static NoneItemBinding bind(@NonNull View root) {
    int id;
    // With only one lookup the block has a single exit, but it keeps the same shape as the other
    // bind methods.
    missingId: {
      id = R.id.none;
      AppCompatImageView none = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
      if (none == null) break missingId;
      // root itself must be a ConstraintLayout, or the cast throws ClassCastException.
      return new NoneItemBinding((ConstraintLayout) root, none);
    }
    // The failed id is turned into its resource name for the NullPointerException message.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
