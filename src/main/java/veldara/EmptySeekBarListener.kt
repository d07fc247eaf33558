/*
 * A do-nothing seek bar listener, so subclasses override only the callbacks they need.
 */
package veldara

import android.widget.SeekBar

open class EmptySeekBarListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
}
