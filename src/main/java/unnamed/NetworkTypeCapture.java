/*
 * Completes one capture with connection details and network type, then adds it to the context's
 * shared pending list under its lock. When the list reaches the configured batch size, all pending
 * captures are sent as one scheduled request; otherwise the call ends with an already-done null
 * future. Every call lowers the context's pending counter, even on failure.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

final class NetworkTypeCapture implements AsyncCallable {
    private final NetworkCaptureContext captureContext;
    private final NetworkCapture capture;

    public NetworkTypeCapture(NetworkCaptureContext networkCaptureContext, NetworkCapture networkCapture) {
        this.captureContext = networkCaptureContext;
        this.capture = networkCapture;
    }

    @Override
    public final ListenableFuture call() {
        NetworkCaptureContext networkCaptureContext = this.captureContext;
        NetworkCapture networkCapture = this.capture;
        ListenableFuture result;
        try {
            Context context = networkCaptureContext.context;
            networkCapture.connectionInfo = NetworkTypes.getConnectionInfo(context);
            int type = -1;
            try {
                // If the manager or the active network is missing, type stays -1 before mapping.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        type = activeNetworkInfo.getType();
                    }
                }
            } catch (SecurityException e) {
                LogBuilder logBuilder = (LogBuilder) NetworkCaptureLog.LOGGER.atWarning();
                logBuilder.withCause(e);
                logBuilder.X("com/google/android/libraries/performance/primes/metrics/network/NetworkCapture",
                        "getNetworkType", 36, "NetworkCapture.java");
                logBuilder.q("Failed to get network type, Please add: android.permission.ACCESS_NETWORK_STATE to AndroidManifest.xml");
            }
            int networkType = NetworkTypes.fromConnectivityType(type);
            // A mapped value of 0 falls back to 1.
            networkCapture.networkType = networkType == 0 ? 1 : networkType;
            // Batch size is read from the current configuration on every call, so a changed
            // setting applies to the next capture.
            int batchSize = ((NetworkConfigurationsSupplier) networkCaptureContext.configProvider).get().batchSize;
            NetworkCapture[] batch;
            // Hand out the pending captures once a full batch has accumulated.
            synchronized (networkCaptureContext.lock) {
                // ensureCapacity only pre-sizes the list and never limits it.
                networkCaptureContext.pendingCaptures.ensureCapacity(batchSize);
                networkCaptureContext.pendingCaptures.add(networkCapture);
                // With batch size 50, calls 1 to 49 return ImmediateFuture.NULL and call 50 hands out all 50; a
                // size of 1 or less sends each capture alone.
                if (networkCaptureContext.pendingCaptures.size() >= batchSize) {
                    ArrayList pendingCaptures = networkCaptureContext.pendingCaptures;
                    batch = (NetworkCapture[]) pendingCaptures.toArray(new NetworkCapture[pendingCaptures.size()]);
                    // Clearing inside the same lock means each capture is handed out in exactly
                    // one batch.
                    networkCaptureContext.pendingCaptures.clear();
                } else {
                    batch = null;
                }
            }
            if (batch == null) {
                result = ImmediateFuture.NULL;
            } else {
                // Scheduling happens outside the lock, so other captures are not blocked while the
                // request is built.
                TaskScheduler taskScheduler = networkCaptureContext.scheduler;
                TaskBuilder newBuilder = TaskBuilderFactory.newBuilder();
                newBuilder.setRequest(networkCaptureContext.requestFactory.create(batch));
                result = taskScheduler.schedule(newBuilder.build());
            }
        } finally {
            // Runs in finally, so the counter drops for successful, batched and failing calls
            // alike.
            networkCaptureContext.pendingCount.decrementAndGet();
        }
        return result;
    }
}
