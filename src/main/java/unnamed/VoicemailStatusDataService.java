package unnamed;

import android.telecom.PhoneAccountHandle;

/** Provides access to the voicemail status table. */
public interface VoicemailStatusDataService {
  /** Creates the {@link SubscribableDataSource} for the voicemail statuses. */
  SubscribableDataSource createLifecycle();

  /**
   * Get the voicemail statuses for {@code phoneAccount}. If there are no statuses matching the
   * phone account, returns a {@link VoicemailStatus#DEFAULT_INSTANCE}.
   */
  SubscribableDataSource getStatusForAccount(PhoneAccountHandle phoneAccount);

  /** {@link #getStatusForAccount} under the name the status promo reads it by. */
  default SubscribableDataSource forAccount(PhoneAccountHandle phoneAccount) {
    return getStatusForAccount(phoneAccount);
  }

  /**
   * Inserts a voicemail status for the source.
   *
   * <p>If there is an existing voicemail status matching the phone account component name and
   * id, {@code status} is merged into the existing status. Otherwise {@code status} is inserted as
   * a new voicemail status.
   */
  ListenableFuture insertStatus(VoicemailStatus status);

  /** Get the voicemail statuses for all sources and accounts. */
  ListenableFuture getStatuses();

  /** The voicemail accounts made from {@link #getStatuses}, read before a voicemail sync is asked for. */
  ListenableFuture preSyncVoicemailStatusCheck();

  /** {@link #createLifecycle} under the name the SIM swap buttons read it by. */
  default SubscribableDataSource getData() {
    return createLifecycle();
  }

  void registerLifecycleObserver(Fragment2 fragment);
}
