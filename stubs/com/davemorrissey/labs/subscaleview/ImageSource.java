// Stand-in for Subsampling Scale Image View (com.davemorrissey.labs.subscaleview.ImageSource), which is not served:
// the picture to show, a bitmap or a URI (file, content or android.resource).
package com.davemorrissey.labs.subscaleview;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageSource {
    final Bitmap bitmap;
    final Uri uri;

    private ImageSource(Bitmap bitmap, Uri uri) {
        this.bitmap = bitmap;
        this.uri = uri;
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        return new ImageSource(bitmap, null);
    }

    public static ImageSource uri(Uri uri) {
        return new ImageSource(null, uri);
    }
}
