/*
 * Inflates the settings layout, checks that each required child view exists, and wraps them in a
 * SettingsBinding; then wires click handlers that log analytics events and open other screens, web
 * pages, a share chooser or a rating request. onAttach stores the host as the rating listener when
 * it implements the interface. onCreateView must assign binding before onViewCreated reads it,
 * which the fragment lifecycle order ensures. Each resume logs one analytics event.
 */
package settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import ads.AnalyticsHelper as AnalyticsTracker
import ads.CodecSelector
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.activity.creation.CreationActivity
import com.d.r.a.ardrawing.activity.language.LanguageActivity
import com.d.r.a.ardrawing.activity.web.WebActivity
import com.tencent.mmkv.MMKV
import telrerio.SettingsBinding
import events.EventLogger
import app.misc.ActivityLauncher
import app.painting.category.OnSettingsActionListener
import app.misc.ActivityLauncher as ActivityStarter
import strings.StringDecoder
import app.referrer.AnalyticsConfig
import billing.bind
import viewutil.ViewFinder

class SettingsFragment : Fragment() {
    /**
     * Assigned only in onCreateView once every required view is found; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsBinding

    /**
     * Stays null when the host does not implement the interface, and the rate handler then does
     * nothing for an unrated user.
     */
    var listener: OnSettingsActionListener? = null

    /**
     * Puts recordPath into a bundle under a decoded key and starts CreationActivity with request
     * code 12; does nothing when the fragment has no activity.
     */
    private fun openCreation(recordPath: String) {
        val activity = activity
        if (activity != null) {
            val bundle = Bundle().apply {
                putString(StringDecoder.decode("", ""), recordPath)
            }
            ActivityStarter.start(activity, CreationActivity::class.java, bundle, false, 12)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves listener null instead of throwing ClassCastException when the host
        // lacks the interface.
        listener = (context as? OnSettingsActionListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.user_fragment, container, false)
        // Id of the first view that is missing from the layout
        var missingId = R.id.help
        // Each lookup runs only after the previous one succeeded, and missingId is advanced just
        // before each lookup, so on a null result it names that view; for example, with help and
        // language present but picture absent, it ends as R.id.picture.
        val help = ViewFinder.findChildViewById(R.id.help, view) as AppCompatImageView?
        if (help != null) {
            missingId = R.id.language
            val language = ViewFinder.findChildViewById(R.id.language, view) as AppCompatTextView?
            if (language != null) {
                missingId = R.id.picture
                val picture = ViewFinder.findChildViewById(R.id.picture, view) as FrameLayout?
                if (picture != null) {
                    missingId = R.id.privacy_policy
                    val privacyPolicy = ViewFinder.findChildViewById(R.id.privacy_policy, view) as AppCompatTextView?
                    if (privacyPolicy != null) {
                        missingId = R.id.rate
                        val rate = ViewFinder.findChildViewById(R.id.rate, view) as AppCompatTextView?
                        if (rate != null) {
                            missingId = R.id.record
                            val record = ViewFinder.findChildViewById(R.id.record, view) as FrameLayout?
                            if (record != null) {
                                missingId = R.id.share
                                val share = ViewFinder.findChildViewById(R.id.share, view) as AppCompatTextView?
                                if (share != null) {
                                    missingId = R.id.title
                                    // title and title_container are only checked for presence;
                                    // neither is passed into the binding.
                                    if (ViewFinder.findChildViewById(R.id.title, view) as AppCompatTextView? != null) {
                                        missingId = R.id.title_container
                                        if (ViewFinder.findChildViewById(R.id.title_container, view) as ConstraintLayout? != null) {
                                            missingId = R.id.user_policy
                                            val userPolicy = ViewFinder.findChildViewById(R.id.user_policy, view) as AppCompatTextView?
                                            if (userPolicy != null) {
                                                // Assumes the layout root is a NestedScrollView; any
                                                // other root type throws ClassCastException here.
                                                val root = view as NestedScrollView
                                                val settingsBinding = SettingsBinding(
                                                    root, help, language, picture, privacyPolicy,
                                                    rate, record, share, userPolicy
                                                )
                                                StringDecoder.decode("", "")
                                                binding = settingsBinding
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its full resource name so the exception message identifies the
        // absent view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode("", "") + resourceName)
    }

    override fun onResume() {
        super.onResume()
        val tag: String = StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        CodecSelector.appendAndLog("", "", StringBuilder(), tag)
        AnalyticsTracker.initAnalytics(AnalyticsConfig, tag).logEvent(Bundle(), tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The help listener receives this fragment as its argument.
        binding.help.setOnClickListener(HelpClickListener(this))
        // Picture and record both log an event and open the creation screen, each passing its own
        // decoded path.
        binding.picture.bind {
            EventLogger.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            openCreation(recordPath = StringDecoder.decode("", ""))
        }
        binding.record.bind {
            EventLogger.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            openCreation(recordPath = StringDecoder.decode("", ""))
        }
        binding.language.bind {
            val tag: String = StringDecoder.decode("", "")
            StringDecoder.decode("", "")
            CodecSelector.appendAndLog("", "", StringBuilder(), tag)
            AnalyticsTracker.initAnalytics(AnalyticsConfig, tag).logEvent(Bundle(), tag)
            // Starts LanguageActivity from the fragment itself with request code 6, after logging
            // the same kind of analytics event as onResume.
            ActivityLauncher.launch(this@SettingsFragment, LanguageActivity::class.java, null, 6)
        }
        binding.rate.bind {
            // A boolean stored in default MMKV storage under a decoded key picks the branch; with
            // the default false, the first tap goes to the listener, and once the flag is true a
            // toast is shown instead.
            val container: MMKV = MMKV.defaultMMKV()
            val key: String = StringDecoder.decode("", "")
            if (container.decodeBool(key, false)) {
                // The toast is skipped when the fragment is detached, since activity is then null.
                activity?.let {
                    Toast.makeText(it, it.getString(R.string.rate_done_prompt), Toast.LENGTH_LONG).show()
                }
            } else {
                listener?.onRateRequested()
            }
        }
        binding.userPolicy.bind {
            // requireActivity throws IllegalStateException when detached, unlike the handlers
            // above that skip on a null activity; both policy handlers pass their string resource
            // and a decoded name to WebActivity.open.
            val activity = requireActivity()
            val text = getString(R.string.user_policy_text)
            val name = StringDecoder.decode("", "")
            WebActivity.open(activity, text, name)
        }
        binding.privacyPolicy.bind {
            val activity = requireActivity()
            val text = getString(R.string.privacy_policy_text)
            val name = StringDecoder.decode("", "")
            WebActivity.open(activity, text, name)
        }
        binding.share.bind {
            // Sharing runs only when an activity and its package name are available; the package
            // name is appended to a decoded string as one extra, and the intent is wrapped in a
            // system chooser.
            activity?.packageName?.let { packageName ->
                val intent = Intent(StringDecoder.decode("", ""))
                intent.type = StringDecoder.decode("", "")
                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", "") + packageName)
                startActivity(Intent.createChooser(intent, StringDecoder.decode("", "")))
            }
        }
    }

    companion object {

        const val NO_REQUEST: Int = 0
    }
}
