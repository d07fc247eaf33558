/*
 * Shows three seek bars that start from values in the activity-scoped CopyViewModel and pass
 * user-made changes to the hosting CopyHost, scaled back to the model's units. onAttach captures
 * the host, onCreateView inflates and binds the layout, and onViewCreated sets the starting
 * progress and installs listeners, in the fragment lifecycle's order. Changes go to the host, not
 * to the view model. When a drag ends, each bar logs an event through CodecSelector and
 * AnalyticsHelper.
 */
package app.ui.controls

import ads.CodecSelector
import ads.AnalyticsHelper
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ar.canvas.painting.draw.R
import telrerio.SeekBarPanelBinding
import copyscreen.CopyHost
import veldara.CopyViewModel
import veldara.EmptySeekBarListener
import app.referrer.AnalyticsConfig
import strings.StringDecoder

class ControlsFragment : Fragment() {
    /**
     * activityViewModels shares this model with the activity and its other fragments, so the bars
     * start from values set elsewhere.
     */
    private val viewModel: CopyViewModel by activityViewModels()
    var listener: CopyHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null when the activity is not a CopyHost, and every
        // forwarding call below then does nothing.
        listener = context as? CopyHost
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.control_fragment, container, false).let { view ->
            binding = SeekBarPanelBinding.bind(view)
            binding.root
        }
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SeekBarPanelBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Scales the model value by 100, e.g. 0.35 becomes progress 35.
            zoomBar.progress = (viewModel.edgeThreshold * 100).toInt()
            zoomBar.setOnSeekBarChangeListener(object : EmptySeekBarListener() {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // The fromUser check skips changes made by code; progress 35 sends
                    // setParams(0.35, 0).
                    if (fromUser) listener?.setParams(progress.toFloat() / 100, 0)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // Report the adjustment
                    val event = StringDecoder.decode("", "")
                    // Runs only when the touch ends, so one event is logged per drag, not per
                    // progress step.
                    CodecSelector.appendAndLog("", "", StringBuilder(), event)
                    AnalyticsHelper.initAnalytics(AnalyticsConfig, event).logEvent(Bundle(), event)
                }

            })
            // Scales by 5, e.g. a width of 4.0 becomes progress 20.
            maxLineWidthBar.progress = (viewModel.maxLineWidth * 5).toInt()
            maxLineWidthBar.setOnSeekBarChangeListener(object : EmptySeekBarListener() {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Inverts the ×5 mapping, so progress 20 sends 4.0.
                    if (fromUser) listener?.setMaxLineWidth(progress.toFloat() / 5)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // Report the adjustment
                    val event = StringDecoder.decode("", "")
                    CodecSelector.appendAndLog("", "", StringBuilder(), event)
                    AnalyticsHelper.initAnalytics(AnalyticsConfig, event).logEvent(Bundle(), event)
                }
            })
            this@ControlsFragment.binding.brightnessBar.apply {
                // Maps blurRadius from 0..5 onto 0..100, e.g. 2.5 becomes 50.
                progress = (viewModel.blurRadius / 5f * 100).toInt()
                setOnSeekBarChangeListener(object : EmptySeekBarListener() {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        // Inverts that mapping: progress 50 gives 0.5 × 5 = 2.5.
                        if (fromUser) listener?.setThreshold(progress.toFloat() / 100 * 5)
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        // Report the adjustment
                        val event = StringDecoder.decode("", "")
                        CodecSelector.appendAndLog("", "", StringBuilder(), event)
                        AnalyticsHelper.initAnalytics(AnalyticsConfig, event).logEvent(Bundle(), event)
                    }
                })
            }
        }
    }
}
