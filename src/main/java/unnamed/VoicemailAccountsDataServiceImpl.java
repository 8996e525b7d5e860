/*
 * Holds the dependencies used to build the voicemail account list as public final fields: context,
 * a status store, the telecom manager and an executor. ToAccountDataFunction reads context and
 * telecomManager and logs its warnings through the shared static logger.
 */
package unnamed;

import android.content.Context;
import android.telecom.TelecomManager;

public final class VoicemailAccountsDataServiceImpl implements AccountDataService {

  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailAccountsDataServiceImpl");

  public final Context context;
  public final VoicemailStatusDataService store;
  public final TelecomManager telecomManager;
  public final ListeningExecutorService executor;

  public VoicemailAccountsDataServiceImpl(
      Context context,
      VoicemailStatusDataService store,
      TelecomManager telecomManager,
      ListeningExecutorService executor) {
    this.context = context;
    this.store = store;
    this.telecomManager = telecomManager;
    this.executor = executor;
  }
}
