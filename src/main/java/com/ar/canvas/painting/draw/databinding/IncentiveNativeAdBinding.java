/*
 * Inflates the layout without a parent and looks up its five child views by id, one at a time. The
 * first missing view stops the work with a NullPointerException that names that view's resource.
 * Otherwise all six views, with the NativeAdView as root, go into a holder whose fields never
 * change.
 */
package com.ar.canvas.painting.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.ar.canvas.painting.draw.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import strings.StringDecoder;
import viewutil.ViewFinder;

/** Views of a native ad in the unlock dialog (layout incentive_native_ad). */
public final class IncentiveNativeAdBinding {
  @NonNull
  public final NativeAdView root;

  @NonNull
  public final AppCompatTextView btn;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MediaView media;

  @NonNull
  public final AppCompatTextView title;

  public IncentiveNativeAdBinding(@NonNull NativeAdView root,
      @NonNull AppCompatTextView btn,
      @NonNull AppCompatTextView content,
      @NonNull AppCompatImageView icon,
      @NonNull MediaView media,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.btn = btn;
    this.content = content;
    this.icon = icon;
    this.media = media;
    this.title = title;
  }

  @NonNull
  public static IncentiveNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller attaches the root itself, and no layout
    // params from a parent are applied.
    View root = inflater.inflate(R.layout.incentive_native_ad, null, false);
    // This is set before each lookup so that, after a break, it names the view that was missing.
    int id;
    // Each null lookup breaks out of this block and falls through to the throw below; only a full
    // set of views reaches the return.
    missingId: {
      id = R.id.btn;
      AppCompatTextView btn = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (btn == null) break missingId;
      id = R.id.content;
      AppCompatTextView content = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (content == null) break missingId;
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
      if (icon == null) break missingId;
      id = R.id.media;
      MediaView media = (MediaView) ViewFinder.findChildViewById(id, root);
      if (media == null) break missingId;
      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (title == null) break missingId;
      // Casts the root to NativeAdView, so the layout's top element must be one.
      return new IncentiveNativeAdBinding((NativeAdView) root, btn, content, icon, media, title);
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
