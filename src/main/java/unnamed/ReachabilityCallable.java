/*
 * Callable that builds one reachability request for a single number and submits it to the client
 * on whatever thread runs call(). The request is tagged with the UI entry point that triggered it.
 * duo.duoClient is read at call time, not at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

final class ReachabilityCallable implements Callable {
    private final DuoKitImpl duo;
    private final String number;
    private final VisualElement type;

    public ReachabilityCallable(DuoKitImpl duo, String number, VisualElement type) {
        this.duo = duo;
        this.number = number;
        this.type = type;
    }

    @Override
    public final Object call() throws DuoClientException {
        DuoKitImpl duo = this.duo;
        String number = this.number;
        VisualElement type = this.type;
        DuoRequest request = new DuoRequest();
        request.userId = DuoKitImpl.buildRequest(number);
        request.requestType = 2;
        if (type != null) {
            request.entryPoint = type.elementName;
            // Only the two contact-card entry points set contactCard. A null type leaves both
            // entryPoint and contactCard unset.
            switch (type) {
                case VIDEO_FAB_SUGGESTED_CONTACT_CARD:
                case VIDEO_FAB_SEARCH_RESULT_CONTACT_CARD:
                    request.contactCard = true;
                    break;
                default:
                    break;
            }
        }
        DuoClientStub duoClient = (DuoClientStub) duo.duoClient.get();
        return duoClient.submit(request);
    }
}
