/*
 * Inflates the web activity layout with no parent, finds six views by id, and wraps them with the
 * root in one binding. Lookups run in this order: back button, title container, divider, title
 * text, button row, web view. The first missing id stops the search and is reported by resource
 * name in a NullPointerException. The fields have generic names: image holds the back button and
 * content holds the title container.
 */
package telrerio;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import com.ar.canvas.painting.draw.R;
import strings.StringDecoder;
import viewutil.ViewFinder;

public final class WebContentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayoutCompat buttonRow;

  @NonNull
  public final WebView webView;

  public WebContentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout content, @NonNull View divider,
      @NonNull AppCompatTextView titleText, @NonNull LinearLayoutCompat buttonRow,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.image = image;
    this.content = content;
    this.divider = divider;
    this.titleText = titleText;
    this.buttonRow = buttonRow;
    this.webView = webView;
  }

  @NonNull
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout parameters from a container,
    // so the caller must place it.
    View root = inflater.inflate(R.layout.web_activity, null, false);
    int id;
    missingId: {
      id = R.id.back_button;
      // R.id.back_button is stored in the field named image.
      AppCompatImageView image = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
      if (image == null) break missingId;
      id = R.id.title_container;
      // R.id.title_container is stored in the field named content.
      ConstraintLayout content = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
      if (content == null) break missingId;
      id = R.id.divider;
      // There is no cast here, because divider is kept as a plain View.
      View divider = ViewFinder.findChildViewById(id, root);
      if (divider == null) break missingId;
      id = R.id.title_text;
      AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (titleText == null) break missingId;
      id = R.id.button_row;
      LinearLayoutCompat buttonRow = (LinearLayoutCompat) ViewFinder.findChildViewById(id, root);
      if (buttonRow == null) break missingId;
      id = R.id.web_view;
      WebView webView = (WebView) ViewFinder.findChildViewById(id, root);
      if (webView == null) break missingId;
      // The root cast requires the layout's top view to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new WebContentBinding((ConstraintLayout) root, image, content, divider, titleText, buttonRow, webView);
    }
    // id holds whichever of the six lookups returned null first.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
