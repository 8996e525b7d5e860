package unnamed;

import android.telecom.PhoneAccountHandle;
import java.util.concurrent.Callable;

/**
 * Stores the account the user chose as the preferred SIM of one contact data row (a phone number
 * of a contact), in the contacts provider where the preferred SIMs now live. Gives null.
 */
final class WritePreferredSimCallable implements Callable<Void> {
  private final DualSimSelectionHandler owner;
  private final PhoneAccountHandle phoneAccountHandle;
  private final String dataId;

  WritePreferredSimCallable(
      DualSimSelectionHandler owner, PhoneAccountHandle phoneAccountHandle, String dataId) {
    this.owner = owner;
    this.phoneAccountHandle = phoneAccountHandle;
    this.dataId = dataId;
  }

  @Override
  public Void call() {
    new ContactsPreferredSimDataSource(owner.context)
        .update(
            dataId,
            phoneAccountHandle.getComponentName().flattenToString(),
            phoneAccountHandle.getId());
    return null;
  }
}
