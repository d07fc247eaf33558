/*
 * Holds a seek bar and the LinearLayoutCompat passed as rootView, which is stored under the name
 * root. No lookup is done here.
 */
package telrerio;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class SeekBarBinding {

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final LinearLayoutCompat root;

  public SeekBarBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatSeekBar seekBar) {
    this.root = rootView;
    this.seekBar = seekBar;
  }
}
