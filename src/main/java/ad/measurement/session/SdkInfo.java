/*
 * Fixed partner name and version strings for this integration; every instance holds the same
 * values.
 */
package ad.measurement.session;

public final class SdkInfo {
    public final String partnerName;
    public final String version;

    public SdkInfo() {
        this.partnerName = "Mintegral";
        this.version = "MAL_16.7.41";
    }
}
