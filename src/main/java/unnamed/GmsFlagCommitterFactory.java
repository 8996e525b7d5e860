/*
 * Builds a FlagsStore from a new flag client for the context and the private shared preferences
 * file dialer_phenotype_flags.
 */
package unnamed;

import android.content.Context;

final class GmsFlagCommitterFactory implements Lazy {
  private final Context context;

  public GmsFlagCommitterFactory(Context context) {
    this.context = context;
  }

  @Override
  public final Object get() {
    Context context = this.context;
    return new FlagsStore(PhenotypeClientFactory.createClient(context),
        context.getSharedPreferences("dialer_phenotype_flags", 0));
  }
}
