/*
 * Holds the executor that flag commits run on and a memoized provider that builds the FlagsStore
 * from the context on first use.
 */
package unnamed;

import android.content.Context;

public final class GmsFlagCommitter {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/phenotype/GmsFlagCommitter");
    public final ListeningExecutorService listeningExecutor;
    public final Lazy flagsProvider;

    public GmsFlagCommitter(Context context, ListeningExecutorService executor) {
        listeningExecutor = executor;
        flagsProvider = Suppliers.memoize(new GmsFlagCommitterFactory(context));
    }
}
