/*
 * Holds the measurements for one network request. Most fields are mutable and filled in after
 * creation, while prefix, name, sanitized flag and start time are fixed in the constructor.
 */
package unnamed;

import android.os.SystemClock;

public final class NetworkCapture {
    public long requestSizeBytes;
    public long responseSizeBytes;
    public int httpStatusCode;
    public int rpcStatusCode;
    String contentType;
    int retryCount;
    public String negotiatedProtocol;
    String[] headerNames;
    ConnectionInfo connectionInfo;
    int connectionCount;
    MetricExtension metricExtension;
    int cacheLookupCount;
    int cacheHitCount;
    public int timeToFirstByteMs;
    public int timeToLastByteMs;
    int requestPriority;
    public int redirectCount;
    int networkType;
    /**
     * Starts at 1, while the other counters and sizes keep Java's zero default until set.
     */
    int processImportance = 1;
    final String prefix;
    final String name;
    final boolean sanitized;
    public final long startTimeMillis;

    // Makes sure SystemClock2 is loaded.
    static {
        int classInit = SystemClock2.CLASS_INIT;
    }

    public NetworkCapture(String name) {
        this(null, name, false);
    }

    /**
     * An empty prefix or name is stored as null, so later code sees only null or non-empty
     * strings.
     */
    private NetworkCapture(String prefix, String name, boolean sanitized) {
        if (prefix != null && prefix.isEmpty()) {
            prefix = null;
        }
        this.prefix = prefix;
        if (name != null && name.isEmpty()) {
            name = null;
        }
        this.name = name;
        this.sanitized = sanitized;
        // Read from the boot-based monotonic clock, so wall-clock changes do not shift it.
        this.startTimeMillis = SystemClock.elapsedRealtime();
    }

    /**
     * Marks the capture as sanitized and takes its name from the sanitizer instead of a caller
     * string.
     */
    public static NetworkCapture create(String prefix, NetworkUrlSanitizer networkUrlSanitizer) {
        return new NetworkCapture(prefix, NetworkUrlSanitizer.getName(networkUrlSanitizer), true);
    }
}
