/*
 * Holds the album activity so media adapter callbacks can reach its views.
 */
package io.github.tellerel;

public final class MediaListener implements MediaAdapter.Listener {
   public final AlbumActivity activity;

   public MediaListener(AlbumActivity activity) {
      this.activity = activity;
   }
}
