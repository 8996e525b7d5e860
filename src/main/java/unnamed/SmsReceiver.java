package unnamed;

import android.content.Context;
import android.content.Intent;

public final class SmsReceiver implements IntentHandler {
    public final Context context;
    private final ssw executor;
    public static final sgt LOG = sgt.g("com/android/voicemail/impl/AdvvmSmsReceiver");

    public SmsReceiver(Context context, ssw executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final sss onReceive(Intent intent) {
        ((sgq) ((sgq) LOG.d()).V(PersistentLoggerFlags.enablePersistentLogger, true)).X("com/android/voicemail/impl/AdvvmSmsReceiver", "onReceive", 48, "AdvvmSmsReceiver.java").q("enter");
        return ((ssv) this.executor).submit(TaskWrappers.wrap(new SmsReceiveTask(this, intent)));
    }
}
