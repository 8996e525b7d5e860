/*
 * Builds a MiddleRow whose optional label is the produced text after DialerStrings processing. b
 * joins the Context and optional-label inputs, and c reads them by position.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.Optional;

public final class LabelBuilderTransform extends AbstractProducer {
    private final tyk input1;
    private final tyk input2;
    public LabelBuilderTransform(BindingProvider exceptionHandler, BindingProvider executor, tyk input1, tyk input2) {
        super(executor, LogTags.forClass(LabelBuilderTransform.class), exceptionHandler);
        this.input1 = Producers.c(input1);
        this.input2 = Producers.c(input2);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(this.input1.d(), this.input2.d());
    }

    @Override
    public final ListenableFuture c(Object o) {
        List inputs = (List) o;
        Context context = (Context) inputs.get(0);
        Optional optionalLabel = (Optional) inputs.get(1);
        // An empty Optional becomes null here, and TextUtils.isEmpty treats null like an empty
        // string, so both leave the builder's label unset.
        String label = (String) optionalLabel.orElse(null);
        MiddleRowBuilder builder = MiddleRow.builder();
        if (!TextUtils.isEmpty(label)) {
            // The label goes through DialerStrings.wrapPhoneNumbersForBidi before it is stored; an
            // empty or null label skips this call entirely.
            Optional wrapped = Optional.of(DialerStrings.wrapPhoneNumbersForBidi(context, label));
            if (wrapped == null) {
                throw new NullPointerException("Null label");
            }
            builder.label = wrapped;
        }
        return Futures.immediateFuture(builder.build());
    }
}
