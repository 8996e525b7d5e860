/*
 * Takes a Boolean result. True shows a confirmation dialog before turning things off; false turns
 * off the caller id preference and spam caller id at once, with no dialog.
 */
package unnamed;

import android.content.ContextWrapper;
import android.content.DialogInterface;

final class RevelioDisableDialogListener implements SuccessCallback {

  private final CallerIdSettingsFragmentCompat fragment;

  public RevelioDisableDialogListener(CallerIdSettingsFragmentCompat fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object o) {
    CallerIdSettingsFragmentCompat fragment = this.fragment;
    if (((Boolean) o).booleanValue()) {
      SettingsDependencies callerIdAndSpamLoader = fragment.callerIdAndSpamLoader;
      ContextWrapper contextWrapper = fragment.componentContext;
      DialogInterface.OnClickListener listener =
          new RevelioDisableConfirmListener(fragment);
      AlertDialogBuilder alertDialogBuilder =
          new AlertDialogBuilder(contextWrapper);
      alertDialogBuilder.setTitle(R.string.turn_off_caller_id_and_spam_dialog_title);
      alertDialogBuilder.setMessage(R.string.turn_off_caller_id_and_spam_dialog_message);
      // The positive click is wrapped by the Tracer in SettingsDependencies, with a description
      // string, before RevelioDisableConfirmListener runs.
      alertDialogBuilder.setPositiveButton(
          R.string.turn_off_caller_id_and_spam_dialog_positive_button_label,
          callerIdAndSpamLoader.executor.wrap(
              listener::onClick, "'Turn off' button clicked in CallIdAndSpam and Revelio disabling dialog"));
      // Cancel only dismisses the dialog, leaving both settings as they were; setCancelable(true)
      // also lets it close without a button.
      alertDialogBuilder.setNegativeButton(
          android.R.string.cancel, DismissDialogClickListener2.INSTANCE);
      alertDialogBuilder.setCancelable(true);
      alertDialogBuilder.show();
      return;
    } else {
      // Same two steps as RevelioDisabledListener takes after onMute succeeds.
      fragment.callerIdPreference.k(false);
      fragment.setSpamCallerIdEnabled(false);
      return;
    }
  }
}
