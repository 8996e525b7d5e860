/*
 * Opens HTTP connections through the Cronet engine in a CronetEngineHolder, and tags traffic for
 * Android's per-thread network statistics. Any failure while opening is rethrown unchecked, so
 * callers can get checked IOExceptions that the interface method does not declare.
 */
package unnamed;

import android.net.TrafficStats;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class CronetConnectionFactory implements HttpConnectionFactory {
    private final CronetEngineHolder holder;

    public CronetConnectionFactory(CronetEngineHolder cronetEngineHolder) {
        this.holder = cronetEngineHolder;
    }

    @Override
    public final HttpURLConnection openConnection(String str) {
        try {
            CronetEngineHolder cronetEngineHolder = this.holder;
            // A malformed string makes new URL throw MalformedURLException here, and the catch
            // below passes it on unchanged.
            URLConnection openConnection = cronetEngineHolder.engine.openConnection(new URL(str));
            if (openConnection instanceof HttpURLConnection) {
                return (HttpURLConnection) openConnection;
            }
            // Any connection type other than HttpURLConnection becomes an IOException rather than
            // a failed cast.
            throw new IOException("Cronet connection is not an HttpURLConnection");
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void applyTrafficTag(HttpURLConnection connection, int trafficTag) {
        if (connection instanceof CronetBackedConnection) {
            CronetBackedConnection cronetHttpConnection = (CronetBackedConnection) connection;
            throw null;
        }
        // Sets the tag on the calling thread, so sockets this thread opens afterwards are counted
        // under it until the tag is changed.
        TrafficStats.setThreadStatsTag(trafficTag);
    }

    @Override
    public final void disconnect() {
    }

    @Override
    public final void close() {
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is and
        // the method never returns normally.
        throw (T) thrown;
    }
}
