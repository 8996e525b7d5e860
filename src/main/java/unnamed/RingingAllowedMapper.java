/*
 * Produces a flag that is true only for a ringing call with ALLOWED contact presentation and
 * present optional data. b joins the three inputs, and c reads them by position.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class RingingAllowedMapper extends AbstractProducer {
    private final tyk input1;
    private final tyk input2;
    private final tyk input3;
    public RingingAllowedMapper(BindingProvider exceptionHandler, BindingProvider executor, tyk input1, tyk input2, tyk input3) {
        super(executor, LogTags.forClass(RingingAllowedMapper.class), exceptionHandler);
        this.input1 = Producers.c(input1);
        this.input2 = Producers.c(input2);
        this.input3 = Producers.c(input3);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(this.input1.d(), this.input2.d(), this.input3.d());
    }

    @Override
    public final ListenableFuture c(Object o) {
        List inputs = (List) o;
        CallState callState = (CallState) inputs.get(0);
        ContactPresentation presentation = (ContactPresentation) inputs.get(1);
        Optional optionalData = (Optional) inputs.get(2);
        // Example: a ringing call with presentation ALLOWED but an empty Optional yields false.
        // The comparisons use ==, so a null state or presentation yields false instead of
        // throwing.
        boolean allowed = callState == CallState.RINGING && optionalData.isPresent() && presentation == ContactPresentation.ALLOWED;
        return Futures.immediateFuture(allowed);
    }
}
