/*
 * A PackSource that also needs an asynchronous initialize step taking a config, a context and an
 * executor.
 */
package unnamed;

import android.content.Context;

public interface ExtendedPackSource extends PackSource {
    ListenableFuture initialize(TtsConfig config, Context context, ListeningExecutorService executor);
}
