// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads SDK): code, message and domain of an error.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public String getDomain() {
        return domain;
    }
}
