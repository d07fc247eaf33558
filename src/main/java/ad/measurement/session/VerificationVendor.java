/*
 * Immutable record of a verification vendor's key, script URL and parameters. The create factory
 * requires the key and parameters to be non-empty, while the constructor checks nothing.
 */
package ad.measurement.session;

import java.net.URL;

import util.Preconditions;

public final class VerificationVendor {
    public final String parameters;
    public final URL url;
    public final String vendorKey;

    public VerificationVendor(String vendorKey, URL url, String parameters) {
        this.vendorKey = vendorKey;
        this.url = url;
        this.parameters = parameters;
    }

    public static VerificationVendor create(String vendorKey, URL url, String parameters) {
        // Only the key and parameters are validated; the url is passed through as given, even if
        // null.
        Preconditions.checkNotEmpty(vendorKey, "VendorKey is null or empty");
        Preconditions.checkNotEmpty(parameters, "VerificationParameters is null or empty");
        return new VerificationVendor(vendorKey, url, parameters);
    }
}
