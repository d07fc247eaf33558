package com.d.r.a.ardrawing.activity.prompt

import ads.BaseAdActivity
import android.os.Bundle
import android.view.View
import billing.ViewClickBinder
import com.ar.canvas.painting.draw.R
import com.hjq.permissions.XXPermissions

/** Shown when the photo permission was denied: opens the app's settings page to grant it, or closes. */
class PhotoPermissionPromptActivity : BaseAdActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.photo_permission_prompt)
        // The !! throws if the layout has no view with this id.
        ViewClickBinder.bind(findViewById<View>(R.id.close_button)!!) { finish() }
        ViewClickBinder.bind(findViewById<View>(R.id.settings_button)!!) {
            // The prompt is finished right after settings opens, so coming back from settings does
            // not land on it again.
            XXPermissions.startPermissionActivity(this)
            finish()
        }
    }
}
