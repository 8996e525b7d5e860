/*
 * Picks the status text for a call from nine inputs that b joins with Futures.allAsList and c
 * reads back by position. When useLabel is true, the supplied label is returned unchanged.
 * Otherwise c tries a fixed sequence of checks, and the first match wins: a formatted name, the
 * on-hold string, a formatted resource, or one of two pending strings. The result is returned as
 * an already-completed future, so changing the input order in b requires changing the indexes in
 * c.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Optional;

public final class CallStatusTextTransform extends AbstractProducer {
    private final tyk input1;
    private final tyk input2;
    private final tyk input3;
    private final tyk input4;
    private final tyk input5;
    private final tyk input6;
    private final tyk input7;
    private final tyk input8;
    private final tyk input9;

    public CallStatusTextTransform(BindingProvider exceptionHandler, BindingProvider executor, tyk input1, tyk input2, tyk input3, tyk input4, tyk input5, tyk input6, tyk input7, tyk input8, tyk input9) {
        super(executor, LogTags.forClass(CallStatusTextTransform.class), exceptionHandler);
        this.input1 = Producers.c(input1);
        this.input2 = Producers.c(input2);
        this.input3 = Producers.c(input3);
        this.input4 = Producers.c(input4);
        this.input5 = Producers.c(input5);
        this.input6 = Producers.c(input6);
        this.input7 = Producers.c(input7);
        this.input8 = Producers.c(input8);
        this.input9 = Producers.c(input9);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(this.input1.d(), this.input2.d(), this.input3.d(), this.input4.d(), this.input5.d(), this.input6.d(), this.input7.d(), this.input8.d(), this.input9.d());
    }

    @Override
    public final ListenableFuture c(Object o) {
        List inputs = (List) o;
        Context context = (Context) inputs.get(0);
        boolean useLabel = (Boolean) inputs.get(1);
        CharSequence label = (CharSequence) inputs.get(2);
        boolean isSpamOrAssistedDialing = (Boolean) inputs.get(3);
        Optional assistedDialingResult = (Optional) inputs.get(4);
        Optional callerCountry = (Optional) inputs.get(5);
        boolean isGeoCallback = (Boolean) inputs.get(6);
        Optional callbackNumberResult = (Optional) inputs.get(7);
        boolean isPendingCall = (Boolean) inputs.get(8);
        CharSequence statusText;
        // Order matters: the first check is taken whenever the flag at index 3 is true and a
        // result is present, even if isGeoCallback is also true.
        if (!useLabel) {
            if (isSpamOrAssistedDialing && assistedDialingResult.isPresent()) {
                // The Optional's value is cast to String, so the producer feeding index 4 must
                // supply a String-valued Optional or this line throws ClassCastException.
                statusText = CallDetailsFormatter.formatName((String) assistedDialingResult.get(), callerCountry);
            } else if (isGeoCallback) {
                statusText = context.getString(R.string.on_hold);
            } else if (assistedDialingResult.isPresent() && !callbackNumberResult.isPresent()) {
                statusText = CallDetailsFormatter.formatResourceWithName(context, R.string.important_call_info_geocallback_for_formatted_number_and_unavailable, (String) assistedDialingResult.get(), callerCountry);
            } else {
                // Example: when no earlier branch matches, isPendingCall true selects the
                // icon-and-label string and false selects the label-only string.
                int resId = isPendingCall ? R.string.pending_icon_and_label : R.string.pending_label_only;
                statusText = context.getString(resId);
            }
        } else {
            statusText = label;
        }
        return Futures.immediateFuture(statusText);
    }
}
