// Stand-in for com.applovin.impl.re (AppLovin SDK internal): re.a maps one value to another.
package com.applovin.impl;

public interface re {
    interface a {
        Object a(Object value);
    }
}
