package lannenix;

import logging.AdLog;

import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

/**
 * 根据输出选项创建 MediaMuxer
 */
public final class MuxerFactory implements Recorder.Recording.MuxerSupplier {

    public final OutputOptions output;

    public MuxerFactory(@NonNull OutputOptions output) {
        this.output = output;
    }

    /**
     * Creates a {@link MediaMuxer} from the output options.
     *
     * @param outputFormat The output format.
     * @param uriConsumer  Receives the {@link Uri} of the output file.
     * @return The {@link MediaMuxer}.
     * @throws IOException The underlying {@link MediaMuxer} can't be opened.
     */
    @Override
    public MediaMuxer createMuxer(int outputFormat, @NonNull UriConsumer uriConsumer)
            throws IOException {
        MediaMuxer mediaMuxer;

        if (output instanceof FileOutputOptions) {
            File outputFile = ((FileOutputOptions) output).fileOptions.getFile();
            File parentFile = outputFile.getParentFile();
            // A missing or uncreatable parent folder only logs a warning. The MediaMuxer
            // constructor then throws IOException if the path can't be opened.
            if (parentFile == null || (!parentFile.exists() && !parentFile.mkdirs()) || (parentFile.exists() && !parentFile.isDirectory())) {
                AdLog.warn("Recorder", "Failed to create folder for " + outputFile.getAbsolutePath());
            }
            String filePath = outputFile.getAbsolutePath();
            mediaMuxer = new MediaMuxer(filePath, outputFormat);
            // The file Uri reaches uriConsumer only after the muxer has opened.
            uriConsumer.accept(Uri.fromFile(outputFile));
        } else if (output instanceof FileDescriptorOutputOptions) {
            // MediaMuxer has no FileDescriptor constructor below API 26, so older devices get an
            // IOException.
            if (Build.VERSION.SDK_INT >= 26) {
                throw null;
            } else {
                throw new IOException("MediaMuxer doesn't accept FileDescriptor as output destination.");
            }
        } else if (output instanceof MediaStoreOutputOptions) {
            throw null;
        } else {
            // Any other OutputOptions subtype is treated as a programming error.
            throw new AssertionError("Invalid output options type: " + output.getClass().getSimpleName());
        }
        return mediaMuxer;
    }
}
