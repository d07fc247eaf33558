package telrerio;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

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
}
