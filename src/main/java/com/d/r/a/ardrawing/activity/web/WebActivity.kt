package com.d.r.a.ardrawing.activity.web

import ads.BaseAdActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import billing.ViewClickBinder
import strings.StringDecoder
import telrerio.WebContentBinding
import web.ActivityWebViewClient
import web.CloseClickHandler

/** A policy page: its title and the web page at its address, with a loading dialog until the page is in. */
class WebActivity : BaseAdActivity() {
    lateinit var binding: WebContentBinding

    companion object {
        private val titleKey = StringDecoder.decode("", "")
        private val urlKey = StringDecoder.decode("", "")

        fun open(activity: Activity, text: String, name: String) {
            activity.startActivity(Intent(activity, WebActivity::class.java).putExtra(titleKey, text).putExtra(urlKey, name))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebContentBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        applyInsets(binding.rootView, binding.content)
        binding.titleText.text = intent.getStringExtra(titleKey)
        ViewClickBinder.bind(binding.image, CloseClickHandler(this))
        binding.webView.webViewClient = ActivityWebViewClient(this)
        showLoadingDialog()
        binding.webView.loadUrl(intent.getStringExtra(urlKey).orEmpty())
    }
}
