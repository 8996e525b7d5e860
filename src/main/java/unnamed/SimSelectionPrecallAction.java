package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import java.util.List;

/**
 * The precall step that asks which SIM places the call: when the call names no phone account, the
 * phone has no default outgoing account for its scheme and more than one call-capable account, it
 * shows the accounts and puts the picked one on the call. Dismissing the choice abandons the call.
 * The same choice picks the SIM whose contacts a dial pad SIM contact code reads.
 */
public final class SimSelectionPrecallAction implements PrecallAction {
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/precall/impl/CallingAccountSelector");

  /** The choice shown; null when none is shown. */
  AlertDialog dialog;

  @Override
  public boolean requiresUi(Context context, CallLogBuilder builder) {
    if (builder.phoneAccountHandle != null || !PermissionUtil.hasPhonePermissions(context)) {
      return false;
    }
    TelecomManager telecom = context.getSystemService(TelecomManager.class);
    if (telecom.getDefaultOutgoingPhoneAccount(builder.number.getScheme()) != null) {
      return false;
    }
    return PhoneAccountUtils.getCallCapablePhoneAccounts(context).size() > 1;
  }

  @Override
  public void runWithoutUi(Context context, CallLogBuilder builder) {}

  @Override
  public void runWithUi(PrecallCoordinator coordinator) {
    PrecallCoordinatorImpl impl = (PrecallCoordinatorImpl) coordinator;
    Context context = impl.activity;
    if (!requiresUi(context, impl.builder)) {
      return;
    }
    List<PhoneAccountHandle> accounts = PhoneAccountUtils.getCallCapablePhoneAccounts(context);
    PendingAction pendingAction = coordinator.startPendingAction();
    LOGGER.atInfo().log("asking which of %d accounts places the call", accounts.size());
    dialog =
        showAccountChoice(
            context,
            accounts,
            new AccountSelectionCallback() {
              @Override
              public void onAccountSelected(
                  PhoneAccountHandle accountHandle, boolean setDefault, String callId) {
                impl.builder.setPhoneAccountHandle(accountHandle);
                dialog = null;
                pendingAction.resume();
              }

              @Override
              public void onAccountNotFound(String callId) {
                dialog = null;
                coordinator.abortCall();
                pendingAction.resume();
              }
            });
  }

  /**
   * Shows the accounts by their labels; the picked one goes to the callback, and dismissing the
   * choice tells the callback that no account was found.
   */
  public static AlertDialog showAccountChoice(
      Context context, List<PhoneAccountHandle> accounts, AccountSelectionCallback callback) {
    TelecomManager telecom = context.getSystemService(TelecomManager.class);
    CharSequence[] labels = new CharSequence[accounts.size()];
    for (int i = 0; i < labels.length; i++) {
      PhoneAccount account = telecom.getPhoneAccount(accounts.get(i));
      labels[i] = account != null ? account.getLabel() : accounts.get(i).getId();
    }
    return new AlertDialog.Builder(context)
        .setTitle(R.string.precall_select_sim_title)
        .setItems(
            labels, (unused, which) -> callback.onAccountSelected(accounts.get(which), false, null))
        .setOnCancelListener(unused -> callback.onAccountNotFound(null))
        .show();
  }

  @Override
  public void onDiscard() {
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
  }
}
