package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;

/** Vendor provided suggestion service. */
public interface SuggestionService {

  /**
   * Gets the suggested SIM for a given call.
   *
   * @return async provided {@link SuggestedSim}, or an empty Optional to indicate there are no
   *     suggestions.
   */
  ListenableFuture getSuggestion(String dialedNumber, boolean isVideo);

  /** Reports the user-selected SIM to the suggestion service for future reference. */
  void reportUserSelection(Context context, String recipient, PhoneAccountHandle phoneAccount);
}
