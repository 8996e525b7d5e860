/*
 * Serves as the catching fallback in SuggestionQuery. It logs the best-SIM failure at severe level
 * with its cause and returns an empty Optional.
 */
package unnamed;

import java.util.Optional;

final class ErrorSuggestionFallback implements Function {
  static final Function INSTANCE = new ErrorSuggestionFallback();

  private ErrorSuggestionFallback() {
  }

  @Override
  public final Object apply(Object exception) {
    LogBuilder location = (LogBuilder) MotoSuggestionProvider.LOGGER.atSevere();
    // The cast relies on SuggestionQuery catching only Exception.class.
    location.withCause((Exception) exception);
    location.X("com/android/dialer/preferredsim/suggestion/moto/MotoSuggestionProvider", "lambda$querySuggestedSim$5", 191, "MotoSuggestionProvider.java");
    location.q("error querying suggested SIM");
    return Optional.empty();
  }
}
