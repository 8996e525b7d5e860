/*
 * Serializes two promotion maps into a broadcast result. It waits on each future, copies the map's
 * values into a PromotionList or a CappedPromotionList, and stores each message's bytes in a
 * Bundle under "promotion" and "capped_promotion". It attaches that Bundle to the receiver's
 * PendingResult and returns true. If either future fails, the exception leaves call() before
 * setResultExtras, so no extras are attached.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.os.Bundle;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class PromotionResultTask implements Callable {
    private final ListenableFuture promotions;
    private final ListenableFuture cappedPromotions;
    private final BroadcastReceiver.PendingResult pendingResult;

    public PromotionResultTask(
            ListenableFuture promotions,
            ListenableFuture cappedPromotions,
            BroadcastReceiver.PendingResult pendingResult) {
        this.promotions = promotions;
        this.cappedPromotions = cappedPromotions;
        this.pendingResult = pendingResult;
    }

    @Override
    public Object call() throws InterruptedException, ExecutionException {
        ListenableFuture promotions = this.promotions;
        ListenableFuture cappedPromotions = this.cappedPromotions;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        Bundle extras = new Bundle();
        MessageBuilder builder = PromotionList.DEFAULT_INSTANCE.n();
        // Blocks until the promotions future completes; an empty map yields a serialized list with
        // zero entries.
        Collection values = ((Map) promotions.get()).values();
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        PromotionList promotionList = (PromotionList) builder.b;
        ProtoList promotionItems = promotionList.promotions;
        // The repeated field must be mutable before values are appended.
        if (!promotionItems.isModifiable()) {
            promotionList.promotions = Codec.mutableCopy(promotionItems);
        }
        // Values are appended in the map's own iteration order.
        MessageBuilder.addAll(values, promotionList.promotions);
        extras.putByteArray("promotion", ((PromotionList) builder.build()).toByteArray());
        MessageBuilder builder2 = CappedPromotionList.DEFAULT_INSTANCE.n();
        // The capped map is read only after the first list is serialized, so the futures are
        // awaited one after the other.
        Collection values2 = ((Map) cappedPromotions.get()).values();
        if (builder2.c) {
            builder2.l();
            builder2.c = false;
        }
        CappedPromotionList cappedPromotionList = (CappedPromotionList) builder2.b;
        ProtoList cappedItems = cappedPromotionList.promotions;
        // The same mutable copy as above is needed before the capped values are added.
        if (!cappedItems.isModifiable()) {
            cappedPromotionList.promotions = Codec.mutableCopy(cappedItems);
        }
        MessageBuilder.addAll(values2, cappedPromotionList.promotions);
        extras.putByteArray("capped_promotion", ((CappedPromotionList) builder2.build()).toByteArray());
        // Both byte arrays are attached together, after both lists have been built.
        pendingResult.setResultExtras(extras);
        return Boolean.valueOf(true);
    }
}
