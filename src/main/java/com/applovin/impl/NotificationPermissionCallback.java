package com.applovin.impl;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the notification permission request on the home screen: nothing follows from it.
 */
public final class NotificationPermissionCallback implements ActivityResultCallback<Boolean> {

    /**
     * Granted or denied, nothing on screen changes.
     */
    @Override
    public void onActivityResult(Boolean granted) {
    }
}
