/*
 * Async step that takes one string from the previous future, wraps it in a one-element immutable
 * list and returns the future from the DuoVideoTech reachability client's check.
 */
package unnamed;

import android.content.Context;

final class ReachabilityLookupFunction implements AsyncFunction {
    private final DuoVideoTech source;
    private final Context context;

    public ReachabilityLookupFunction(final DuoVideoTech source, final Context context) {
        this.source = source;
        this.context = context;
    }

    @Override
    public final ListenableFuture apply(final Object o) {
        final DuoVideoTech source = this.source;
        final Context context = this.context;
        // ImmutableList.of rejects null, so a null input throws NullPointerException here.
        return source.reachabilityClient.checkReachability(context, ImmutableList.of((String)o));
    }
}
