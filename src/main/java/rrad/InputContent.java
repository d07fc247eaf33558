/*
 * Carries content committed by an input method behind one InputContentInfoImpl interface: a
 * content URI, its ClipDescription and an optional link URI. On API 25 and later the platform
 * variant delegates each call to an android InputContentInfo, so permission requests and getInfo
 * reach the real object. Below API 25 the fallback variant only stores the three values. The
 * URI-based constructor picks the variant by SDK level, while the other constructor wraps an
 * InputContentInfo already received from the platform, as ContentInputConnection does.
 */
package rrad;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class InputContent {

    public final InputContentInfoImpl impl;

    @RequiresApi(25)
    public static final class PlatformInputContentInfo implements InputContentInfoImpl {

        @NonNull
        public final InputContentInfo info;

        @Override
        @NonNull
        public final Object getInfo() {
            return this.info;
        }

        @Override
        public final void requestPermission() {
            this.info.requestPermission();
        }

        /**
         * Takes Object so the signature names no API-25 type; the argument must be an
         * InputContentInfo, or the cast throws ClassCastException.
         */
        public PlatformInputContentInfo(@NonNull Object inputContentInfo) {
            this.info = (InputContentInfo) inputContentInfo;
        }

        @Override
        @NonNull
        public final ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        @NonNull
        public final Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        @Nullable
        public final Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        public PlatformInputContentInfo(@NonNull Uri uri, @NonNull ClipDescription clipDescription, @Nullable Uri uri2) {
            this.info = new InputContentInfo(uri, clipDescription, uri2);
        }
    }

    public interface InputContentInfoImpl {
        @NonNull
        ClipDescription getDescription();

        @NonNull
        Uri getContentUri();

        @Nullable
        Uri getLinkUri();

        @Nullable
        Object getInfo();

        void requestPermission();
    }

    /**
     * Used below API 25, where no platform object exists: getInfo returns null and
     * requestPermission does nothing, so callers get neither a platform object nor a granted
     * permission.
     */
    public static final class FallbackInputContentInfo implements InputContentInfoImpl {
        @NonNull
        public final Uri contentUri;
        @NonNull
        public final ClipDescription description;
        @Nullable
        public final Uri linkUri;

        @Override
        @Nullable
        public final Object getInfo() {
            return null;
        }

        @Override
        public final void requestPermission() {
        }

        @Override
        @NonNull
        public final ClipDescription getDescription() {
            return this.description;
        }

        @Override
        @NonNull
        public final Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        @Nullable
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        public FallbackInputContentInfo(@NonNull Uri uri, @NonNull ClipDescription clipDescription, @Nullable Uri uri2) {
            this.contentUri = uri;
            this.description = clipDescription;
            this.linkUri = uri2;
        }
    }

    public InputContent(@NonNull PlatformInputContentInfo platformInputContentInfo) {
        this.impl = platformInputContentInfo;
    }

    /**
     * Example: on API 30 this builds an InputContentInfo from the three arguments; on API 24 it
     * only keeps them in fields.
     */
    public InputContent(@NonNull Uri uri, @NonNull ClipDescription clipDescription, @Nullable Uri uri2) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new PlatformInputContentInfo(uri, clipDescription, uri2);
        } else {
            this.impl = new FallbackInputContentInfo(uri, clipDescription, uri2);
        }
    }
}
