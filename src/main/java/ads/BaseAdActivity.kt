/*
 * Base activity that applies the locale, styles the status bar, sends the user back to
 * LaunchActivity and offers loading-dialog and insets helpers. attachBaseContext applies the
 * locale from LocaleHelper before the activity is created. onCreate sets up the window before
 * super.onCreate, except for AlbumActivity. onResume reads and clears the application's ready
 * flag, so each time the flag is set leads to at most one relaunch. The companion builds the
 * permission array once, when the class is initialized, and exposes static helpers for insets and
 * for running an action behind a loading dialog.
 */
package ads

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.referrer.AnalyticsConfig
import base.BaseActivity
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.DRApplication
import com.d.r.a.ardrawing.activity.launch.LaunchActivity
import didr.LoadingDialog
import didr.TeachDialog
import insets.InsetsListener
import io.github.tellerel.AlbumActivity
import kotlinx.coroutines.launch
import locale.LocaleHelper
import strings.StringDecoder

open class BaseAdActivity : BaseActivity() {
    /**
     * Kept so that a later showLoadingDialog call can see whether this dialog is still added.
     */
    var loadingDialog: TeachDialog? = null
    /**
     * Read only by withLoadingDialog. While it is added, the completion runs at once with true.
     */
    var fragment: LoadingDialog? = null

    /**
     * Get status bar color.
     * subclass can override this function.
     */
    open fun getStatusBarColor(): Int {
        // onCreate writes this value to the window's status bar color, so the default is 0 unless
        // a subclass overrides it.
        return 0
    }

    fun showLoadingDialog() {
        if (loadingDialog?.isAdded == true) {
            //loading dialog is already exist
            return
        }
        // A new dialog replaces the stored one whenever the old one is not added, including after
        // it was dismissed.
        loadingDialog = TeachDialog()
        loadingDialog?.show(supportFragmentManager, StringDecoder.decode("", ""))

        // log the event
        val eventName = StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        // The same event name goes both to CodecSelector.appendAndLog and to an analytics instance
        // built from AnalyticsConfig.
        CodecSelector.appendAndLog("", "", StringBuilder(), eventName)
        AnalyticsHelper.initAnalytics(AnalyticsConfig, eventName).logEvent(Bundle(), eventName)
    }

    final override fun attachBaseContext(newBase: Context?) {
        val context =
            if (newBase != null) {
                StringDecoder.decode("", "")
                // From API 24 the locale is applied by wrapping the context. Older versions change
                // the base context's own resources in place and keep that same context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    LocaleHelper.wrapContext(newBase)
                } else {
                    newBase.resources.apply {
                        val width = displayMetrics
                        val height = configuration
                        // Despite the names, height holds the Configuration and width holds the
                        // DisplayMetrics. The locale is set on the configuration, and both are
                        // passed back through updateConfiguration.
                        height.setLocale(LocaleHelper.current())
                        updateConfiguration(height, width)
                    }
                    newBase
                }
            } else {
                null
            }

        super.attachBaseContext(context)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // AlbumActivity keeps its own window setup, and every other subclass gets these status bar
        // changes.
        if (this !is AlbumActivity) {
            val color = this.getStatusBarColor()
            StringDecoder.decode("", "")

            window.run {
                // statusBarColor only takes effect once translucent status is cleared and system
                // bar backgrounds are drawn, so these flags come first.
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // From API 23 the light status bar flag requests dark icons. Both branches lay the
                // content out behind the status bar.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    @Suppress("DEPRECATION")
                    decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

                } else {
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
                statusBarColor = color
            }
        }

        // The window is changed before super.onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // Returns when the application is not a DRApplication or its ready flag is false.
        val application = application as? DRApplication ?: return
        if (!application.ready) {
            return
        }

        // The flag is cleared before the LaunchActivity check, so resuming LaunchActivity itself
        // also clears it without starting anything.
        application.ready = false
        if (this is LaunchActivity) {
            return
        }

        // launch launchActivity
        val intent = Intent(this, LaunchActivity::class.java)
        // The intent carries one boolean extra, set to true under a decoded key.
        intent.putExtra(StringDecoder.decode("", ""), true)
        startActivity(intent)
    }

    /**
     * Returns the same PERMISSIONS array on every call, so a caller that changes an element
     * changes it for all callers.
     */
    class PermissionList {
        companion object {
            @JvmStatic
            fun getPermissions(): Array<String> {
                return PERMISSIONS
            }
        }
    }

    fun screenSize():Point {
        val point = Point()
        // From API 30 the size comes from the current window bounds. Earlier versions fill the
        // point through the deprecated Display.getSize.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds =  window.windowManager.currentWindowMetrics.bounds
            point.set(bounds.width(),bounds.height())
        } else {
            @Suppress("DEPRECATION")
            window.windowManager.defaultDisplay.getSize(point)
        }
        return point
    }

    companion object {
        val PERMISSIONS: Array<String>


        init {
            // Two entries are always present. A third is added only up to API 28, so the array
            // holds 3 permissions on Android 9 and below and 2 above it.
            val list = mutableListOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                list.add(StringDecoder.decode("", ""))
            }
            PERMISSIONS = list.toTypedArray()
        }

        /**
         * handle insets.
         */
        @JvmStatic
        fun applyInsets(layout: ConstraintLayout, adContainer: View) {
            StringDecoder.decode("", "")
            StringDecoder.decode("", "")
            // Window insets for layout are handled by an InsetsListener that is given adContainer.
            ViewCompat.setOnApplyWindowInsetsListener(layout, InsetsListener(adContainer))
        }

        /**
         * Show loading dialog for ad with text
         * @param completion: called with true when the dialog is already added
         */
        @JvmStatic
        fun BaseAdActivity.withLoadingDialog(
            completion: ((Boolean) -> Unit)
        ) {
            val text = getString(R.string.ad_loading_text)
            // If the fragment is already added, the completion runs at once with true. Otherwise
            // loadingTask runs in a coroutine on the activity's lifecycleScope, which cancels it
            // if the activity is destroyed first.
            if (
                fragment?.isAdded == true
            ) {
                completion.invoke(true)
            } else {
                lifecycleScope.launch {
                    loadingTask(this@withLoadingDialog, completion, text)
                }
            }
        }

        // The callers' static form of withLoadingDialog: the loading pause, then the ad action
        @JvmStatic
        fun runAdAction(activity: BaseAdActivity, action: (Boolean) -> Unit) = activity.withLoadingDialog(action)
    }
}
