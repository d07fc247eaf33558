package telrerio;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

public final class SettingsBinding {

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView hintText;

  public SettingsBinding(
      @NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView backgroundImage,
      @NonNull AppCompatTextView titleText,
      @NonNull FrameLayout firstFrame,
      @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView descriptionText,
      @NonNull FrameLayout secondFrame,
      @NonNull AppCompatTextView footerText,
      @NonNull AppCompatTextView hintText) {
    this.backgroundImage = backgroundImage;
    this.titleText = titleText;
    this.firstFrame = firstFrame;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.secondFrame = secondFrame;
    this.footerText = footerText;
    this.hintText = hintText;
  }

  // The names its callers use.
  @NonNull public AppCompatImageView getHelp() { return backgroundImage; }
  @NonNull public AppCompatTextView getLanguage() { return titleText; }
  @NonNull public FrameLayout getPicture() { return firstFrame; }
  @NonNull public AppCompatTextView getPrivacyPolicy() { return subtitleText; }
  @NonNull public AppCompatTextView getRate() { return descriptionText; }
  @NonNull public FrameLayout getRecord() { return secondFrame; }
  @NonNull public AppCompatTextView getShare() { return footerText; }
  @NonNull public AppCompatTextView getUserPolicy() { return hintText; }
}
