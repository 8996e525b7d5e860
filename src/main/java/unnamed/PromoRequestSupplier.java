/*
 * Builds an updated PromoData and hands it to a PromoUiTask on the Android main thread. The copy
 * keeps the original account, promotion and trigger, and takes its intent map from headersFuture.
 * call blocks on that future, so a failure in it surfaces as ExecutionException.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ExecutionException;

final class PromoRequestSupplier implements AsyncCallable {
    private final PromoManager client;
    private final PromoData request;
    private final ListenableFuture headersFuture;

    public PromoRequestSupplier(PromoManager promoManager, PromoData promoData, ListenableFuture future) {
        this.client = promoManager;
        this.request = promoData;
        this.headersFuture = future;
    }

    @Override
    public final ListenableFuture call() throws InterruptedException, ExecutionException {
        PromoManager promoManager = this.client;
        PromoData promoData = this.request;
        ListenableFuture future = this.headersFuture;
        PromoDataBuilder builder = new PromoDataBuilder();
        // The future's map is set after this one, so it is the value the builder holds last.
        builder.setIntentMap(promoData.intentMap);
        builder.accountName = promoData.accountName;
        builder.setPromotion(promoData.promotion);
        builder.setTrigger(promoData.trigger);
        // get() blocks until the map future completes; a pending future makes this call wait.
        builder.setIntentMap((Map) future.get());
        PromoData updated = builder.build();
        // The executor wraps a Handler on the main Looper, so PromoUiTask runs on the UI thread,
        // and the returned future completes with its result.
        return MoreExecutors.listeningDecorator(new HandlerExecutor(new Handler(Looper.getMainLooper()))).submit(Callables.wrapCallable(new PromoUiTask(promoManager, updated)));
    }
}
