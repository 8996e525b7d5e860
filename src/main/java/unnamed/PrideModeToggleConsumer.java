/*
 * Acts on a pending search tag only when it is exactly "#pridemode"; any other tag is ignored. In
 * that case it requires the pride feature to be enabled and reads the stored pride info. It then
 * chains two transforms on the storage's background executor, listens for the outcome through the
 * main peer's prideHandler, and closes search.
 */
package unnamed;

import com.android.dialer.main.impl.MainActivity;

import java.util.function.Consumer;

public final class PrideModeToggleConsumer implements Consumer {
    private final SearchPresenter peer;
    private final String pendingTag;

    public PrideModeToggleConsumer(SearchPresenter peer,String pendingTag){
        this.peer = peer;
        this.pendingTag = pendingTag;
    }

    @Override
    public final void accept(Object obj) {
        SearchPresenter presenter;
        presenter = peer;
        String tag = pendingTag;
        // The cast runs before the tag check, so every value passed in must be a
        // SimSelectionContext or null.
        SimSelectionContext context = (SimSelectionContext) obj;

        if (("#pridemode".equals(tag))){
            MainActivityPeer peer =  presenter.activity.getPeer();

            // Throws with this message when the feature is off, so nothing below runs without it.
            Checks.checkState((peer.prideFeature.getIfEnabled()).isPresent(), "toggle triggered without feature");
            SimSelectionContext displaySelectionContext  = (SimSelectionContext)  (peer.prideFeature.getIfEnabled()).get();
            CallbackRegistrar runner = peer.prideHandler;
            MainActivity activity = peer.mainActivity;
            PrideInfoStorage storage = displaySelectionContext.preferences;
            // This one future feeds both the chain and TogglePrideModeCallback.
            ListenableFuture prideInfo = storage.readPrideInfo();

            runner.listen(activity,
                    ChainedFuture.from(prideInfo)
                            .transformAsync(new SetPrideModeFunction(storage), storage.backgroundExecutor)
                            .transform(new TogglePrideModeCallback(storage, prideInfo), storage.backgroundExecutor),
                    new PrideModeToggleListener(peer, displaySelectionContext),
                    PrideModeErrorHandler.INSTANCE);

            // Search closes right after the request is queued, without waiting for the futures to
            // finish.
            presenter.closeSearch(true);
        }}
}
