/*
 * Binds a root ConstraintLayout to an image found under R.id.empty and a RecyclerView found under
 * R.id.rv. getEmpty returns the image field and getRv the recyclerView field.
 */
package telrerio;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import com.ar.canvas.painting.draw.R;
import strings.StringDecoder;
import viewutil.ViewFinder;

public final class RecyclerImageBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerImageBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.image = image;
    this.recyclerView = recyclerView;
  }

  // The names its callers use.
  @NonNull public ConstraintLayout getRoot() { return rootView; }
  @NonNull public RecyclerView getRv() { return recyclerView; }
  @NonNull public AppCompatImageView getEmpty() { return image; }

  @NonNull
  public static RecyclerImageBinding bind(@NonNull View root) {
    int id;
    missingId: {
      // R.id.empty is checked first, so if both views are missing only it is reported.
      id = R.id.empty;
      AppCompatImageView empty = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
      if (empty == null) break missingId;
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id, root);
      if (rv == null) break missingId;
      // empty becomes the image field and rv the recyclerView field. The cast requires root to be
      // a ConstraintLayout.
      return new RecyclerImageBinding((ConstraintLayout) root, empty, rv);
    }
    // id still holds whichever lookup returned null.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
