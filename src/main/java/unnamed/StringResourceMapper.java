/*
 * Selects one of four call-direction strings from the incoming and Wi-Fi flags and returns it in a
 * completed future.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class StringResourceMapper extends AbstractProducer {
    private final tyk input1;
    private final tyk input2;
    private final tyk input3;
    public StringResourceMapper(BindingProvider exceptionHandler, BindingProvider executor, tyk input1, tyk input2, tyk input3) {
        super(executor, LogTags.forClass(StringResourceMapper.class), exceptionHandler);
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
        Context context = (Context) inputs.get(0);
        boolean isIncoming = (Boolean) inputs.get(1);
        boolean isWifi = (Boolean) inputs.get(2);
        // Direction is tested first, then Wi-Fi. Example: isIncoming false and isWifi true select
        // outgoing_call_over_wifi, and both false select outgoing_call; a null flag throws on
        // unboxing.
        String value = context.getString(isIncoming ? (isWifi ? R.string.incoming_call_over_wifi : R.string.incoming_call) : (isWifi ? R.string.outgoing_call_over_wifi : R.string.outgoing_call));
        return Futures.immediateFuture(value);
    }
}
