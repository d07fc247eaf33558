/*
 * Groups unrelated callback implementations in one class: it serves as a Transformer, an extractor
 * factory, an error listener, a JSON object parser and an image-source listener, and it also has
 * two static helpers. It holds no state, so each method works only from its arguments. The JSON
 * parser builds one binary-image record from a single object. The image callback acquires one
 * image and releases it. The extractor methods delegate to library factories.
 */
package ad.measurement.session;

import android.net.Uri;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import camera.ImageSource;

import com.applovin.impl.be;
import com.applovin.impl.i;
import com.applovin.impl.i8;
import com.applovin.impl.ExtractorsFactoryDefaults;
import com.applovin.impl.m8;
import com.applovin.impl.ql;
import com.google.android.gms.measurement.internal.zzgd;

import alderio.Transformer;

import selnolix.ImageProxy;

import java.io.IOException;
import java.util.Map;

import report.BinaryImage;
import report.Encoding;

public final class SessionHelper implements Transformer, m8, callback.ErrorListener, crashreport.ReportJsonParser.ObjectParser, ImageSource.Listener {
    public static void logDebug(zzgd component, String str) {
        component.zzaA().zzd().zza(str);
    }

    @Override
    public void discardImage(ImageSource imageSource) {
        // try-with-resources closes the acquired image right after it is logged. An
        // IllegalStateException from acquiring is logged and not rethrown, so this callback never
        // fails because of the image source.
        try (ImageProxy image = imageSource.acquireLatestImage()) {
            Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + image);
        } catch (IllegalStateException e) {
            Log.e("ImageCapture", "Failed to acquire latest image.", e);
        }
    }

    @Override
    public Object apply(Object obj) {
        return be.arrraw((ql) obj);
    }

    @Override
    public i8[] a() {
        return i.aa();
    }

    @Override
    public i8[] a(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    /**
     * Errors passed here are dropped: nothing is logged or rethrown.
     */
    @Override
    public void onError(Exception exc) {
    }

    @Override
    public Object readFrom(JsonReader jsonReader) throws IOException {
        encoding.DataEncoder encoder = crashreport.ReportJsonParser.ENCODER;
        BinaryImage.Builder builder = new BinaryImage.Builder();
        // The reader must be positioned at an object. Fields may arrive in any order, and unknown
        // keys are skipped, so extra fields do not stop parsing.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "name": {
                    String name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = name;
                    continue;
                }
                case "size":
                    builder.size = jsonReader.nextLong();
                    continue;
                case "uuid": {
                    // The uuid arrives Base64-encoded (flag 2 is NO_WRAP). It is decoded to bytes
                    // and then turned into a string with the report charset.
                    byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                    builder.uuid = new String(decode, Encoding.CHARSET);
                    continue;
                }
                case "baseAddress":
                    builder.baseAddress = jsonReader.nextLong();
                    continue;
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    /**
     * Maps a device code to a category name: 1 gives ctv, 2 gives mobile, 3 gives other.
     */
    public static String deviceCategoryName(int i) {
        if (i == 1) {
            return "ctv";
        }
        if (i == 2) {
            return "mobile";
        }
        if (i == 3) {
            return "other";
        }
        // Any other code throws a NullPointerException, because throwing null raises one.
        throw null;
    }
}
