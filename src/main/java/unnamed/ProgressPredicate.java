/*
 * Predicate that holds one progress value and applies it to each FloatPredicate it tests,
 * returning that predicate's result.
 */
package unnamed;

import java.util.function.Predicate;

final class ProgressPredicate implements Predicate {
    private final float progress;

    public ProgressPredicate(float progress) {
        this.progress = progress;
    }

    @Override
    public final boolean test(Object object) {
        float f = this.progress;
        return ((FloatPredicate) object).advance(f);
    }
}
