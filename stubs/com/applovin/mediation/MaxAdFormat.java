// Stand-in for com.applovin.mediation.MaxAdFormat (AppLovin MAX SDK): an ad format with its label.
package com.applovin.mediation;

public class MaxAdFormat {
    private final String label;

    public MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
