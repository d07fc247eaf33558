/*
 * A View callback that calls reload on the given SubscribeActivity when invoked, ignoring the
 * view.
 */
package app.subscribe

import android.view.View
import com.d.r.a.ardrawing.activity.subscribe.SubscribeActivity

        class ReloadSubscribeAction(
            @JvmField val activity: SubscribeActivity
        ) : (View) -> Unit {
            override fun invoke(view: View) {
                activity.reload()
            }
        }
