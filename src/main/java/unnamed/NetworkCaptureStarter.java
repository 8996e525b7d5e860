/*
 * Abstract hook that starts work for one capture and returns its future.
 */
package unnamed;

public abstract class NetworkCaptureStarter {
    public abstract ListenableFuture start(NetworkCapture networkCapture);
}
