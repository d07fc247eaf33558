/*
 * Acts as a Consumer whose behaviour depends on kind: kind 0 passes the stored recording input to
 * the handler it receives, and any other kind treats the stored object as a record screen reacting
 * to recording events. Started, Paused, Resumed and Finished set the screen's uiState and the
 * record button icon through its view binding, and Started and Finished also show or hide the
 * recording overlays. Started and StatusUpdate launch coroutine blocks in the view model's scope,
 * while Finished cancels the progress job, delivers or saves the output file and releases the
 * recording handle.
 */
package lannenix;

import android.net.Uri;
import android.util.Log;

import com.ar.canvas.painting.draw.R;

public final class RecordEventObserver implements androidx.core.util.Consumer {
    /**
     * Chooses the branch in accept: 0 dispatches the input, any other value handles screen events.
     */
    public final int kind;
    public final Object target;

    public RecordEventObserver(Object input, int index) {
        this.kind = index;
        this.target = input;
    }

    @Override
    public final void accept(Object param1) {
        switch (kind) {
            case 0:
                RecordingInput input = (RecordingInput) this.target;
                ((InputDispatcher.Handler) param1).handle(input);
                return;
            default:
                recordscreen.RecordScreen screen = (recordscreen.RecordScreen) this.target;
                RecordEvent event = (RecordEvent) param1;
                int initialState = recordscreen.RecordScreen.INITIAL_STATE;
                // RESUMED is the threshold used on Finished to decide whether the screen is in the
                // foreground.
                androidx.lifecycle.Lifecycle.State resumed = androidx.lifecycle.Lifecycle.State.RESUMED;
                nullness.ParameterChecks.checkParameter(screen, strings.StringDecoder.decode("", ""));
                if (event instanceof RecordEvent.Started) {
                    recordscreen.RecordViewModel viewModel = (recordscreen.RecordViewModel) screen.viewModel.getValue();
                    kotlinx.coroutines.Job task = viewModel.recordingTask;
                    // Cancelling an earlier progress job first means a repeated Started event
                    // replaces it instead of leaving two running.
                    if (task != null) {
                        task.cancel(null);
                    }
                    // The new Job is stored so that Finished, or the next Started, can cancel it.
                    viewModel.recordingTask = tasks.TaskLauncher.launch(common.ViewModelScopes.scopeOf(viewModel), null, new recordscreen.RecordingProgressBlock(viewModel, null), 3);
                    screen.uiState = recordscreen.RecordUiState.STARTED;
                    databinding.RecordLayoutBinding binding = screen.binding;
                    // A null binding is reported through the uninitialized check, and the throw
                    // after it keeps the branch from going on either way.
                    if (binding == null) {
                        nullness.ParameterChecks.throwUninitialized(strings.StringDecoder.decode("", ""));
                        throw null;
                    }
                    binding.recordButton.setImageResource(R.mipmap.ic_record_pause);
                    // 0 is View.VISIBLE, so the title, overlay and top shade appear while
                    // recording.
                    binding.titleText.setVisibility(0);
                    binding.overlayView.setVisibility(0);
                    binding.topShade.setVisibility(0);
                } else if (event instanceof RecordEvent.Paused) {
                    screen.uiState = recordscreen.RecordUiState.PAUSED;
                    databinding.RecordLayoutBinding binding2 = screen.binding;
                    if (binding2 == null) {
                        nullness.ParameterChecks.throwUninitialized(strings.StringDecoder.decode("", ""));
                        throw null;
                    }
                    // While paused the button shows the resume icon, so the same button resumes.
                    binding2.recordButton.setImageResource(R.mipmap.ic_record_resume);
                } else if (event instanceof RecordEvent.Resumed) {
                    screen.uiState = recordscreen.RecordUiState.RESUMED;
                    databinding.RecordLayoutBinding binding3 = screen.binding;
                    if (binding3 == null) {
                        nullness.ParameterChecks.throwUninitialized(strings.StringDecoder.decode("", ""));
                        throw null;
                    }
                    binding3.recordButton.setImageResource(R.mipmap.ic_record_pause);
                } else if (event instanceof RecordEvent.StatusUpdate) {
                    recordscreen.RecordViewModel viewModel = (recordscreen.RecordViewModel) screen.viewModel.getValue();
                    // Only the duration is taken from the status stats and handed to a coroutine
                    // that updates the view model.
                    long duration = ((RecordEvent.StatusUpdate) event).stats.getDuration();
                    tasks.TaskLauncher.launch(common.ViewModelScopes.scopeOf(viewModel), null, new recordscreen.DurationUpdateBlock(duration, viewModel, null), 3);
                } else if (event instanceof RecordEvent.Finished) {
                    // The progress job is stopped so it no longer ticks after the recording has
                    // ended.
                    kotlinx.coroutines.Job task2 = ((recordscreen.RecordViewModel) screen.viewModel.getValue()).recordingTask;
                    if (task2 != null) {
                        task2.cancel(null);
                    }
                    screen.uiState = recordscreen.RecordUiState.FINISHED;
                    databinding.RecordLayoutBinding binding4 = screen.binding;
                    if (binding4 == null) {
                        nullness.ParameterChecks.throwUninitialized(strings.StringDecoder.decode("", ""));
                        throw null;
                    }
                    binding4.recordButton.setImageResource(R.mipmap.ic_record_pause);
                    // 8 is View.GONE, hiding the recording overlays again.
                    binding4.titleText.setVisibility(8);
                    binding4.overlayView.setVisibility(8);
                    binding4.topShade.setVisibility(8);
                    // An error code of 0 means the recording succeeded.
                    if (!(((RecordEvent.Finished) event).error != 0)) {
                        // RESUMED is the last lifecycle state, so compareTo is at least 0 only
                        // while the screen is resumed; then the video URI goes straight to the
                        // host callbacks, if any are attached.
                        if (screen.getLifecycle().getCurrentState().compareTo(resumed) >= 0) {
                            host.CameraHost callbacks = screen.callbacks;
                            if (callbacks != null) {
                                media.MediaType type = media.MediaType.VIDEO;
                                Uri uri = ((RecordEvent.Finished) event).output.getUri();
                                nullness.ParameterChecks.checkValue(uri, strings.StringDecoder.decode("", ""));
                                callbacks.onMediaCaptured(type, uri);
                            }
                        } else {
                            // When the screen is not resumed, the file at the URI's path is saved
                            // on the background dispatcher instead; a null path skips the save.
                            String path = ((RecordEvent.Finished) event).output.getUri().getPath();
                            if (path != null) {
                                tasks.TaskLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(screen), dispatch.CoroutineDispatchers.background, new app.concurrent.SaveVideoContinuation(path, screen, null), 2);
                            }
                        }
                    } else {
                        // The failure is logged with the numeric error code appended.
                        Log.e(strings.StringDecoder.decode("", ""), strings.StringDecoder.decode("", "") + ((RecordEvent.Finished) event).error);
                        if (screen.getLifecycle().getCurrentState().compareTo(resumed) >= 0) {
                            // In the foreground the screen runs its failure handling; otherwise
                            // the output file is still saved, just as on success.
                            screen.onRecordingFailed();
                        } else {
                            String path2 = ((RecordEvent.Finished) event).output.getUri().getPath();
                            if (path2 != null) {
                                tasks.TaskLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(screen), dispatch.CoroutineDispatchers.background, new app.concurrent.SaveVideoContinuation(path2, screen, null), 2);
                            }
                        }
                    }
                    // The handle is released and cleared on every Finished event, success or
                    // failure, so the next recording does not reuse it.
                    RecordingHandle handle = screen.recordingHandle;
                    if (handle != null) {
                        handle.release();
                    }
                    screen.recordingHandle = null;
                }
                return;
        }
    }
}
