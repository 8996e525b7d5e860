package unnamed;

import java.util.concurrent.Callable;

public final class SpeedDialUiContentLoader implements Callable {
    private final sss visibilitySource;
    private final sss contentSource;

    public SpeedDialUiContentLoader(sss listenableFuture, sss listenableFuture2) {
        this.visibilitySource = listenableFuture;
        this.contentSource = listenableFuture2;
    }

    @Override
    public final Object call() {
        sss visibilitySource = this.visibilitySource;
        sss contentSource = this.contentSource;
        // The RTT channel is inserted only when the configuration equals ALWAYS_VISIBLE; any other
        // value gives false.
        boolean alwaysVisible = ((RttConfiguration) Futures3.getUnchecked(visibilitySource)).equals(RttConfiguration.ALWAYS_VISIBLE);
        return SpeedDialUiContent.create((SpeedDialLoaderContent) Futures3.getUnchecked(contentSource), alwaysVisible);
    }
}
