package unnamed;

import java.util.Optional;

/**
 * Logs the failure and returns an empty Optional, so a failed query looks like no suggestion.
 */
final class ErrorSuggestionFallback implements rvx {
  static final rvx INSTANCE = new ErrorSuggestionFallback();

  private ErrorSuggestionFallback() {
  }

  @Override
  public final Object a(Object exception) {
    sgq location = (sgq) MotoSuggestionProvider.LOGGER.b();
    location.W((Exception) exception);
    location.X("com/android/dialer/preferredsim/suggestion/moto/MotoSuggestionProvider", "lambda$querySuggestedSim$5", 191, "MotoSuggestionProvider.java");
    location.q("error querying suggested SIM");
    return Optional.empty();
  }
}
