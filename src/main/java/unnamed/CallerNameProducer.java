/*
 * Produces the snapshot's number description for the caller, but only when presentation is ALLOWED
 * and the optional value is present. b combines three futures, and c treats them as
 * ContactPresentation, an optional and a CallSnapshot, in that order.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.Optional;

public final class CallerNameProducer extends AbstractProducer {
    private final tyk callStateProducer;
    private final tyk accountDisplayProducer;
    private final tyk subscriptionProducer;

    public CallerNameProducer(
            BindingProvider firstProvider,
            BindingProvider secondProvider,
            tyk callStateProducer,
            tyk accountDisplayProducer,
            tyk subscriptionProducer) {
        super(secondProvider, LogTags.forClass(CallerNameProducer.class), firstProvider);
        this.callStateProducer = Producers.c(callStateProducer);
        this.accountDisplayProducer = Producers.c(accountDisplayProducer);
        this.subscriptionProducer = Producers.c(subscriptionProducer);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(this.callStateProducer.d(), this.accountDisplayProducer.d(), this.subscriptionProducer.d());
    }

    @Override
    public final ListenableFuture c(Object obj) {
        List list = (List) obj;
        Object presentationValue = list.get(0);
        Object optionalValue = list.get(1);
        Object snapshotValue = list.get(2);
        ContactPresentation contactPresentation = (ContactPresentation) presentationValue;
        Optional optional = (Optional) optionalValue;
        CallSnapshot callSnapshot = (CallSnapshot) snapshotValue;

        // Only the optional's presence is checked here; its content is never read. An empty
        // description falls through to Optional.empty() even when both conditions are met.
        if (optional.isPresent() && contactPresentation == ContactPresentation.ALLOWED) {
            String str = callSnapshot.getNumberDescription();

            if (!TextUtils.isEmpty(str)) {
                Optional of = Optional.of(str);

                return Futures.immediateFuture(of);
            }
        }

        Optional empty = Optional.empty();

        return Futures.immediateFuture(empty);
    }
}
