package unnamed;

import android.content.Context;

public final class GmsFlagCommitter {
    public static final Logger5 LOGGER = Logger5.forName("com/android/dialer/phenotype/GmsFlagCommitter");
    public final ListeningExecutor2 listeningExecutor;
    public final Lazy flagsProvider;

    public GmsFlagCommitter(Context context, ListeningExecutor2 executor) {
        listeningExecutor = executor;
        flagsProvider = Suppliers.memoize(new GmsFlagCommitterFactory(context));
    }
}
