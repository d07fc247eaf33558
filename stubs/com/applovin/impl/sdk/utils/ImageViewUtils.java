// Stand-in for com.applovin.impl.sdk.utils.ImageViewUtils (AppLovin SDK internal): gggnii(uri, view) shows the image at uri in the view.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void gggnii(Uri uri, ImageView imageView) {
        imageView.setImageURI(uri);
    }
}
