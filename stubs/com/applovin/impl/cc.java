// Stand-in for com.applovin.impl.cc (AppLovin SDK internal): cc.a is a callback taking one result.
package com.applovin.impl;

public interface cc {
    interface a {
        void a(Object result);
    }
}
