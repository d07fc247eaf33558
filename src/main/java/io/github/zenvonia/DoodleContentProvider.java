/*
 * Serves no data: query, insert, getType, update and delete all return null or zero. Its only work
 * is in onCreate, which stores the application context in DeviceInfo and registers an
 * ActivityTracker to receive activity lifecycle callbacks.
 */
package io.github.zenvonia;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import galvanex.ActivityTracker;
import galvanex.DeviceInfo;

public final class DoodleContentProvider extends ContentProvider {

    @Override
    public final boolean onCreate() {
        // The application context is stored instead of the provider's own, so the saved reference
        // outlives any single component.
        Context context = getContext().getApplicationContext();
        DeviceInfo.context = context;
        // The tracker is registered only when the context really is an Application, since only
        // that type offers lifecycle registration.
        if (context instanceof Application) ((Application) context).registerActivityLifecycleCallbacks(new ActivityTracker());
        return false;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
