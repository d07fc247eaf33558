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

  public ImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.category_img_item, parent, false);
    ConstraintLayout rootView = (ConstraintLayout) root;
    AppCompatImageView image = (AppCompatImageView) ViewFinder.findChildViewById(R.id_2.img, root);
    if (image == null) {
      String resourceName = root.getResources().getResourceName(R.id_2.img);
      throw new NullPointerException(StringDecoder.decode("",
        "").concat(resourceName));
    }
    return new ImageItemBinding(rootView, image);
  }
}
