/*
 * Ignores the refreshed-token result it receives and reruns queryCallInfoLookupApi for the stored
 * number, which builds a new request, channel and stub.
 */
package unnamed;

final class RetryLookupCallback implements AsyncFunction {
    private final CallInfoLookupContributor contributor;
    private final String phoneNumber;

    public RetryLookupCallback(CallInfoLookupContributor callInfoLookupContributor, String str) {
        this.contributor = callInfoLookupContributor;
        this.phoneNumber = str;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return this.contributor.queryCallInfoLookupApi(this.phoneNumber);
    }
}
