package unnamed;

import java.io.File;

/**
 * Replaces whatever the previous step produced with the captured file.
 */
final class ReturnFile implements rvx {
    private final File file;

    public ReturnFile(File file) {
        this.file = file;
    }

    @Override
    public final Object a(Object obj) {
        File file = this.file;
        return file;
    }
}
