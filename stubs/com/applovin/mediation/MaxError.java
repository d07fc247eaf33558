// Stand-in for com.applovin.mediation.MaxError (AppLovin MAX SDK): a load or display error.
package com.applovin.mediation;

public class MaxError {
    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
