/*
 * Callable that logs the start of a commit and asks the committer's memoized flags provider to
 * commit, returning that result, which DialerFlags casts to the future its commit callback waits
 * on.
 */
package unnamed;

import java.util.concurrent.Callable;

final class FlagCommitCallable implements Callable {
    private final GmsFlagCommitter committer;

    public FlagCommitCallable(GmsFlagCommitter committer) {
        this.committer = committer;
    }

    @Override
    public final Object call() {
        GmsFlagCommitter committer = this.committer;
        LogBuilder logBuilder = (LogBuilder) GmsFlagCommitter.LOGGER.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/phenotype/GmsFlagCommitter", "", 46, "GmsFlagCommitter.java");
        logBuilder.log("flags committing");
        return ((FlagsProvider) committer.flagsProvider.get()).commitFlags();
    }
}
