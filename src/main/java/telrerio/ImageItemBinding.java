/*
 * Holds a root ConstraintLayout and image views of a category item layout. inflate creates the
 * layout and finds one image; bind finds two images in a view that already exists. The
 * two-argument constructor passes its image as both leftImage and rightImage, so after inflate
 * getImg and getSelection return the same view. Through both constructors, rootView and rootLayout
 * always hold the same object, and image always equals leftImage.
 */
package telrerio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ar.canvas.painting.draw.R;

import viewutil.ViewFinder;
import strings.StringDecoder;

public final class ImageItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

    @NonNull
    public final AppCompatImageView leftImage;
    @NonNull
    public final AppCompatImageView rightImage;
    @NonNull
    public final ConstraintLayout rootLayout;

  public ImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image) {
    // Delegates so that every field is assigned in one place.
    this(rootView, image, image);
  }

    public ImageItemBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView leftImage,
            @NonNull AppCompatImageView rightImage) {
        this.rootLayout = root;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.rootView = root;
        this.image = leftImage;
    }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflates without attaching, so the caller must add the returned root itself; parent still
    // lets the inflater build matching layout parameters.
    View root = inflater.inflate(R.layout.category_img_item, parent, false);
    // The cast runs before the lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before R.id.img is checked.
    ConstraintLayout rootView = (ConstraintLayout) root;
    AppCompatImageView image = (AppCompatImageView) ViewFinder.findChildViewById(R.id.img, root);
    if (image == null) {
      // Unlike bind, inflate never looks for R.id.selection.
      String resourceName = root.getResources().getResourceName(R.id.img);
      throw new NullPointerException(StringDecoder.decode("",
        "").concat(resourceName));
    }
    return new ImageItemBinding(rootView, image);
  }

  // The names its callers use.
  @NonNull public ConstraintLayout getRoot() { return rootView; }
  @NonNull public AppCompatImageView getImg() { return leftImage; }
  @NonNull public AppCompatImageView getSelection() { return rightImage; }

  @NonNull
  public static ImageItemBinding bind(@NonNull View root) {
    int id;
    missingId: {
      // Looks up R.id.img and then R.id.selection; the id left in id when a lookup returns null is
      // the one reported.
      id = R.id.img;
      AppCompatImageView img = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
      if (img == null) break missingId;
      id = R.id.selection;
      AppCompatImageView selection = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
      if (selection == null) break missingId;
      // img becomes leftImage and selection becomes rightImage.
      return new ImageItemBinding((ConstraintLayout) root, img, selection);
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
