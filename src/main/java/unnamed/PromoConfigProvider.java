package unnamed;

import java.util.Optional;

public final class PromoConfigProvider implements PromoConfig {
    @Override
    public final ListenableFuture getExecutor() {
        return ImmediateFuture.NULL;
    }

    @Override
    public final TimeSupplier getCurrentTimeSchedule() {
        // The clock is read on every call, so each schedule carries the time of that call.
        return TimeSupplier.of(TimeMaker.create(Optional.empty(), System.currentTimeMillis()));
    }

    @Override
    public final Object getPromoState() {
        return DefaultPromoConfig.DEFAULT;
    }
}
