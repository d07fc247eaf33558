/*
 * Inflates and binds the view for one media item: the base class picks the video or image layout,
 * and each subclass wires that view up in bind. Images with a side of 2048 pixels or more go to a
 * tiling scale view, and smaller ones go to a PhotoView through the configured image loader. A
 * video holder creates its VideoPlayer on bind while playState is 1, hands it a Surface once the
 * TextureView's texture is available, and on detach sends it message 5, releases the surface and
 * sets playState to 3.
 */
package io.github.tellerel;

import common.ItemClickListener;
import callbacks.ClickCallback;

import android.graphics.SurfaceTexture;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import albumkit.ImageItemClickListener;
import media.AlbumConfig;
import media.MediaItem;
import albumkit.PlayClickListener;
import albumkit.VideoClickListener;

import didr.ButtonClickListener;
import didr.DialogCloseClickListener;

import com.ar.canvas.painting.draw.R;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class MediaItemHolder {
    /**
     * clickCallback is left null by the constructor; the click listeners are built around the
     * holder itself.
     */
    public final View itemView; public final MediaItem item; public ClickCallback clickCallback;

    public MediaItemHolder(ViewGroup parent, MediaItem item) {
        this.item = item;
        // The layout is chosen once from isVideo and item is final, so a holder's media type is
        // fixed at construction.
        int layout = item.isVideo ? R.layout.album_video_item : R.layout.album_image_item;
        this.itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /**
     * The constructor only inflates, so bind must be called to attach content and listeners to
     * itemView.
     */
    public abstract void bind();
//image item
    public static final class ImageItemHolder extends MediaItemHolder {

        public ImageItemHolder(ViewGroup parent, MediaItem item) {
            super(parent, item);
        }

        @Override
        public final void bind() {
            PhotoView photoView = this.itemView.findViewById(R.id.album_item_photo_view);
            SubsamplingScaleImageView scaleImageView = this.itemView.findViewById(R.id.album_item_scale_iv);
            MediaItem item = this.item;
            // width and height are swapped for rotated items
            int itemWidth = item.orientation != 1 ? item.width : item.height;
            int itemHeight = item.orientation != 1 ? item.height : item.width;
            // Either side reaching 2048 switches to the subsampling view: a 4000x3000 photo takes
            // this path, while 1920x1080 stays on PhotoView.
            if (itemWidth >= 2048 || itemHeight >= 2048) {
                // The scale view does its decoding work on the shared album executor.
                scaleImageView.setExecutor(AlbumExecutors.executor);
                photoView.setVisibility(View.GONE);
                // On this path rotation comes from the file's EXIF data rather than the item's
                // orientation field.
                scaleImageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
                scaleImageView.setVisibility(View.VISIBLE);
                scaleImageView.setImage(ImageSource.uri(this.item.getUri()));
            } else {
                // Both branches set the visibility of both views, so only one of the two views is
                // visible after bind.
                photoView.setVisibility(View.VISIBLE);
                scaleImageView.setVisibility(View.GONE);
                // With no configured loader the PhotoView stays visible but empty.
                if (AlbumConfig.imageLoader != null) {
                    AlbumConfig.imageLoader.loadImage(this.item, photoView);
                }
            }
            // The photo view, scale view and item view each get a listener, so a tap is handled
            // whichever of them receives it.
            photoView.setOnClickListener(new ButtonClickListener(this, 1));
            scaleImageView.setOnClickListener(new DialogCloseClickListener(this, 1));
            this.itemView.setOnClickListener(new ImageItemClickListener(this));
        }

    }
//video item
    public static final class VideoItemHolder extends MediaItemHolder {
        /**
         * playState starts at 1, the only value for which bind creates a player, and becomes 3 on
         * detach; player and surface stay null until bind and the texture callback set them.
         */
        public final AppCompatImageView playButton; public int playState = 1; public VideoPlayer player; public final TextureView textureView; public Surface surface;

        public VideoItemHolder(ViewGroup parent, MediaItem item) {
            super(parent, item);
            this.textureView = this.itemView.findViewById(R.id.texture_view);
            this.playButton = this.itemView.findViewById(R.id.play_view);
           playButton.setOnClickListener(new PlayClickListener(this)) ;
           // Playback resources are given up on detach, and the attach callback does nothing, so a
           // detached holder stays released.
           itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public final void onViewAttachedToWindow(View view) {
                    }
                @Override
                public final void onViewDetachedFromWindow(View view) {
                        // The state check makes a repeated detach a no-op, so message 5 is sent
                        // and the surface is released at most once.
                        if (VideoItemHolder.this.playState != 3) {
                        VideoItemHolder.this.playState = 3;
                        VideoPlayer player = VideoItemHolder.this.player;
                        if (player != null) {Message message = Message.obtain(player.handler);message.what = 5;message.sendToTarget();}
                        // Clearing player as well as surface makes a later texture callback return
                        // early instead of using a released holder.
                        Surface surface = VideoItemHolder.this.surface; if (surface != null) {surface.release();}VideoItemHolder.this.surface = null;
                        VideoItemHolder.this.player = null;}}
            });
            this.textureView.setOnClickListener(new VideoClickListener(this));
            this.itemView.setOnClickListener(new ItemClickListener(this, 1));
        }

        @Override
        public final void bind() {
            // After a detach (playState 3), bind creates no player and does not tag the view.
            if (this.playState == 1) {
                // The texture listener is set only after player exists, so its callback can read
                // the new player.
                this.player = new VideoPlayer(this.item.getUri(), new PlayerListener(this));this.textureView.setVisibility(View.VISIBLE);this.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                    @Override
                    public final void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                        VideoItemHolder holder = VideoItemHolder.this;
                        // A holder released at detach has no player; a texture it gets after
                        // being attached again is left to the view.
                        if (holder.player == null) return;
                        // The Surface is kept on the holder so that detach can release it.
                        holder.surface = new Surface(surface);
                            VideoPlayer player = VideoItemHolder.this.player;
                            Surface outputSurface = VideoItemHolder.this.surface;
                            // Message 2 carries the surface and message 7 follows on the same
                            // handler, so the player receives them in that order.
                            Message message = Message.obtain(player.handler);
                                    message.what = 2;
                        message.obj = outputSurface;message.sendToTarget();
                            Message message2 = Message.obtain(VideoItemHolder.this.player.handler);
                                    message2.what = 7;message2.sendToTarget();}
                    @Override
                    public final boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {return true;}
                    @Override
                    public final void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {}
                    @Override
                    public final void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) { }});
            // Tagging itemView with the holder lets code that only has the view get this holder
            // back.
            this.itemView.setTag(this);}}

                // fits the texture inside the item view while keeping the media's aspect ratio
                public static void resize(VideoItemHolder holder, TextureView textureView, int mediaWidth, int mediaHeight) {
                    int itemWidth = holder.itemView.getWidth();
                    int itemHeight = holder.itemView.getHeight();
                    // A zero or negative size, as for a view not yet laid out, leaves the texture
                    // unchanged.
                    if (mediaWidth > 0 && mediaHeight > 0 && itemWidth > 0 && itemHeight > 0) {
                        float ratio = (float) mediaWidth / (float) mediaHeight;
                        // The height is fitted to the view width and clamped to the view height,
                        // and the width then follows from the ratio. For example, 1920x1080 media
                        // in a 1080x1920 view gives height 607 and width 1079, while 1080x1920
                        // media in a 1080x1200 view is clamped to height 1200 and width 675.
                        int adjustHeight = (int) ((float) itemWidth / ratio);
                        int height;
                        if (adjustHeight > itemHeight) {
                            height = itemHeight;
                        } else {
                            height = adjustHeight;
                        }

                        int adjustWidth = (int) (ratio * (float) height);
                        ViewGroup.LayoutParams layoutParams = textureView.getLayoutParams();
                        // The params are applied only when they differ, because each
                        // setLayoutParams call requests a new layout.
                        if (layoutParams.width != adjustWidth || layoutParams.height != height) {
                            layoutParams.width = adjustWidth;
                            layoutParams.height = height;
                            textureView.setLayoutParams(layoutParams);
                        }
                    }}
            /**
             * The alpha is written only when the button is not already fully opaque.
             */
            public final void showPlayButton() {if (this.playButton.getAlpha() != 1.0F) {this.playButton.setAlpha(1.0F);}}

                    }
}
