package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Copies the request with the resolved intent map, then runs its UI task on the main thread.
 */
final class PromoRequestSupplier implements sqb {
    private final PromoManager client;
    private final PromoData request;
    private final sss headersFuture;

    public PromoRequestSupplier(PromoManager promoManager, PromoData promoData, sss future) {
        this.client = promoManager;
        this.request = promoData;
        this.headersFuture = future;
    }

    @Override
    public final sss a() throws InterruptedException, ExecutionException {
        PromoManager promoManager = this.client;
        PromoData promoData = this.request;
        sss future = this.headersFuture;
        PromoDataBuilder builder = new PromoDataBuilder();
        builder.setIntentMap(promoData.intentMap);
        builder.accountName = promoData.accountName;
        builder.setPromotion(promoData.promotion);
        builder.setTrigger(promoData.trigger);
        // This replaces the intent map set above. It blocks until the future is done and rethrows
        // its failure.
        builder.setIntentMap((Map) future.get());
        PromoData updated = builder.build();
        // The executor posts to the main looper's handler, so the UI task runs on the UI thread.
        return stq.d(new HandlerExecutor(new Handler(Looper.getMainLooper()))).submit(rrl.f(new PromoUiTask(promoManager, updated)));
    }
}
