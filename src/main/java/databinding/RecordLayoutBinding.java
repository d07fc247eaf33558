/*
 * Holds the five views of the record screen layout and builds them with inflate. inflate inflates
 * the layout and optionally attaches it. It then looks up the four child views by id. If every one
 * is found, it returns a binding whose root is the layout's ConstraintLayout; otherwise it throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ar.canvas.painting.draw.R;
import strings.StringDecoder;
import viewutil.ViewFinder;

/** Views of the record screen (layout record_layout). */
public final class RecordLayoutBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View overlayView;

  @NonNull
  public final AppCompatImageView recordButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View topShade;

  public RecordLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull View overlayView,
      @NonNull AppCompatImageView recordButton,
      @NonNull AppCompatTextView titleText,
      @NonNull View topShade) {
    this.root = root;
    this.overlayView = overlayView;
    this.recordButton = recordButton;
    this.titleText = titleText;
    this.topShade = topShade;
  }

  @NonNull
  public static RecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which is cast to
    // ConstraintLayout below. Attaching is done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id always holds the id being looked up, so after a break it names the first missing view.
    // The thrown NullPointerException's message ends with that id's resource name.
    missingId: {
      id = R.id.overlay_view;
      View overlayView = ViewFinder.findChildViewById(id, root);
      if (overlayView == null) break missingId;
      id = R.id.record_button;
      AppCompatImageView recordButton = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
      if (recordButton == null) break missingId;
      id = R.id.title_text;
      AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (titleText == null) break missingId;
      id = R.id.top_shade;
      View topShade = ViewFinder.findChildViewById(id, root);
      if (topShade == null) break missingId;
      return new RecordLayoutBinding((ConstraintLayout) root, overlayView, recordButton, titleText, topShade);
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
