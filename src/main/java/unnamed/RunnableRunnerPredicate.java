/*
 * Singleton predicate that runs the Runnable held by each element it tests, for use with removeIf.
 */
package unnamed;

import java.util.function.Predicate;

final class RunnableRunnerPredicate implements Predicate {
    static final Predicate INSTANCE = new RunnableRunnerPredicate();

    private RunnableRunnerPredicate() {
    }

    @Override
    public final boolean test(Object object) {
        ((RunnableHolder) object).runnable.run();
        return false;
    }
}
