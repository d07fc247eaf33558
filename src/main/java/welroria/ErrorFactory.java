/*
 * Builds AdError objects from a caller-supplied code and message, with each method attaching its
 * own fixed domain string.
 */
package welroria;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;

public final class ErrorFactory {

  @NonNull
  public static AdError createMintegralError(int code, @NonNull String message) {
    return new AdError(code, message, "com.google.ads.mediation.mintegral");
  }

  @NonNull
  public static AdError createMobileBridgeError(int code, @NonNull String message) {
    return new AdError(code, message, "com.mbridge.msdk");
  }
}
