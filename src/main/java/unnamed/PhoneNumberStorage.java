/*
 * Holds the Android context and executor for the location lookups. The context supplies the assets
 * that LocationDataLoader reads, and LOGGER is shared by those lookup steps.
 */
package unnamed;

import android.content.Context;

public final class PhoneNumberStorage {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/businessmessagingsuggest/impl/PhoneNumberStorage");
    public final Context context;
    public final ListeningExecutorService executor;

    public PhoneNumberStorage(Context context, ListeningExecutorService listeningExecutor) {
        this.executor = listeningExecutor;
        this.context = context;
    }
}
