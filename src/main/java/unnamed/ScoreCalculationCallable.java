/*
 * Callable that runs one score calculation with the fixed settings from createParams(1),
 * discarding the resulting list and returning null.
 */
package unnamed;

import java.util.concurrent.Callable;

final class ScoreCalculationCallable implements Callable {
  private final BindingProvider scorerProvider;

  public ScoreCalculationCallable(BindingProvider scorerProvider) {
    this.scorerProvider = scorerProvider;
  }

  @Override
  public final Object call() {
    BindingProvider scorerProvider = this.scorerProvider;
    Config config = ((FrequentsContactScorer) scorerProvider.a()).createParams(1);
    ((FrequentsContactScorer) scorerProvider.a()).calculateAndSaveScore(config);
    return null;
  }
}
