/*
 * Adapts a Runnable to a Callable for SequentialTaskSubmitter, logging any Exception instead of
 * propagating it.
 */
package unnamed;

import java.util.concurrent.Callable;

final class SafeRunnableCallable implements Callable {
    final Runnable runnable;

    public SafeRunnableCallable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final Object call() {
        try {
            // Caught Exceptions still leave the future completing with null, so such a failure
            // never fails the future; an Error is not caught and still escapes.
            runnable.run();
        } catch (Exception exc) {
            LogBuilder builder = (LogBuilder)SequentialTaskSubmitter.LOGGER.atSevere();
            builder.withCause(exc);
            builder.X("com/google/android/libraries/micore/telephony/common/infra/SequentialTaskSubmitter$1", "call", 63, "SequentialTaskSubmitter.java");
            builder.q("Exception occurred while executing runnable");
        }
        return null;
    }
}
