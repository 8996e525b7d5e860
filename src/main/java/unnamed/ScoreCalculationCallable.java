package unnamed;

import java.util.concurrent.Callable;

/**
 * Recomputes and stores scores with the fixed settings from createParams(1). It always returns
 * null.
 */
final class ScoreCalculationCallable implements Callable {
  private final Provider2 scorerProvider;

  public ScoreCalculationCallable(Provider2 scorerProvider) {
    this.scorerProvider = scorerProvider;
  }

  @Override
  public final Object call() {
    Provider2 scorerProvider = this.scorerProvider;
    Config config = ((FrequentsContactScorer) scorerProvider.get()).createParams(1);
    ((FrequentsContactScorer) scorerProvider.get()).calculateAndSaveScore(config);
    return null;
  }
}
