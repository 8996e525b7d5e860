/*
 * Shared Closeable whose close does nothing, handed out where no real lock is needed.
 */
package unnamed;

import java.io.Closeable;

final class NoOpCloseable implements Closeable {
    static final Closeable INSTANCE = new NoOpCloseable();

    private NoOpCloseable() {}

    @Override
    public final void close() {}
}
