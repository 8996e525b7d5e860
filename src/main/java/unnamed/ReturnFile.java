/*
 * Ignores its input and returns the File given to the constructor, whatever the previous stage
 * produced.
 */
package unnamed;

import java.io.File;

final class ReturnFile implements Function {
    private final File file;

    public ReturnFile(File file) {
        this.file = file;
    }

    @Override
    public final Object apply(Object obj) {
        File file = this.file;
        return file;
    }
}
