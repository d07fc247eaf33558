/*
 * Binds a root ConstraintLayout to the RecyclerView found under R.id.recycler_view. Only the root
 * has a getter; the list is reached through the recyclerView field.
 */
package telrerio;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import com.ar.canvas.painting.draw.R;
import strings.StringDecoder;
import viewutil.ViewFinder;

public final class RecyclerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  // The names its callers use.
  @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public static RecyclerBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, root);
      if (recyclerView == null) break missingId;
      // root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new RecyclerBinding((ConstraintLayout) root, recyclerView);
    }
    // Reached only when the lookup returns null, and it turns that id into a resource name for the
    // error message.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
