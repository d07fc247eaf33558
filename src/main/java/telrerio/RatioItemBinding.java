/*
 * Binds a root ConstraintLayout to one text view found under R.id.ratios. The text view is exposed
 * both as the ratioText field and through getRatios.
 */
package telrerio;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import com.ar.canvas.painting.draw.R;
import strings.StringDecoder;
import viewutil.ViewFinder;

public final class RatioItemBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ratioText;

  public RatioItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ratioText) {
    this.rootView = rootView;
    this.ratioText = ratioText;
  }

  // The names its callers use.
  @NonNull public ConstraintLayout getRoot() { return rootView; }
  @NonNull public AppCompatTextView getRatios() { return ratioText; }

  @NonNull
  public static RatioItemBinding bind(@NonNull View root) {
    int id;
    missingId: {
      // If this lookup returns null, control leaves the block with id still set to R.id.ratios.
      id = R.id.ratios;
      AppCompatTextView ratios = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (ratios == null) break missingId;
      // The cast requires root to be a ConstraintLayout; any other type throws ClassCastException.
      return new RatioItemBinding((ConstraintLayout) root, ratios);
    }
    String resourceName = root.getResources().getResourceName(id);
    // The exception message ends with the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
