package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.Optional;

/**
 * Determines the caller's address.
 */
public final class CallAddressProducer extends AbstractProducer {
    private final Provider contextProducer;
    private final Provider numberProducer;
    private final Provider presentationProducer;
    private final Provider stringProducer;
    private final Provider formatterProducer;

    public CallAddressProducer(
            Provider2 firstProvider,
            Provider2 secondProvider,
            Provider contextProducer,
            Provider numberProducer,
            Provider presentationProducer,
            Provider stringProducer,
            Provider formatterProducer) {
        super(secondProvider, LogTags.forClass(CallAddressProducer.class), firstProvider);
        this.contextProducer = ProviderUtil.wrap(contextProducer);
        this.numberProducer = ProviderUtil.wrap(numberProducer);
        this.presentationProducer = ProviderUtil.wrap(presentationProducer);
        this.stringProducer = ProviderUtil.wrap(stringProducer);
        this.formatterProducer = ProviderUtil.wrap(formatterProducer);
    }

    @Override
    protected final ListenableFuture dependencies() {
        return Futures3.combine(
                this.contextProducer.get(),
                this.numberProducer.get(),
                this.presentationProducer.get(),
                this.stringProducer.get(),
                this.formatterProducer.get());
    }

    @Override
    public final ListenableFuture produce(Object obj) {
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
        FormattingAdapter formattingAdapter = (FormattingAdapter) formatterValue;

        Optional result;
        // An address is produced only for ALLOWED presentation with a number present; otherwise
        // the result is empty.
        if ((contactPresentation == ContactPresentation.ALLOWED) && optional.isPresent()) {
            String number = (String) optional.get();
            // Strips the four-character "sip:" prefix before formatting, so "sip:123" becomes
            // "123". The check is case-sensitive.
            if (!(TextUtils.isEmpty(number)) && number.startsWith("sip:")) {
                number = number.substring(4);
            }
            // The fourth input string goes to the formatter along with the number. A null
            // formatted result gives an empty Optional.
            String formatted = formattingAdapter.formatNumber(number, str);
            result = Optional.ofNullable(formatted);

            return Futures3.immediateFuture(result);
        }

        result = Optional.empty();

        return Futures3.immediateFuture(result);
    }
}
