package unnamed;

import java.util.concurrent.Callable;

/**
 * Recomputes and stores scores with the fixed settings from createParams(1). It always returns
 * null.
 */
final class ScoreCalculationCallable implements Callable {
  private final uzm scorerProvider;

  public ScoreCalculationCallable(uzm scorerProvider) {
    this.scorerProvider = scorerProvider;
  }

  @Override
  public final Object call() {
    uzm scorerProvider = this.scorerProvider;
    Config config = ((FrequentsContactScorer) scorerProvider.a()).createParams(1);
    ((FrequentsContactScorer) scorerProvider.a()).calculateAndSaveScore(config);
    return null;
  }
}
