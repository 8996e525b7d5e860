package unnamed;

import android.content.Context;

import java.util.Optional;
import java.util.concurrent.Executor;

public final class MmiProcessorState {

    public static final sgt logger = sgt.g("com/android/dialer/mmi/impl/MmiCodesProcessorImpl");
    public final Context context;
    public final ssv lightweightExecutor;
    public final Executor executor;
    /**
     * Starts empty and is filled once by MmiDataLoader; MmiCodeValidator requires it to be
     * present.
     */
    public Optional mmiData;

    public MmiProcessorState(Context context, ssv backgroundExecutor, ssv lightweightExecutor) {
        this.context = context;
        this.lightweightExecutor = lightweightExecutor;
        executor = stq.c(backgroundExecutor);
        mmiData = Optional.empty();
    }
}
