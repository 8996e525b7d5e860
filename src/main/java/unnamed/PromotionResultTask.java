package unnamed;

import android.content.BroadcastReceiver;
import android.os.Bundle;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class PromotionResultTask implements Callable {
    private final sss promotions;
    private final sss cappedPromotions;
    private final BroadcastReceiver.PendingResult pendingResult;

    public PromotionResultTask(
            sss promotions,
            sss cappedPromotions,
            BroadcastReceiver.PendingResult pendingResult) {
        this.promotions = promotions;
        this.cappedPromotions = cappedPromotions;
        this.pendingResult = pendingResult;
    }

    @Override
    public Object call() throws InterruptedException, ExecutionException {
        sss promotions = this.promotions;
        sss cappedPromotions = this.cappedPromotions;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        Bundle extras = new Bundle();
        tos builder = PromotionList.DEFAULT_INSTANCE.n();
        Collection values = ((Map) promotions.get()).values();
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        PromotionList promotionList = (PromotionList) builder.b;
        tpg promotionItems = promotionList.promotions;
        // The repeated field must be mutable before values are appended.
        if (!promotionItems.a()) {
            promotionList.promotions = tox.z(promotionItems);
        }
        tmy.b(values, promotionList.promotions);
        extras.putByteArray("promotion", ((PromotionList) builder.r()).f());
        tos builder2 = CappedPromotionList.DEFAULT_INSTANCE.n();
        Collection values2 = ((Map) cappedPromotions.get()).values();
        if (builder2.c) {
            builder2.l();
            builder2.c = false;
        }
        CappedPromotionList cappedPromotionList = (CappedPromotionList) builder2.b;
        tpg cappedItems = cappedPromotionList.promotions;
        if (!cappedItems.a()) {
            cappedPromotionList.promotions = tox.z(cappedItems);
        }
        tmy.b(values2, cappedPromotionList.promotions);
        extras.putByteArray("capped_promotion", ((CappedPromotionList) builder2.r()).f());
        pendingResult.setResultExtras(extras);
        return Boolean.valueOf(true);
    }
}
