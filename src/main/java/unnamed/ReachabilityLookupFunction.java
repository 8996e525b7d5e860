package unnamed;

import android.content.Context;

final class ReachabilityLookupFunction implements sqc {
    private final DuoVideoTech source;
    private final Context context;

    public ReachabilityLookupFunction(final DuoVideoTech source, final Context context) {
        this.source = source;
        this.context = context;
    }

    @Override
    public final sss a(final Object o) {
        final DuoVideoTech source = this.source;
        final Context context = this.context;
        return source.reachabilityClient.queryReachability(context, scb.h((String)o));
    }
}
