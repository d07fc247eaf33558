/*
 * Implements four callback interfaces plus a billing handler, and each method casts the shared
 * target to its own type. After a successful config task, the continuation clears the cached fetch
 * and its file, then passes parsed experiments to an updater. The resolver returns a future's
 * completer through a shared reference. The click handler builds one album preview over the
 * current selection and wires its pager, thumbnails and buttons. The guarded block reschedules
 * every active route.
 */
package ndw;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ar.canvas.painting.draw.R;
import com.d.r.a.ardrawing.activity.subscribe.SubscribeActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import io.github.tellerel.AlbumActivity;
import io.github.tellerel.ui.PreviewViewPager;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The target must fit the method that is called: then needs the config client, attachCompleter an
 * AtomicReference, onClick the album activity, execute the rescheduler and onBillingResponse a
 * String. Any other pairing fails with ClassCastException.
 */
public final class CallbackHandler implements futures.FutureAdapter.Resolver, guard.SyncGuard.GuardedBlock, Continuation, clicks.ClickBinder.OnClick {
    public final Object target;

    public CallbackHandler(Object paramObject) {
        this.target = paramObject;
    }

    @Override
    public final Object then(Task paramTask) {
        config.RemoteConfigClient localClient = (config.RemoteConfigClient) this.target;
        // getClass() here only forces a NullPointerException when target is null.
        localClient.getClass();
        // An unsuccessful task skips all cleanup and returns false without logging.
        if (paramTask.isSuccessful()) {
            storage.ConfigCache localCache = localClient.fetchedCache;
            // The cached task is replaced under the cache's own lock, so later reads get a
            // completed null result instead of the earlier fetch.
            synchronized (localCache) {
                localCache.cachedTask = Tasks.forResult(null);
            }
            storage.ConfigStorage localStorage = localCache.storageClient;
            // The file is deleted under the storage lock only after the cached task is reset, and
            // each step holds just its own lock.
            synchronized (localStorage) {
                localStorage.context.deleteFile(localStorage.fileName);
            }
            // A null result is logged but still counts as success below.
            if (paramTask.getResult() != null) {
                JSONArray localExperimentArray = ((storage.ConfigContainer) paramTask.getResult()).experiments;
                if (localClient.experimentUpdater != null) {
                    try {
                        ArrayList localArrayList = config.RemoteConfigClient.toExperimentList(localExperimentArray);
                        localClient.experimentUpdater.replaceAll(localArrayList);
                    } catch (JSONException localJSONException) {
                        // Parse and update failures are logged and swallowed, so the method still
                        // returns true.
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", localJSONException);
                    } catch (experiments.ExperimentUpdateException localUpdateException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", localUpdateException);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            return Boolean.valueOf(true);
        }
        return Boolean.valueOf(false);
    }

    /**
     * OutputBuffer's constructor reads the completer back from this reference as soon as the
     * future is created, so the store must happen before this method returns.
     */
    @Override
    public final Object attachCompleter(futures.FutureAdapter.Completer paramCompleter) {
        ((AtomicReference) this.target).set(paramCompleter);
        return "Data closed";
    }

    @Override
    public final void onClick() {
        AlbumActivity localAlbumActivity = (AlbumActivity) this.target;
        int i = AlbumActivity.requestCode;
        localAlbumActivity.getClass();
        ArrayList localArrayList = media.AlbumSession.selection.items;
        // With an empty selection the click does nothing and no preview opens.
        if (!localArrayList.isEmpty()) {
            // The controller is created once, cached on the activity and reused by later clicks.
            if (localAlbumActivity.pendingTask == null) {
                ViewGroup localGroup = (ViewGroup) localAlbumActivity.findViewById(R.id.album_preview_container);
                localAlbumActivity.pendingTask = new io.github.tellerel.PreviewController(localGroup, new io.github.tellerel.ActivityCallbackImpl(localAlbumActivity));
            }
            io.github.tellerel.PreviewController localController = localAlbumActivity.pendingTask;
            // The preview gets its own list copy, so later changes to the selection list do not
            // change its pages.
            ArrayList localItems = new ArrayList<>(localArrayList);
            media.MediaItem localFirstItem = (media.MediaItem) localArrayList.get(0);
            // Only build the preview once; it stays attached afterwards.
            if (localController.rootView == null) {
                localController.showing = true;
                localController.items = localItems;
                // The pager opens on the first selected item, and Math.max turns a not-found -1
                // into page 0.
                localController.position = Math.max(localItems.indexOf(localFirstItem), 0);
                LayoutInflater localInflater = LayoutInflater.from(localController.container.getContext());
                View localView = localInflater.inflate(R.layout.album_preview, localController.container, false);
                localController.rootView = localView;
                localController.container.setVisibility(0);
                localController.container.addView(localView);
                localController.holder = localController.new ViewHolder(localView);
                // Setting a click listener makes the root clickable, so it consumes taps on the
                // overlay instead of passing them to views underneath.
                localView.setOnClickListener(new gallery.ClickBlocker());
                gallery.PreviewPagerAdapter localPagerAdapter = new gallery.PreviewPagerAdapter(localController);
                PreviewViewPager localPager = localController.holder.pager;
                localPager.setAdapter(localPagerAdapter);
                localPager.setCurrentItem(localController.position);
                localPager.setOffscreenPageLimit(2);
                localPager.addOnPageChangeListener(new io.github.tellerel.PageChangeListener(localController));
                localController.holder.bindTitle();
                localController.holder.bindSelection();
                io.github.tellerel.PreviewController.ViewHolder localHolder = localController.holder;
                localHolder.confirmButton.setEnabled(!media.AlbumSession.selection.items.isEmpty());
                localHolder.confirmButton.setText(media.AlbumSession.selectionText());
                localController.holder.bindOriginal();
                (localController.thumbAdapter = new gallery.ThumbnailAdapter(localController, media.AlbumSession.selection.items)).setHasStableIds(true);
                RecyclerView localThumbList = localController.holder.thumbList;
                // 0 is LinearLayoutManager.HORIZONTAL, so the thumbnails scroll sideways and are
                // not reversed.
                localThumbList.setLayoutManager(new LinearLayoutManager(localController.container.getContext(), 0, false));
                localThumbList.addItemDecoration(new gallery.ThumbnailSpacing());
                localThumbList.setAdapter(localController.thumbAdapter);
                // The thumbnail strip is VISIBLE only when the selection is non-empty and the
                // album limit is not 1. An album with maxCount 1 gets GONE.
                if (!media.AlbumSession.selection.items.isEmpty() && media.AlbumSession.album.maxCount != 1) {
                    localThumbList.setVisibility(0);
                } else {
                    localThumbList.setVisibility(8);
                }
                localController.holder.bindBottomBar();
                clicks.ClickBinder.bind(localController.holder.backButton, new actions.ClosePreviewAction(localController));
                TextView localConfirmButton = localController.holder.confirmButton;
                io.github.tellerel.PreviewController.Callback localCallback = localController.callback;
                // Fails fast with NullPointerException before confirm is bound if the controller
                // has no callback.
                Objects.requireNonNull(localCallback);
                clicks.ClickBinder.bind(localConfirmButton, new ConfirmClickAction(localCallback));
                clicks.ClickBinder.bind(localController.holder.selectButton, new common.SelectClickAction(localController));
                clicks.ClickBinder.bind(localController.holder.checkButton, new common.OriginalClickAction(localController));
            }
        }
    }

    @Override
    public final Object execute() {
        transport.ContextRescheduler localRescheduler = (transport.ContextRescheduler) this.target;
        // Each active route from the event store goes to the scheduler with the same fixed
        // argument 1, and the block always returns null.
        for (transport.Route localTarget : localRescheduler.eventStore.activeContexts()) {
            localRescheduler.scheduler.schedule(localTarget, 1);
        }
        return null;
    }

    public final void onBillingResponse(com.android.billingclient.api.aa_2 paramResult) {
        String str = (String) this.target;
        int i = SubscribeActivity.sourceType;
        // Kotlin's parameter check throws if either the target string or the result is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, strings.StringDecoder.decode("", ""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramResult, strings.StringDecoder.decode("", ""));
        // A response code of 0 is silent. Any other code logs an error with the target string
        // appended.
        if (paramResult.aa != 0) {
            Log.e(strings.StringDecoder.decode("", ""), strings.StringDecoder.decode("", "") + str);
        }
    }
}
