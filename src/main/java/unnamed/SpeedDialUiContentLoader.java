/*
 * Combines the results of two futures, read with getDone, into a SpeedDialUiContent. The flag is
 * true only when the RTT configuration equals ALWAYS_VISIBLE, and the loaded content passes
 * through unchanged. A null content result makes create throw NullPointerException.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SpeedDialUiContentLoader implements Callable {
    private final ListenableFuture visibilitySource;
    private final ListenableFuture contentSource;

    public SpeedDialUiContentLoader(ListenableFuture listenableFuture, ListenableFuture listenableFuture2) {
        this.visibilitySource = listenableFuture;
        this.contentSource = listenableFuture2;
    }

    @Override
    public final Object call() {
        ListenableFuture visibilitySource = this.visibilitySource;
        ListenableFuture contentSource = this.contentSource;
        boolean alwaysVisible = ((RttConfiguration) Futures.getDone(visibilitySource)).equals(RttConfiguration.ALWAYS_VISIBLE);
        return SpeedDialUiContent.create((SpeedDialLoaderContent) Futures.getDone(contentSource), alwaysVisible);
    }
}
