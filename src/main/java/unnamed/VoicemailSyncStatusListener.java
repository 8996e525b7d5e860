/*
 * Decides from a list of voicemail accounts whether to request a voicemail sync. The first active
 * account that blocks auto-sync ends the check with a log and no broadcast. If none blocks,
 * including an empty list or all accounts inactive, it broadcasts a sync request limited to the
 * host activity's package.
 */
package unnamed;

import android.content.Intent;

/**
 * Listener function that takes the list of {@link VoicemailAccount}s and requests a voicemail sync
 * unless an active account blocks auto-sync.
 */
final class VoicemailSyncStatusListener implements SuccessCallback {

  private final VisualVoicemailCallLogFragment fragment;

  public VoicemailSyncStatusListener(VisualVoicemailCallLogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object voicemailAccounts) {
    Fragment2 hostFragment = fragment;
    // The result must be an ImmutableList of VoicemailAccount, or the casts fail.
    for (VoicemailAccount account :
        (Iterable<VoicemailAccount>) (ImmutableList) voicemailAccounts) {
      // Inactive accounts are skipped and can never block.
      if (account.isActive) {
        boolean blocked = false;
        switch (account.type) {
          case "vvm_type_vvm3":
          case "vvm_type_vvm3_mvno":
            // VVM3 accounts have their own check.
            blocked = Vvm3Status.isSyncBlocked(account);
            break;
          default:
            // Other types pass only when both channel states are 0 and configurationState is 0 or
            // 3. For example, states 0, 0, 3 pass, while 0, 0, 1 block, as does any nonzero
            // channel state.
            if (account.dataChannelState == 0 && account.notificationChannelState == 0) {
              int configurationState = account.configurationState;
              if (configurationState != 0 && configurationState != 3) {
                blocked = true;
              }
            } else {
              blocked = true;
            }
            break;
        }
        if (blocked) {
          LogBuilder logEntry = (LogBuilder) VisualVoicemailCallLogFragment.logger.atInfo();
          logEntry.withLogSite("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment",
              "shouldAutoSync", 743, "VisualVoicemailCallLogFragment.java");
          logEntry.log("auto-sync blocked due to %s", account);
          // Returning here skips the remaining accounts and the broadcast.
          return;
        }
      }
    }
    Intent intent = new Intent("android.provider.action.SYNC_VOICEMAIL");
    // getActivity() is called twice, so the fragment must still have an activity when this runs.
    intent.setPackage(hostFragment.getActivity().getPackageName());
    hostFragment.getActivity().sendBroadcast(intent);
  }
}
