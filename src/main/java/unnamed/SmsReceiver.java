/*
 * Logs each received intent and passes it to an SmsReceiveTask on the injected executor. It
 * returns the submission's future without waiting.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class SmsReceiver implements IntentHandler {
    /**
     * Public so that SmsReceivedConsumer can send its broadcast with this context.
     */
    public final Context context;
    private final ListeningScheduledExecutorService executor;
    /**
     * Shared with SmsReceivedConsumer, which logs under the same logger.
     */
    public static final Logger5 LOG = Logger5.forClassName("com/android/voicemail/impl/AdvvmSmsReceiver");

    public SmsReceiver(Context context, ListeningScheduledExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture onReceive(Intent intent) {
        ((LogBuilder) ((LogBuilder) LOG.atInfo()).with(PersistentLoggerFlags.enablePersistentLogger, true)).withInjectedLogSite("com/android/voicemail/impl/AdvvmSmsReceiver", "onReceive", 48, "AdvvmSmsReceiver.java").log("enter");
        return ((ListeningExecutorService) this.executor).submit(Callables.wrapCallable(new SmsReceiveTask(this, intent)));
    }
}
