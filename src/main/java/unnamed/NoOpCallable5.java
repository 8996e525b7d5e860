package unnamed;

import java.util.concurrent.Callable;

public final class NoOpCallable5
    implements Callable {
    public static final Callable INSTANCE = new NoOpCallable5();

    private NoOpCallable5() {
    }

    @Override
    public final Object call() {
        // Reading the field makes sure CallRecordingStore is initialized.
        int version = CallRecordingStore.VERSION;
        return null;
    }
}
