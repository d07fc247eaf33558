package telrerio;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class GuideBinding {
  @NonNull
  public final AppCompatImageView image;

  public GuideBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image) {
    this.image = image;
  }
}
