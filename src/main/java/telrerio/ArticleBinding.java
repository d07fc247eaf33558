/*
 * Holds nine views of one layout as final fields, so callers reach each child without further
 * lookups. The constructor's first argument, a root ConstraintLayout, is not stored; only the nine
 * child views are kept. There is no inflate or bind method, so whoever constructs it must supply
 * every view already found.
 */
package telrerio;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ArticleBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final LinearLayoutCompat actionRow;

  /**
   * Each argument after rootView is stored unchanged in the field of the same name, and nothing
   * checks for null at runtime.
   */
  public ArticleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout parentLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView descriptionText, @NonNull ConstraintLayout content,
      @NonNull AppCompatTextView footerText, @NonNull LinearLayoutCompat actionRow) {
    this.image = image;
    this.parentLayout = parentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.content = content;
    this.footerText = footerText;
    this.actionRow = actionRow;
  }
}
