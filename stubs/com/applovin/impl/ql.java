// Stand-in for com.applovin.impl.ql (AppLovin SDK internal): a value handed to transforms (type only).
package com.applovin.impl;

public class ql {
}
