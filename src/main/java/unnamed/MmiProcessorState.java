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

    /**
     * Tells whether {@code code} is one of the device's MMI codes, and whether it conflicts with
     * the carrier's own codes. The codes are read from the app's assets on first use, on the
     * sequential executor, so concurrent calls load them once.
     */
    public ListenableFuture processMmiCode(String code) {
        ListenableFuture loaded = FutureTransforms.submit(new MmiDataLoader(this), executor);
        return FutureTransforms.transform(loaded, new MmiCodeValidator(this, code), lightweightExecutor);
    }
}
