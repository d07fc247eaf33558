package telrerio;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebContentBinding {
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
    this.image = image;
    this.content = content;
    this.divider = divider;
    this.titleText = titleText;
    this.buttonRow = buttonRow;
    this.webView = webView;
  }
}
