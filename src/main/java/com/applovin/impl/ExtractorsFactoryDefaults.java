package com.applovin.impl;

import android.net.Uri;

import java.util.Map;

/**
 * The extractors a factory makes for a uri and its response headers: the same as for no uri.
 */
public final class ExtractorsFactoryDefaults {

    /**
     * Delegates to the factory's no-argument form, so the result never depends on uri or headers.
     */
    public static i8[] createExtractors(m8 factory, Uri uri, Map map) {
        return factory.a();
    }
}
