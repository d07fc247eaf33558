// Stand-in for com.applovin.impl.te (AppLovin SDK internal): iannr(value) wraps a number; plain, null.
package com.applovin.impl;

public class te {
    public static Object iannr(Long value) {
        return null;
    }
}
