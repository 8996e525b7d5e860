/*
 * Pairs a dialed number with the best-SIM Bundle that SuggestionResultMapper accepted. Both must
 * be non-null. putLastSuggestion reads them back.
 */
package unnamed;

import android.os.Bundle;

final class LastSuggestion {
  final String dialedNumber;
  final Bundle extras;

  public LastSuggestion(String dialedNumber, Bundle extras) {
    Preconditions.checkNotNull(dialedNumber);
    this.dialedNumber = dialedNumber;
    Preconditions.checkNotNull(extras);
    this.extras = extras;
  }
}
