/*
 * Reads the score of a ScoredNumber as a double, the sort key for putting scored numbers highest
 * first.
 */
package unnamed;

import java.util.function.ToDoubleFunction;

final class ScoreExtractor implements ToDoubleFunction {
    static final ToDoubleFunction INSTANCE = new ScoreExtractor();

    private ScoreExtractor() {
    }

    public final double applyAsDouble(Object scoredNumber) {
        return ((ScoredNumber) scoredNumber).score;
    }
}
