/*
 * Implements SubscribableDataSource with fixed answers: the ImmediateFuture.NULL future, empty
 * content stamped with the current time, and DefaultPromoConfig.DEFAULT.
 */
package unnamed;

import java.util.Optional;

public final class PromoConfigProvider implements SubscribableDataSource {
    @Override
    public final ListenableFuture a() {
        return ImmediateFuture.NULL;
    }

    @Override
    public final ContentFetch b() {
        return ContentFetch.c(TimestampedContent.a(Optional.empty(), System.currentTimeMillis()));
    }

    @Override
    public final Object c() {
        return DefaultPromoConfig.DEFAULT;
    }
}
