/*
 * Keeps a root FrameLayout and one child FrameLayout; getContainer returns the same object as the
 * leftFrame field, and getRoot the same as rootView.
 */
package telrerio;

import androidx.annotation.NonNull;

public final class DualFrameBinding {

  @NonNull
  public final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.FrameLayout leftFrame;

  public DualFrameBinding(
      @NonNull android.widget.FrameLayout rootView,
      @NonNull android.widget.FrameLayout leftFrame) {
    this.rootView = rootView;
    this.leftFrame = leftFrame;
  }

  // The names its callers use.
  @NonNull public android.widget.FrameLayout getRoot() { return rootView; }
  @NonNull public android.widget.FrameLayout getContainer() { return leftFrame; }
}
