/*
 * Holds two text views and a ViewPager2 supplied by the caller; the LinearLayoutCompat root is
 * taken but not kept. leftText and rightText share a type, so the caller must pass them in the
 * intended order.
 */
package telrerio;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

public final class TabTitlesBinding {

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final ViewPager2 viewPager;

  public TabTitlesBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView leftText,
      @NonNull AppCompatTextView rightText,
      @NonNull ViewPager2 viewPager) {
    this.leftText = leftText;
    this.rightText = rightText;
    this.viewPager = viewPager;
  }
}
