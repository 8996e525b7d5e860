/*
 * Contract for a named, versioned resource that can be downloaded, have its manifest loaded
 * asynchronously, and be opened as a Closeable handle.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;

public interface ResourceManager2 {
    ListenableFuture downloadResource2(String name, int version, Context context, ListeningExecutorService executor2);

    String getResourceName();

    int getVersion();

    ListenableFuture loadManifest(ListeningExecutorService executor);

    Closeable openHandle();
}
