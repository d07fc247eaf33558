/*
 * Holds the output file in a FileOptions object, which exposes it through getFile.
 */
package lannenix;

import java.io.File;

/** A recording written to a file (CameraX FileOutputOptions). */
public final class FileOutputOptions extends OutputOptions {
    public final FileOptions fileOptions;

    public FileOutputOptions(File file) {
        this.fileOptions = new FileOptions(file);
    }

    public static final class FileOptions {
        private final File file;

        /**
         * The constructor is package-private, so only code in this package can create a
         * FileOptions.
         */
        FileOptions(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }
    }
}
