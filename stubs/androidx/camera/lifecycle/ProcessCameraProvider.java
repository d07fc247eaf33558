// Stand-in for CameraX (androidx.camera.lifecycle.ProcessCameraProvider), which is not served. The camera is a
// device: the provider has a front and a back camera, each keeping its zoom (1x to 8x) and torch state, and binds
// use cases to a lifecycle owner until that owner is destroyed or they are unbound.
package androidx.camera.lifecycle;

import android.content.Context;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final PlainCamera front = new PlainCamera(false);
    private final PlainCamera back = new PlainCamera(true);
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        return new Done<>(instance);
    }

    /** Both lenses exist. */
    public boolean hasCamera(CameraSelector cameraSelector) {
        // CameraX answers from the cameras the device actually has, so a selector that matches no
        // camera gives false there.
        return true;
    }

    /**
     * Runs on any thread here. CameraX throws IllegalStateException when bind, unbind or unbindAll
     * is called off the main thread.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        List<UseCase> added = new ArrayList<>();
        for (UseCase useCase : useCases) {
            if (useCase != null && !bound.contains(useCase)) {
                added.add(useCase);
            }
        }
        bound.addAll(added);
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                bound.removeAll(added);
            }
        });
        Integer lensFacing = cameraSelector.getLensFacing();
        return lensFacing != null && lensFacing == CameraSelector.LENS_FACING_FRONT ? front : back;
    }

    public boolean isBound(UseCase useCase) {
        return bound.contains(useCase);
    }

    public void unbind(UseCase... useCases) {
        bound.removeAll(Arrays.asList(useCases));
    }

    public void unbindAll() {
        bound.clear();
    }

    /** One lens: its zoom and torch are kept and reported through LiveData. */
    private static final class PlainCamera implements Camera, CameraControl, CameraInfo {
        private static final float MIN_ZOOM = 1f;
        private static final float MAX_ZOOM = 8f;

        private final boolean flashUnit;
        private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new PlainZoomState(MIN_ZOOM));
        private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);

        PlainCamera(boolean flashUnit) {
            this.flashUnit = flashUnit;
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            set(zoomState, new PlainZoomState(Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, ratio))));
            return new Done<>(null);
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            // Values outside 0 to 1 are clamped here. CameraX fails the future with
            // IllegalArgumentException instead.
            float linear = Math.max(0f, Math.min(1f, linearZoom));
            return setZoomRatio(MIN_ZOOM + linear * (MAX_ZOOM - MIN_ZOOM));
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            set(torchState, torch ? TorchState.ON : TorchState.OFF);
            return new Done<>(null);
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoomState;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return torchState;
        }

        @Override
        public boolean hasFlashUnit() {
            return flashUnit;
        }

        private static <T> void set(MutableLiveData<T> liveData, T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveData.setValue(value);
            } else {
                liveData.postValue(value);
            }
        }
    }

    private static final class PlainZoomState implements ZoomState {
        private final float ratio;

        PlainZoomState(float ratio) {
            this.ratio = ratio;
        }

        @Override
        public float getZoomRatio() {
            return ratio;
        }

        @Override
        public float getMaxZoomRatio() {
            return PlainCamera.MAX_ZOOM;
        }

        @Override
        public float getMinZoomRatio() {
            return PlainCamera.MIN_ZOOM;
        }

        @Override
        public float getLinearZoom() {
            return (ratio - PlainCamera.MIN_ZOOM) / (PlainCamera.MAX_ZOOM - PlainCamera.MIN_ZOOM);
        }
    }

    /** A future that is already done; listeners run at once on their executor. */
    private static final class Done<V> implements ListenableFuture<V> {
        private final V value;

        Done(V value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() {
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
