/*
 * Shows an opacity seek bar that feeds values to the host editor screen. onAttach keeps the host
 * as the listener, onCreateView builds the binding from the inflated layout, and onViewCreated
 * seeds the bar from the activity-scoped view model's blurRadius and wires it up. User drags send
 * progress / 100 to the listener, and releasing the bar logs an analytics event.
 */
package app.opacity

import ads.CodecSelector
import ads.AnalyticsHelper as EventTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ar.canvas.painting.draw.R
import telrerio.SeekBarBinding as OpacityFragmentBinding
import strings.StringDecoder
import copyscreen.CopyHost as EditorScreenView
import veldara.CopyViewModel as EditorScreenViewModel
import veldara.EmptySeekBarListener
import app.referrer.AnalyticsConfig

class OpacityFragment : Fragment() {

    private lateinit var binding: OpacityFragmentBinding
    private var listener: EditorScreenView? = null

    /** View model scoped to the host activity. */
    private val viewModel: EditorScreenViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Safe cast: a host that isn't an EditorScreenView leaves this null, and seek-bar changes
        // are then dropped.
        listener = context as? EditorScreenView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.original_fragment, container, false)

        // A missing seek bar id fails fast, with its resource name in the message.
        val seekBar = view.findViewById<AppCompatSeekBar>(R.id.opacity_seek_bar)
            ?: throw NullPointerException(
                StringDecoder.decode("", "") + view.resources.getResourceName(R.id.opacity_seek_bar)
            )

        // Assumes the layout root is a LinearLayoutCompat; any other root throws
        // ClassCastException.
        this.binding = OpacityFragmentBinding(view as LinearLayoutCompat, seekBar)

        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.seekBar.apply {
            // Scales the fraction to 0–100 and truncates, so blurRadius 0.357 gives progress 35.
            progress = (viewModel.blurRadius * 100).toInt()
            setOnSeekBarChangeListener(object : EmptySeekBarListener() {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Programmatic progress changes are not forwarded.
                    if (fromUser) {
                        // Progress 35 sends 0.35f.
                        listener?.setParams(progress.toFloat() / 100, 1)
                    }
                }

                // Reports the change once the user lets go of the seek bar.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    val event = StringDecoder.decode("", "")
                    CodecSelector.appendAndLog("", "", StringBuilder(), event)
                    EventTracker.initAnalytics(AnalyticsConfig, event).logEvent(Bundle(), event)
                }
            })
        }

    }
}
