package telrerio;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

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
}
