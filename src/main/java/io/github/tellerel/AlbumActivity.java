/*
 * Lets the user browse device media by folder in a three-column grid and confirm a pick. onCreate
 * requires AlbumSession.album and pickerContext to be set. It then wires the views and starts a
 * MediaLoader on AlbumExecutors.executor. updateFolders takes a fresh folder list and keeps the
 * shared selection, the folder adapter and the grid in step. The folder list slides in and out
 * through two lazily built animator sets that refuse to overlap. onStop and onResume record times
 * that refreshMedia uses to rescan, and onDestroy detaches the loader and empties the shared
 * AlbumSession fields.
 */
package io.github.tellerel;

import permission.PermissionChecker;

import picker.ErrorCallback;
import picker.PickerContext;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdActivity;
import base.Permissions;

import media.AlbumConfig;
import media.AlbumFolder;
import media.AlbumSession;
import galvanex.DeviceInfo;
import media.FolderListDismissListener;
import media.AlbumRequest;
import media.MediaCallback;
import media.MediaItem;
import media.SelectionHolder;

import com.ar.canvas.painting.draw.R;
import com.d.r.a.ardrawing.activity.main.MainActivity;
import com.d.r.a.ardrawing.activity.main.OpenUriAction;

import clicks.ClickBinder;
import ui.SpaceItemDecoration;

import actions.DoneClickListener;
import actions.LoadTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import ndw.CallbackHandler;

import original.OriginalClickListener;

import nullness.ParameterChecks;

import lists.ListUtil;

import strings.StringDecoder;

import chooser.SelectFolderListener;

import lanreria.AlbumRevenueListener;
import lanreria.AlbumSelectionRevenueListener;

public final class AlbumActivity extends AdActivity {
   public static final int requestCode = 0;
   public ImageView dropdownIcon;
   public FrameLayout folderListContainer;
   public TextView doneText;
   public List<AlbumFolder> folders;
   public TextView previewText;
   /**
    * True from the moment a show starts until a hide starts, not when the animations finish.
    */
   public boolean folderListVisible = false;
   /**
    * Set in onStop. Together with resumeTimeMillis it decides in refreshMedia whether to rescan,
    * and both are reset to zero afterwards.
    */
   public long stopTimeMillis;
   public FolderAdapter folderAdapter;
   public AnimatorSet showAnimator;
   public RecyclerView folderList;
   /**
    * A preview counts as open while its rootView is non-null; back presses and resume refreshes
    * check this first.
    */
   public PreviewController pendingTask;
   public MediaLoader mediaLoader;
   public long resumeTimeMillis;
   public MediaAdapter mediaAdapter;
   public View originalView;
   public AlbumFolder currentFolder;
   public AnimatorSet hideAnimator;
   public RecyclerView mediaList;
   public TextView folderNameText;

