/*
 * Offers one Builder interface over two ways of making a ContentInfoCompat from a clip and its
 * source. PlatformBuilder wraps the platform ContentInfo.Builder and converts its result, while
 * CompatBuilder uses ContentInfoCompat's own builder. PlatformBuilder needs API 31, so on older
 * devices only CompatBuilder can be used.
 */
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import androidx.annotation.RequiresApi;
import androidx.core.view.ContentInfoCompat;

/** Builders of the content a view receives (AndroidX ContentInfoCompat.Builder's two ways). */
public final class ContentPayload {
    /**
     * Each implementation passes every setter straight to the builder it wraps.
     */
    public interface Builder {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ContentInfoCompat build();
    }

    /** Builds through the platform's ContentInfo (API 31 and up). */
    @RequiresApi(31)
    public static final class PlatformBuilder implements Builder {
        private final ContentInfo.Builder builder;

        public PlatformBuilder(ClipData clip, int source) {
            builder = new ContentInfo.Builder(clip, source);
        }

        @Override
        public void setLinkUri(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        @Override
        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public ContentInfoCompat build() {
            // The platform object is wrapped back into ContentInfoCompat, so both builders return
            // the same type.
            return ContentInfoCompat.toContentInfoCompat(builder.build());
        }
    }

    /** Builds through ContentInfoCompat's own builder. */
    public static final class CompatBuilder implements Builder {
        private final ContentInfoCompat.Builder builder;

        public CompatBuilder(ClipData clip, int source) {
            builder = new ContentInfoCompat.Builder(clip, source);
        }

        @Override
        public void setLinkUri(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        @Override
        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public ContentInfoCompat build() {
            return builder.build();
        }
    }
}
