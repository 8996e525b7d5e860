package unnamed;

import java.util.Optional;

public final class PromoConfigProvider implements rbr {
    @Override
    public final ListenableFuture a() {
        return ImmediateFuture.NULL;
    }

    @Override
    public final qwy b() {
        // The clock is read on every call, so each schedule carries the time of that call.
        return qwy.c(rbq.a(Optional.empty(), System.currentTimeMillis()));
    }

    @Override
    public final Object c() {
        return DefaultPromoConfig.DEFAULT;
    }
}
