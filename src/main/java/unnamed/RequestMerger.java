/*
 * Merges every feature's request part into one fresh SpamReportRequest builder in list order and
 * returns the builder unbuilt. Futures.getDone expects each future to be done already, so this
 * must run only after all of them complete.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

final class RequestMerger implements Callable {
    private final List futures;

    public RequestMerger(List futures) {
        this.futures = futures;
    }

    @Override
    public final Object call() {
        List futures = this.futures;
        MessageBuilder builder = SpamReportRequest.DEFAULT_INSTANCE.newBuilder();
        for (ListenableFuture future : (List<ListenableFuture>) futures) {
            builder.mergeFrom((SpamReportRequest) Futures.getDone(future));
        }
        return builder;
    }
}
