package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;
import java.util.HashSet;
import java.util.List;

/**
 * Finds the SIM the user chose for contacts' numbers: the preferred account stored for each
 * contact data id, or the default outgoing account.
 */
public final class PreferredAccountWorkerImpl implements PreferredSimQuery {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/preferredsim/impl/PreferredAccountWorkerImpl");

  public final Context context;
  public final ListeningExecutorService executor;

  public PreferredAccountWorkerImpl(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  /** The preferred accounts of the data ids, among the call-capable accounts. */
  @Override
  public ListenableFuture runQuery(String number, List dataIds, boolean readWrite) {
    HashSet<PhoneAccountHandle> enabledAccounts =
        new HashSet<>(PhoneAccountUtils.getCallCapablePhoneAccounts(context));
    return executor.submit(
        new NonVideoPreferredAccountsCallable(this, new HashSet<String>(dataIds), enabledAccounts));
  }
}
