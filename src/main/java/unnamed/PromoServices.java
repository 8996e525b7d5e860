/*
 * Plain holder that bundles the context, message creator, action factory and event logger, all
 * fixed at construction and exposed as public final fields.
 */
package unnamed;

import android.content.Context;

public final class PromoServices {
  public final VoicemailMessageCreator accountStore;
  public final ContactEventLogger settings;
  public final PromoActionFactory dataStore;
  public final Context context;

  public PromoServices(Context context, VoicemailMessageCreator accountStore, PromoActionFactory dataStore,
                       ContactEventLogger settings) {
    this.context = context;
    this.accountStore = accountStore;
    this.dataStore = dataStore;
    this.settings = settings;
  }
}
