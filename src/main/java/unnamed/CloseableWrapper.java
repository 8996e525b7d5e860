/*
 * Adapts a ResourceHandle to java.io.Closeable so it can be used in try-with-resources; close
 * forwards straight to the handle.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableWrapper implements Closeable {
    public final ResourceHandle resource;
    public CloseableWrapper(ResourceHandle olb) {
        this.resource = olb;
    }

    @Override
    public final void close() throws java.io.IOException {
        this.resource.close();
    }
}
