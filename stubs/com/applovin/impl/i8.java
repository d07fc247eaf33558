// Stand-in for com.applovin.impl.i8 (AppLovin SDK internal, shaded ExoPlayer): an extractor (type only).
package com.applovin.impl;

public interface i8 {
}
