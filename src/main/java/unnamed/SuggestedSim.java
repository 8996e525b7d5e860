/*
 * Holds one SIM suggestion: the phone account, the suggestion type, and whether it is confident.
 * The constructor passes the handle and the type to Preconditions.checkNotNull before storing
 * them.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

import androidx.annotation.NonNull;

/** Represents a suggested SIM for a given call. */
public final class SuggestedSim {

  @NonNull public final PhoneAccountHandle phoneAccountHandle;
  @NonNull public final SimSuggestionType type;
  public final boolean confident;

  public SuggestedSim(
          @NonNull PhoneAccountHandle phoneAccountHandle,
          @NonNull SimSuggestionType type,
          boolean confident) {
    Preconditions.checkNotNull(phoneAccountHandle);
    this.phoneAccountHandle = phoneAccountHandle;
    Preconditions.checkNotNull(type);
    this.type = type;
    this.confident = confident;
  }

}
