/*
 * Keeps link navigation inside the WebView and closes the activity's loading dialog when a page
 * finishes.
 */
package web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.d.r.a.ardrawing.activity.web.WebActivity

class ActivityWebViewClient(private val activity: WebActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.loadingDialog?.dismissAllowingStateLoss()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning true means this view loads the link itself.
        view?.loadUrl(request?.url.toString())
        return true
    }
}