   /**
    * Slides the folder list up, turns the dropdown icon back and fades the container out, then
    * hides the container when the animation ends. A call made while either animation is running
    * returns early, so show and hide never overlap. The animator is built once and reused, so the
    * slide distance is the list height measured at the first hide.
    */
   public final void hideFolderList() {
      if (this.showAnimator != null && this.showAnimator.isStarted() || this.hideAnimator != null && this.hideAnimator.isStarted()) {
         return;
      }

      if (this.hideAnimator == null) {
         this.hideAnimator = new AnimatorSet();
         this.hideAnimator.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.folderList, View.TRANSLATION_Y, new float[]{0.0F, -this.folderList.getHeight()}), ObjectAnimator.ofFloat(this.dropdownIcon, View.ROTATION, new float[]{180.0F, 360.0F}), ObjectAnimator.ofFloat(this.folderListContainer, View.ALPHA, new float[]{1.0F, 0.0F})});
         this.hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
               AlbumActivity.this.folderListContainer.setVisibility(View.GONE);
            }
         });
         this.hideAnimator.setDuration(300L).start();
      } else {
         this.hideAnimator.start();
      }

      // Cleared at once rather than at animation end, so a back press during the hide finishes the
      // activity.
      this.folderListVisible = false;
   }

   /**
    * Switches the grid to the folder's items and closes the folder list if it is showing.
    */
   public final void setCurrentFolder(AlbumFolder folder) {
      this.currentFolder = folder;
      this.folderNameText.setText(folder.name);
      this.mediaAdapter.setItems(folder.items);
      if (this.folderListVisible) {
         this.hideFolderList();
      }

   }

   /**
    * Done and preview are enabled only while the shared selection has items. The done label comes
    * from AlbumSession.selectionText, and the whole grid is rebound so selection marks refresh.
    */
   public final void updateSelectionState() {
      boolean hasSelection = !AlbumSession.selection.items.isEmpty();
      this.doneText.setEnabled(hasSelection);
      this.doneText.setText(AlbumSession.selectionText());
      this.previewText.setEnabled(hasSelection);
      this.mediaAdapter.notifyDataSetChanged();
      AlbumSession.album.getClass();
      if (this.originalView.getVisibility() != View.GONE) {
         this.originalView.setVisibility(View.GONE);
      }

   }

   /**
    * Example: stopped at 10,000 ms and resumed at 14,500 ms gives 4,500 > 3,000. A rescan then
    * starts only if folders are loaded, a loader exists and it reports running.
    */
   public final void refreshMedia() {
      // rescan when the activity comes back after more than three seconds in the background
      if (AlbumConfig.enabled && this.stopTimeMillis != 0L && this.resumeTimeMillis != 0L && this.folders != null && this.mediaLoader != null && this.mediaLoader.running && this.resumeTimeMillis - this.stopTimeMillis > 3000L) {
         // The replacement loader carries only the revenue listener, with null media and error
         // callbacks.
         MediaLoader loader = new MediaLoader(null, new AlbumRevenueListener(this), null);
         this.mediaLoader = loader;
         AlbumRequest album = AlbumSession.album;
         // running is cleared before the task is queued, the same order onCreate uses.
         loader.running = false;
         AlbumExecutors.executor.execute(new LoadTask(6, loader, album));
      }

      // Reset on every call, so a later resume without a new stop never triggers a rescan.
      this.stopTimeMillis = 0L;
      this.resumeTimeMillis = 0L;
   }

   /**
    * Closes an open preview first, then an open folder list, and finishes only when neither is
    * showing.
    */
   @Override
   public final void onBackPressed() {
      if (this.pendingTask != null && this.pendingTask.rootView != null) {
         this.pendingTask.dismiss();
      } else if (this.folderListVisible) {
         this.hideFolderList();
      } else {
         this.finish();
      }
   }

   @Override
   public final void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AlbumConfig.lock.getClass();
      this.setContentView(R.layout.album_activty);

      // Failures while colouring the system bars are swallowed so they never stop the screen from
      // opening.
      try {
         Window window = this.getWindow();
         window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         AlbumConfig.lock.getClass();
         int color = DeviceInfo.context.getResources().getColor(R.color.album_primary);
         window.setStatusBarColor(color);
         window.setNavigationBarColor(color);
         AlbumConfig.lock.getClass();
      } catch (Exception e) {
      }

      // Without the shared request and picker context there is nothing to show, so the screen
      // closes at once.
      if (AlbumSession.album == null || AlbumSession.pickerContext == null) {
         new Exception("");
         this.finish();
         return;
      }

      ClickBinder.bind(this.findViewById(R.id.album_close_iv), new com.applovin.impl.sdk.ad.AlbumCloseClick(this));
      ClickBinder.bind(this.findViewById(R.id.album_done_tv), new DoneClickListener(this));
      this.folderListContainer = (FrameLayout)this.findViewById(R.id.folder_list_container);
      this.folderNameText = (TextView)this.findViewById(R.id.folder_name_tv);
      this.dropdownIcon = (ImageView)this.findViewById(R.id.album_dropdown_iv);
      this.doneText = (TextView)this.findViewById(R.id.album_done_tv);
      this.originalView = this.findViewById(R.id.album_original);
      ImageView originalIcon = (ImageView)this.findViewById(R.id.album_original_iv);
      TextView totalText = (TextView)this.findViewById(R.id.album_total_tv);
      this.previewText = (TextView)this.findViewById(R.id.album_preview_tv);
      this.folderListContainer.setOnClickListener(new FolderListDismissListener(this));
      ClickBinder.bind(this.findViewById(R.id.select_folder_layout), new SelectFolderListener(this));
      ClickBinder.bind(this.previewText, new CallbackHandler(this));
      ClickBinder.bind(this.originalView, new OriginalClickListener(this));
      this.mediaList = (RecyclerView)this.findViewById(R.id.album_media_rv);
      // Three columns, with 8 dp spacing converted through DeviceInfo.dp.
      this.mediaList.setLayoutManager(new GridLayoutManager(this, 3));
      this.mediaList.addItemDecoration(new SpaceItemDecoration(DeviceInfo.dp(8.0F)));
      this.mediaAdapter = new MediaAdapter(this, new MediaListener(this));
      // Stable ids let the item animator track cells across the range notifications sent in
      // updateFolders.
      this.mediaAdapter.setHasStableIds(true);
      this.mediaList.setAdapter(this.mediaAdapter);
      this.mediaList.setItemAnimator(AlbumConfig.itemAnimator);
      // Runs before the load so the done and preview controls reflect any selection already held
      // in AlbumSession.
      this.updateSelectionState();
      MediaLoader loader = new MediaLoader(new MediaCallback(this), new AlbumSelectionRevenueListener(this), new ErrorCallback(this));
      this.mediaLoader = loader;
      AlbumRequest album = AlbumSession.album;
      loader.running = false;
      AlbumExecutors.executor.execute(new LoadTask(6, loader, album));
      this.showAdIn((ViewGroup)this.findViewById(R.id.ad_container), true);
   }

   /**
    * The loader is marked cancelled and stripped of its callbacks so a late result can no longer
    * reach this activity. The shared session is emptied, so a new AlbumActivity started without a
    * fresh request finishes in onCreate.
    */
   @Override
   public final void onDestroy() {
      MediaLoader loader = this.mediaLoader;
      if (loader != null) {
         loader.cancelled = true;
         loader.mediaCallback = null;
         loader.folderCallback = null;
         loader.errorCallback = null;
         this.mediaLoader = null;
      }

      AlbumRequest album = AlbumSession.album;
      if (album != null) {
         album.callback = null;
         album.listener = null;
         AlbumSession.album = null;
         AlbumSession.pickerContext = null;
         AlbumSession.selection = null;
      }

      if (this.mediaList != null) {
         // The item animator is a shared static in AlbumConfig, so it is detached from this list
         // before the list goes away.
         this.mediaList.setItemAnimator((RecyclerView.ItemAnimator)null);
      }

      super.onDestroy();
   }

   /**
    * Records the resume time. The rescan check is skipped while a preview is open, which also
    * leaves both timestamps in place for a later resume.
    */
   @Override
   public final void onResume() {
      super.onResume();
      this.resumeTimeMillis = System.currentTimeMillis();
      if (this.pendingTask == null || !(this.pendingTask.rootView != null)) {
         this.refreshMedia();
      }
   }

   @Override
   public final void onStop() {
      super.onStop();
      this.stopTimeMillis = System.currentTimeMillis();
   }

   /**
    * Requires newFolders to be non-empty and this.folders to be non-null. The first folder is
    * taken as the one holding every item, so the selection is pruned to what it still contains.
    * The current folder is matched again by name. With forceReload false, an unchanged selection
    * and an item animator present, the grid is updated through range notifications; otherwise it
    * is simply reloaded.
    */
   public final void updateFolders(List<AlbumFolder> newFolders, boolean forceReload) {
      ArrayList selected = AlbumSession.selection.items;
      boolean selectionChanged;
      if (!selected.isEmpty()) {
         List allItems = newFolders.get(0).items;
         // Under five selected items, retainAll scans the list directly; from five up it checks
         // against a HashSet so each lookup is constant time.
         if (selected.size() < 5) {
            selectionChanged = selected.retainAll(allItems);
         } else {
            selectionChanged = selected.retainAll(new HashSet(allItems));
         }
      } else {
         selectionChanged = false;
      }

      this.folders.clear();
      this.folders.addAll(newFolders);
      if (this.folderAdapter != null) {
         FolderAdapter adapter = this.folderAdapter;
         List<AlbumFolder> currentFolders = this.folders;
         // The adapter keeps its own list, refilled here from this.folders.
         adapter.folders.clear();
         if (currentFolders != null && !currentFolders.isEmpty()) {
            adapter.folders.addAll(currentFolders);
         }
         adapter.notifyDataSetChanged();
      }

      AlbumFolder matched = null;
      if (this.currentFolder != null) {
         Iterator<AlbumFolder> iterator = newFolders.iterator();

         while(iterator.hasNext()) {
            AlbumFolder folder = iterator.next();
            if (folder.name.equals(this.currentFolder.name)) {
               matched = folder;
               break;
            }
         }
      }

      // When no folder was current, or its name no longer exists, the first folder is shown.
      if (matched == null) {
         matched = newFolders.get(0);
      }

      this.currentFolder = matched;
      this.folderNameText.setText(this.currentFolder.name);
      if (!forceReload && !selectionChanged && AlbumConfig.itemAnimator != null) {
         MediaAdapter adapter = this.mediaAdapter;
         List items = this.currentFolder.items;
         if (items != null && !items.isEmpty()) {
            // animate a pure removal or a pure insertion; any other change reloads the list
            HashSet common = new HashSet(adapter.items);
            common.retainAll(new HashSet(items));
            // Example: 10 items shown and 8 new items, all among them. common is 8, removedCount 2
            // and addedCount 0, so findChangeRange over the old list gives the start and count
            // passed to notifyItemRangeRemoved.
            int removedCount = adapter.items.size() - common.size();
            int addedCount = items.size() - common.size();
            if (removedCount > 0 && addedCount == 0) {
               int[] range = MediaAdapter.findChangeRange(adapter.items, common, removedCount);
               adapter.items.clear();
               adapter.items.addAll(items);
               // A null range falls back to a full refresh.
               if (range != null) {
                  adapter.notifyItemRangeRemoved(range[0], range[1]);
               } else {
                  adapter.notifyDataSetChanged();
               }
            } else {
               adapter.items.clear();
               adapter.items.addAll(items);
               // When both counts are zero, the same set of items is swapped in with no
               // notification; when both are positive, the grid is fully refreshed.
               if (removedCount == 0 && addedCount > 0) {
                  // Insert ranges are located in the new list, since the added items exist only
                  // there.
                  int[] range = MediaAdapter.findChangeRange(items, common, addedCount);
                  if (range != null) {
                     adapter.notifyItemRangeInserted(range[0], range[1]);
                     // Items inserted at the top scroll the grid back to position 0 so they come
                     // into view.
                     if (range[0] == 0) {
                        ((MediaListener)adapter.listener).activity.mediaList.scrollToPosition(0);
                     }
                  } else {
                     adapter.notifyDataSetChanged();
                  }
               } else if (removedCount > 0 && addedCount > 0) {
                  adapter.notifyDataSetChanged();
               }
            }

            return;
         }

         // Reached only for a null or empty item list, which is set directly.
         adapter.setItems(items);
      } else {
         this.mediaAdapter.setItems(this.currentFolder.items);
      }
   }

   /**
    * Only the first selected item is handed on, and an empty selection passes a null Uri. With
    * storage permission, MainActivity receives it at once; otherwise the permission request
    * carries an OpenUriAction holding the Uri. The album closes in every case, including when no
    * picker context is set.
    */
   public final void confirmSelection() {
      PickerContext pickerContext = AlbumSession.pickerContext;
      if (pickerContext != null) {
         SelectionHolder selection = AlbumSession.selection;
         MainActivity activity = (MainActivity)pickerContext.activity;
         ParameterChecks.requireNotNull(activity, StringDecoder.decode("", ""));
         ArrayList items = selection.items;
         ParameterChecks.requireNotNullValue(items, StringDecoder.decode("", ""));
         MediaItem first = (MediaItem)ListUtil.getOrNull(0, items);
         Uri uri;
         if (first != null) {
            uri = first.getUri();
         } else {
            uri = null;
         }

         if (PermissionChecker.hasPermissions(activity, new String[][]{Permissions.STORAGE})) {
            activity.onPhotoPicked(uri);
         } else {
            activity.requestPhotoPermission(new OpenUriAction(activity, uri));
         }
      }

      this.finish();
   }

   /**
    * Mirror of hideFolderList: the container is made visible before the slide down and fade in,
    * and the flag is set as soon as the animation starts.
    */
   public final void showFolderList() {
      if (this.showAnimator != null && this.showAnimator.isStarted() || this.hideAnimator != null && this.hideAnimator.isStarted()) {
         return;
      }

      this.folderListContainer.setVisibility(View.VISIBLE);
      if (this.showAnimator == null) {
         this.showAnimator = new AnimatorSet();
         this.showAnimator.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.folderList, View.TRANSLATION_Y, new float[]{-this.folderList.getHeight(), 0.0F}), ObjectAnimator.ofFloat(this.dropdownIcon, View.ROTATION, new float[]{0.0F, 180.0F}), ObjectAnimator.ofFloat(this.folderListContainer, View.ALPHA, new float[]{0.0F, 1.0F})});
         this.showAnimator.setDuration(300L).start();
      } else {
         this.showAnimator.start();
      }

      this.folderListVisible = true;
   }
}
