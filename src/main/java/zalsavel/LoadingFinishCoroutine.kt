/*
 * Closes the launch screen: unless the intent sets a given boolean extra, it first opens the guide
 * or main screen, then finishes the activity.
 */
package zalsavel

import android.content.Intent
import strings.StringDecoder
import com.d.r.a.ardrawing.activity.guide.GuideActivity
import com.d.r.a.ardrawing.activity.launch.LaunchActivity
import com.d.r.a.ardrawing.activity.main.MainActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay

internal suspend fun loadingFinish(activity: LaunchActivity) {

    delay(10L)

    if (!activity.intent.getBooleanExtra(StringDecoder.decode("", ""), false)) {

        val cls: Class<*> = if (MMKV.defaultMMKV().iannr(StringDecoder.decode("", ""), true))
            GuideActivity::class.java else MainActivity::class.java

        activity.startActivity(Intent(activity, cls))
    }

    // Finish runs in both branches, including when no next screen was started.
    activity.finish()
}
