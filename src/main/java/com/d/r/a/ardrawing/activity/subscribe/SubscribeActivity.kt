/*
 * Shows the subscription offer and runs an acknowledge call on the billing client. The client is
 * made in onCreate with a listener that calls reload when its result's aa is 0, and the close and
 * subscribe buttons each hand off to a separate action. reload queues an acknowledge for
 * purchaseToken on the client's handler. Its answer goes to CallbackHandler on the UI thread, and
 * only an aa of 0 marks the user premium and closes the screen.
 */
package com.d.r.a.ardrawing.activity.subscribe

import ads.BaseAdActivity
import android.os.Bundle
import android.view.View
import app.subscribe.FinishSubscribeAction
import app.subscribe.ReloadSubscribeAction
import billing.AcknowledgeParams
import billing.AcknowledgePurchaseCallable
import billing.BillingClientImpl
import billing.Premium
import billing.ViewClickBinder
import com.ar.canvas.painting.draw.R
import com.google.android.gms.internal.play_billing.zzs
import ndw.CallbackHandler
import strings.StringDecoder

/** The subscription offer: subscribing has Play acknowledge the purchase; a paid answer makes the user premium and closes the screen. */
class SubscribeActivity : BaseAdActivity() {
    lateinit var billingClient: BillingClientImpl

    companion object {
        @JvmField
        val sourceType = 0
        private val purchaseToken = StringDecoder.decode("", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.subscribe_activity)
        billingClient = BillingClientImpl(this) { result, _ -> if (result.aa == 0) reload() }
        billingClient.service = zzs()
        ViewClickBinder.bind(findViewById<View>(R.id.close_button)!!, FinishSubscribeAction(this))
        ViewClickBinder.bind(findViewById<View>(R.id.subscribe_button)!!, ReloadSubscribeAction(this))
    }

    fun reload() {
        val callable = AcknowledgePurchaseCallable(billingClient, AcknowledgeParams(purchaseToken)) { result ->
            runOnUiThread {
                CallbackHandler(purchaseToken).onBillingResponse(result)
                if (result.aa == 0) {
                    Premium.setPremium(true)
                    finish()
                }
            }
        }
        billingClient.executeAsync(callable, 30000L, null, billingClient.handler)
    }
}
