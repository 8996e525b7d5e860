/*
 * Positive-button handler for the dialog that turns off caller id and spam. It logs the
 * confirmation, then calls onMute on the gated CallStateController through revelioDisableListener.
 * RevelioDisabledListener then updates the preferences on success.
 */
package unnamed;

import android.content.ContextWrapper;
import android.content.DialogInterface;

import java.util.Optional;

final class RevelioDisableConfirmListener implements DialogInterface.OnClickListener {

  private final CallerIdSettingsFragmentCompat fragment;

  public RevelioDisableConfirmListener(CallerIdSettingsFragmentCompat fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    CallerIdSettingsFragmentCompat fragment = this.fragment;
    ((LogBuilder)
        CallerIdSettingsFragmentCompat.LOG
            .atInfo()
            .X(
                "com/android/dialer/settings/CallerIdSettingsFragmentCompat",
                "onDisablingRevelioDialogPositiveButtonClick",
                323,
                "CallerIdSettingsFragmentCompat.java"))
        .q("User confirmed disabling caller ID and spam setting");
    CallbackRegistrar revelioDisableListener = fragment.revelioDisableListener;
    ContextWrapper contextWrapper = fragment.componentContext;
    Optional optional = fragment.callerIdAndSpamOptional.getIfEnabled();
    // Throws IllegalStateException if the gate stopped yielding a controller between showing the
    // dialog and the click.
    Preconditions.checkState(optional.isPresent());
    revelioDisableListener.listen(
        contextWrapper,
        ((CallStateController) optional.get())
            .onMute(),
        new RevelioDisabledListener(fragment),
        RevelioDisableFailureListener.INSTANCE);
  }
}
