/*
 * Shows a titled web page. open packs the title and address into the intent as extras under
 * private keys. onCreate reads them back, installs ActivityWebViewClient and shows the loading
 * dialog before the load starts, so the dialog is up while the page loads.
 */
package com.d.r.a.ardrawing.activity.web

import ads.BaseAdActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import billing.ViewClickBinder
import telrerio.WebContentBinding
import web.ActivityWebViewClient
import web.CloseClickHandler

/** A policy page: its title and the web page at its address, with a loading dialog until the page is in. */
class WebActivity : BaseAdActivity() {
    lateinit var binding: WebContentBinding

    companion object {
        private const val TITLE_KEY = "title"
        private const val URL_KEY = "url"

        /**
         * The extra keys are private, so code outside this class starts the screen through this
         * method.
         */
        fun open(activity: Activity, title: String, url: String) {
            activity.startActivity(Intent(activity, WebActivity::class.java).putExtra(TITLE_KEY, title).putExtra(URL_KEY, url))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebContentBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        applyInsets(binding.rootView, binding.content)
        binding.titleText.text = intent.getStringExtra(TITLE_KEY)
        ViewClickBinder.bind(binding.image, CloseClickHandler(this))
        binding.webView.webViewClient = ActivityWebViewClient(this)
        showLoadingDialog()
        // A missing url extra becomes an empty string rather than null for loadUrl.
        binding.webView.loadUrl(intent.getStringExtra(URL_KEY).orEmpty())
    }
}
