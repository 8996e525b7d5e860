/*
 * Maps one voicemail status to optional AccountData for the sorted account list. Inactive statuses
 * give empty. A status from another package becomes an account labelled with that app's name, with
 * no slot and subId Integer.MAX_VALUE. A status from this app's own package must resolve to a
 * phone account, subscription info and a valid subscription id, otherwise a warning is logged and
 * empty returned.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.Optional;
import java.util.function.Function;

final class ToAccountDataFunction implements Function<VoicemailStatus, Optional<AccountData>> {

  private final VoicemailAccountsDataServiceImpl service;

  public ToAccountDataFunction(VoicemailAccountsDataServiceImpl service) {
    this.service = service;
  }

  @Override
  public final Optional<AccountData> apply(VoicemailStatus status) {
    // Inactive statuses never produce an entry, whatever package they come from.
    if (!status.isActive) {
      return Optional.empty();
    }

    // Any package other than this app's own is listed as an app account labelled with that app's
    // name, with no SIM lookup.
    if (!service.context.getPackageName().equals(status.sourcePackage)) {
      try {
        // getApplicationInfo throws NameNotFoundException when the package is not installed, which
        // the catch below handles.
        ApplicationInfo info =
                service.context.getPackageManager().getApplicationInfo(status.sourcePackage, 0);
        VoicemailAccount.Builder accountBuilder = VoicemailAccount.builder();
        accountBuilder.setSourcePackage(status.sourcePackage);
        accountBuilder.setLabel(service.context.getPackageManager().getApplicationLabel(info).toString());
        // An empty slot and subId Integer.MAX_VALUE give this entry the largest values
        // AccountData.compareTo sees for both keys.
        return Optional.of(
            new AccountData(
                accountBuilder.build(),
                Optional.<Integer>empty(),
                Integer.MAX_VALUE));
      } catch (PackageManager.NameNotFoundException e) {
        // A missing package is logged and dropped instead of failing the whole list conversion.
        LogBuilder logEntry = (LogBuilder) VoicemailAccountsDataServiceImpl.logger.atWarning();
        logEntry.X("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailAccountsDataServiceImpl",
            "toAccountData", 83, "VoicemailAccountsDataServiceImpl.java");
        logEntry.log("package %s not found", status.sourcePackage);
        return Optional.empty();
      }
    }

    // From here the status belongs to this app, so it must map to a registered SIM phone account
    // with usable subscription info.
    PhoneAccountHandle simCallHandle = InCallUtils.toPhoneAccountHandle(status);
    PhoneAccount account = service.telecomManager.getPhoneAccount(simCallHandle);
    // TelecomManager.getPhoneAccount returns null when no account is registered for the handle.
    if (account == null) {
      LogBuilder logEntry = (LogBuilder) VoicemailAccountsDataServiceImpl.logger.atWarning();
      logEntry.X("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailAccountsDataServiceImpl",
          "toAccountData", 91, "VoicemailAccountsDataServiceImpl.java");
      logEntry.q("PhoneAccount not found");
      return Optional.empty();
    }
    Optional<SubscriptionInfo> subscriptionInfoOptional =
        PhoneAccountUtils.getSubscriptionInfo(service.context, simCallHandle);
    if (!subscriptionInfoOptional.isPresent()) {
      LogBuilder logEntry = (LogBuilder) VoicemailAccountsDataServiceImpl.logger.atWarning();
      logEntry.X("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailAccountsDataServiceImpl",
          "toAccountData", 97, "VoicemailAccountsDataServiceImpl.java");
      logEntry.q("SubscriptionInfo not found");
      return Optional.empty();
    }
    // Subscription info may be present yet hold INVALID_SUBSCRIPTION_ID; such a status is dropped
    // too.
    if (subscriptionInfoOptional.get().getSubscriptionId()
        == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
      LogBuilder logEntry = (LogBuilder) VoicemailAccountsDataServiceImpl.logger.atWarning();
      logEntry.X("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailAccountsDataServiceImpl",
          "toAccountData", 101, "VoicemailAccountsDataServiceImpl.java");
      logEntry.q("Invalid subId");
      return Optional.empty();
    }
    VoicemailAccount.Builder accountBuilder = VoicemailAccount.builder();
    accountBuilder.setSourcePackage(service.context.getPackageName());
    accountBuilder.phoneAccountHandle = Optional.of(simCallHandle);
    accountBuilder.setLabel(account.getLabel().toString());
    // INVALID_SIM_SLOT_INDEX becomes an empty slot; e.g. slot 1 with subId 3 gives Optional.of(1)
    // and 3.
    return Optional.of(
        new AccountData(
            accountBuilder.build(),
            subscriptionInfoOptional.get().getSimSlotIndex() == SubscriptionManager.INVALID_SIM_SLOT_INDEX
                ? Optional.empty()
                : Optional.of(subscriptionInfoOptional.get().getSimSlotIndex()),
            subscriptionInfoOptional.get().getSubscriptionId()));
  }
}
