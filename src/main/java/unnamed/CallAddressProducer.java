/*
 * Formats the caller's number for display when presentation allows it. b combines five futures,
 * and c reads them in order as context, optional number, ContactPresentation, a string passed to
 * the formatter and a ContactsRepository that does the formatting. Any presentation other than
 * ALLOWED, or a missing number, gives an empty optional.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.Optional;

/**
 * Determines the caller's address.
 */
public final class CallAddressProducer extends AbstractProducer {
    private final tyk contextProducer;
    private final tyk numberProducer;
    private final tyk presentationProducer;
    private final tyk stringProducer;
    private final tyk formatterProducer;

    public CallAddressProducer(
            BindingProvider firstProvider,
            BindingProvider secondProvider,
            tyk contextProducer,
            tyk numberProducer,
            tyk presentationProducer,
            tyk stringProducer,
            tyk formatterProducer) {
        super(secondProvider, LogTags.forClass(CallAddressProducer.class), firstProvider);
        this.contextProducer = Producers.c(contextProducer);
        this.numberProducer = Producers.c(numberProducer);
        this.presentationProducer = Producers.c(presentationProducer);
        this.stringProducer = Producers.c(stringProducer);
        this.formatterProducer = Producers.c(formatterProducer);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(
                this.contextProducer.d(),
                this.numberProducer.d(),
                this.presentationProducer.d(),
                this.stringProducer.d(),
                this.formatterProducer.d());
    }

    @Override
    public final ListenableFuture c(Object obj) {
        List list = (List) obj;
        Object contextValue = list.get(0);
        Object numberValue = list.get(1);
        Object presentationValue = list.get(2);
        Object stringValue = list.get(3);
        Object formatterValue = list.get(4);
        Context context = (Context) contextValue;
        Optional optional = (Optional) numberValue;
        ContactPresentation contactPresentation = (ContactPresentation) presentationValue;
        String str = (String) stringValue;
        ContactsRepository formattingAdapter = (ContactsRepository) formatterValue;

        Optional result;
        // Both conditions are required, so a present number with a restricted presentation still
        // produces Optional.empty().
        if ((contactPresentation == ContactPresentation.ALLOWED) && optional.isPresent()) {
            String number = (String) optional.get();
            // Drops a leading sip: scheme so that only the rest is formatted; for example,
            // "sip:5551234" becomes "5551234". An empty string skips the prefix check.
            if (!(TextUtils.isEmpty(number)) && number.startsWith("sip:")) {
                number = number.substring(4);
            }
            // formatNumber may return null, which ofNullable turns into an empty optional rather
            // than a failure.
            String formatted = formattingAdapter.formatNumber(number, str);
            result = Optional.ofNullable(formatted);

            return Futures.immediateFuture(result);
        }

        result = Optional.empty();

        return Futures.immediateFuture(result);
    }
}
