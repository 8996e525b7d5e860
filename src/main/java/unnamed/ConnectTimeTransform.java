package unnamed;

import android.telecom.Call;

public final class ConnectTimeTransform extends tyu {
    private final tyk call;

    public ConnectTimeTransform(Provider2 lightweightExecutor, Provider2 backgroundExecutor, tyk callProvider) {
        super(backgroundExecutor, LogTags.a(ConnectTimeTransform.class), lightweightExecutor);
        this.call = ProviderUtil.c(callProvider);
    }

    @Override
    protected final sss b() {
        return call.d();
    }

    @Override
    public final sss c(Object input) {
        Call telecomCall = (Call) input;
        // Taken from the call details each time the call source emits, and passed on as a boxed
        // long.
        long connectTime = telecomCall.getDetails().getConnectTimeMillis();

        return Futures3.c(connectTime);
    }
}
