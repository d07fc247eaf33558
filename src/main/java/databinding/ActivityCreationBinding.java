/*
 * Inflates the my-creations layout, checks that each view the screen needs is present and hands
 * the views out as typed fields. inflate looks views up one by one inside a labelled block. A
 * missing view breaks out of the block, and the id of the failed lookup becomes a resource name in
 * the exception message. All fields are final and set once in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.ar.canvas.painting.draw.R;
import strings.StringDecoder;
import viewutil.ViewFinder;

/** Views of the my-creations screen (layout activity_creation). */
public final class ActivityCreationBinding {
  /**
   * The inflated layout's top view, to pass to setContentView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayoutCompat bottomBar;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView deleteButton;

  @NonNull
  public final AppCompatTextView pictureTab;

  @NonNull
  public final AppCompatTextView recordTab;

  @NonNull
  public final View split;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes views already found in one layout; inflate is the path that checks that none is null.
   */
  public ActivityCreationBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout adContainer,
      @NonNull AppCompatImageView backButton,
      @NonNull LinearLayoutCompat bottomBar,
      @NonNull AppCompatTextView cancelButton,
      @NonNull AppCompatTextView deleteButton,
      @NonNull AppCompatTextView pictureTab,
      @NonNull AppCompatTextView recordTab,
      @NonNull View split,
      @NonNull ConstraintLayout titleBar,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.bottomBar = bottomBar;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.pictureTab = pictureTab;
    this.recordTab = recordTab;
    this.split = split;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's own layout_ attributes are not applied
    // at this point.
    View root = inflater.inflate(R.layout.activity_creation, null, false);
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // Reaching the end of the block means every lookup succeeded; a break skips the return and
    // goes to the throw.
    missingId: {
      id = R.id.ad_container;
      // Each result is null-checked before the next lookup, so lookups stop at the first missing
      // view.
      FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(id, root);
      if (adContainer == null) break missingId;
      id = R.id.back_button;
      AppCompatImageView backButton = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
      if (backButton == null) break missingId;
      id = R.id.bottom_bar;
      LinearLayoutCompat bottomBar = (LinearLayoutCompat) ViewFinder.findChildViewById(id, root);
      if (bottomBar == null) break missingId;
      id = R.id.cancel_button;
      AppCompatTextView cancelButton = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (cancelButton == null) break missingId;
      id = R.id.delete_button;
      AppCompatTextView deleteButton = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (deleteButton == null) break missingId;
      id = R.id.picture_tab;
      AppCompatTextView pictureTab = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (pictureTab == null) break missingId;
      id = R.id.record_tab;
      AppCompatTextView recordTab = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (recordTab == null) break missingId;
      id = R.id.split;
      View split = ViewFinder.findChildViewById(id, root);
      if (split == null) break missingId;
      id = R.id.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
      if (titleBar == null) break missingId;
      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(id, root);
      if (viewPager == null) break missingId;
      // root is cast to ConstraintLayout, so the layout's top element must be one.
      return new ActivityCreationBinding((ConstraintLayout) root, adContainer, backButton, bottomBar, cancelButton, deleteButton, pictureTab, recordTab, split, titleBar, viewPager);
    }
    // getResourceName gives the full package:type/entry name; for a missing bottom bar it ends in
    // id/bottom_bar, which points the message at the view.
    String resourceName = root.getResources().getResourceName(id);
    // Failing here, at inflate time, surfaces a layout mismatch at once instead of leaving a null
    // field to fail later.
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
