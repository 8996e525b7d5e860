package unnamed;

import android.content.Context;

import java.util.Optional;
import java.util.concurrent.Executor;

public final class MmiProcessorState {

    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/mmi/impl/MmiCodesProcessorImpl");
    public final Context context;
    public final ListeningExecutorService lightweightExecutor;
    public final Executor executor;
    /**
     * Starts empty and is filled once by MmiDataLoader; MmiCodeValidator requires it to be
     * present.
     */
    public Optional mmiData;

    public MmiProcessorState(Context context, ListeningExecutorService backgroundExecutor, ListeningExecutorService lightweightExecutor) {
        this.context = context;
        this.lightweightExecutor = lightweightExecutor;
        executor = MoreExecutors.newSequentialExecutor(backgroundExecutor);
        mmiData = Optional.empty();
    }
}
