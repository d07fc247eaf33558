/*
 * Inflates the category tabs layout, finds its five named children by id, and returns them with
 * the root in one binding. inflate always inflates with attachToRoot false, then adds the root to
 * parent itself when attachToParent is set, before any lookup. Lookups run in a fixed order:
 * camera text, gallery button, help button, tab layout, view pager. The first one missing aborts
 * with a NullPointerException naming it. The getters expose the fields under the names of those
 * ids.
 */
package telrerio;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ar.canvas.painting.draw.R;
import strings.StringDecoder;
import viewutil.ViewFinder;

public final class TabbedPagerBinding {

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public TabbedPagerBinding(
      @NonNull CoordinatorLayout root,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightIcon,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.title = title;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  // The names its callers use.
  @NonNull public AppCompatTextView getCameraText() { return title; }
  @NonNull public AppCompatImageView getGalleryButton() { return leftIcon; }
  @NonNull public AppCompatImageView getHelpButton() { return rightIcon; }
  @NonNull public ViewPager2 getPager() { return viewPager; }

  @NonNull
  public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, if given, supplies layout parameters to the inflated root; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.category_tabs, parent, false);
    if (attachToParent) {
      // Attaching comes before the lookups, so if one fails the view is already in parent when the
      // exception is thrown.
      parent.addView(root);
    }
    int id;
    // Each lookup sets id first, so breaking out leaves the failed id for the error message.
    missingId: {
      id = R.id.camera_text;
      AppCompatTextView cameraText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (cameraText == null) break missingId;
      id = R.id.gallery_button;
      AppCompatImageView galleryButton = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
      if (galleryButton == null) break missingId;
      id = R.id.help_button;
      AppCompatImageView helpButton = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
      if (helpButton == null) break missingId;
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(id, root);
      if (tabLayout == null) break missingId;
      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(id, root);
      if (viewPager == null) break missingId;
      // root must be a CoordinatorLayout. tabLayout has no getter and is reached through its
      // field.
      return new TabbedPagerBinding((CoordinatorLayout) root, cameraText, galleryButton, helpButton, tabLayout, viewPager);
    }
    // The message ends with the resource name of the first missing view.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
