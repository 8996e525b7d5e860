/*
 * Callable that checks a generated audio file: a zero-length file is deleted and the call throws
 * IllegalStateException, otherwise it returns null.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

final class CheckAudioFileNotEmpty implements Callable {
    private final File file;

    public CheckAudioFileNotEmpty(File file) {
        this.file = file;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        File file = this.file;
        if (file.length() == 0) {
            // Deleted before the throw, so no empty file is left on disk.
            file.delete();
            throw new IllegalStateException("generated 0 size audio file");
        }
        return null;
    }
}
