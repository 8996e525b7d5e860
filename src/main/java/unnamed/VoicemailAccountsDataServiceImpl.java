package unnamed;

import android.content.Context;
import android.telecom.TelecomManager;

/**
 * ToAccountDataFunction and AccountDataCollector read these fields directly. The logger is public
 * so that ToAccountDataFunction logs under this class's name.
 */
public final class VoicemailAccountsDataServiceImpl implements AccountDataService {

  public static final sgt logger =
      sgt.g("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailAccountsDataServiceImpl");

  public final Context context;
  public final VoicemailStatusDataService store;
  public final TelecomManager telecomManager;
  public final ssv executor;

  public VoicemailAccountsDataServiceImpl(
      Context context,
      VoicemailStatusDataService store,
      TelecomManager telecomManager,
      ssv executor) {
    this.context = context;
    this.store = store;
    this.telecomManager = telecomManager;
    this.executor = executor;
  }
}
