/*
 * Producer that waits for the telecom Call and returns its Call.Details connect time in
 * milliseconds.
 */
package unnamed;

import android.telecom.Call;

public final class ConnectTimeTransform extends AbstractProducer {
    private final tyk call;

    public ConnectTimeTransform(BindingProvider lightweightExecutor, BindingProvider backgroundExecutor, tyk callProvider) {
        super(backgroundExecutor, LogTags.forClass(ConnectTimeTransform.class), lightweightExecutor);
        this.call = Producers.c(callProvider);
    }

    @Override
    protected final ListenableFuture b() {
        // The call future is the only input, and c receives its value directly.
        return call.d();
    }

    @Override
    public final ListenableFuture c(Object input) {
        Call telecomCall = (Call) input;
        long connectTime = telecomCall.getDetails().getConnectTimeMillis();

        // The long value is autoboxed to Long for the future.
        return Futures.immediateFuture(connectTime);
    }
}
