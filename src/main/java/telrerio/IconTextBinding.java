/*
 * Wraps a root ConstraintLayout that holds a text view and an image view; bind finds both by id
 * under a given root. bind checks R.id.date and then R.id.selection, and the first one missing
 * stops the search. getDate returns the text field and getSelection the icon field.
 */
package telrerio;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import com.ar.canvas.painting.draw.R;
import strings.StringDecoder;
import viewutil.ViewFinder;

public final class IconTextBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatImageView icon;

  public IconTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView text, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.text = text;
    this.icon = icon;
  }

  // The names its callers use.
  @NonNull public ConstraintLayout getRoot() { return rootView; }
  @NonNull public AppCompatTextView getDate() { return text; }
  @NonNull public AppCompatImageView getSelection() { return icon; }

  @NonNull
  public static IconTextBinding bind(@NonNull View root) {
    int id;
    // The labeled block sends any failed lookup to one shared error path, where id still holds the
    // id that failed.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (date == null) break missingId;
      id = R.id.selection;
      AppCompatImageView selection = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
      if (selection == null) break missingId;
      // The cast requires root itself to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new IconTextBinding((ConstraintLayout) root, date, selection);
    }
    // Resources.getResourceName turns the failed id into its resource name, so the exception says
    // which view is missing.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
