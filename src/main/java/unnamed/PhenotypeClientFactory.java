/*
 * Hands out a new PhenotypeClient for the given context on each call, keeping no state.
 */
package unnamed;

import android.content.Context;

/** Makes the flag service client. */
public final class PhenotypeClientFactory {
  private PhenotypeClientFactory() {}

  public static PhenotypeClient createClient(Context context) {
    return new PhenotypeClient(context);
  }
}
