package unnamed;

import android.content.Context;

import java.io.Closeable;

public interface ResourceManager2 {
    /**
     * Asynchronous: the download and manifest loading complete through the returned futures on the
     * given executors.
     */
    sss downloadResource2(String name, int version, Context context, ssv executor2);

    String getResourceName();

    int getVersion();

    sss loadManifest(ssv executor);

    Closeable openHandle();
}
