/*
 * Holds eight views of a settings screen supplied ready-made by the caller: one image view, five
 * text views and two FrameLayouts. The NestedScrollView root argument is accepted but not stored.
 */
package telrerio;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

public final class SettingsBinding {

  @NonNull
  public final AppCompatImageView help;

  @NonNull
  public final AppCompatTextView language;

  @NonNull
  public final FrameLayout picture;

  @NonNull
  public final AppCompatTextView privacyPolicy;

  @NonNull
  public final AppCompatTextView rate;

  @NonNull
  public final FrameLayout record;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final AppCompatTextView userPolicy;

  /**
   * Argument order after rootView matches field order. picture and record share a type, as do the
   * five text views, so a swap among them compiles but binds the wrong view.
   */
  public SettingsBinding(
      @NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView help,
      @NonNull AppCompatTextView language,
      @NonNull FrameLayout picture,
      @NonNull AppCompatTextView privacyPolicy,
      @NonNull AppCompatTextView rate,
      @NonNull FrameLayout record,
      @NonNull AppCompatTextView share,
      @NonNull AppCompatTextView userPolicy) {
    this.help = help;
    this.language = language;
    this.picture = picture;
    this.privacyPolicy = privacyPolicy;
    this.rate = rate;
    this.record = record;
    this.share = share;
    this.userPolicy = userPolicy;
  }
}
