package unnamed;

import android.content.Context;

/**
 * Menu entry that invites a number that cannot take a Duo call to Duo. Selecting it logs its
 * events and hands the number to the Duo manager's invite.
 */
public final class DuoInviteAction implements ActionItem {
  private final ActionBuilder builder;
  private final String number;
  private final ImmutableList<DialerEventType> events;

  public DuoInviteAction(
      ActionBuilder builder, String number, ImmutableList events, Context context) {
    this.builder = builder;
    this.number = number;
    this.events = events;
  }

  @Override
  public final int getTitle() {
    return R.string.call_log_action_video_invite;
  }

  @Override
  public final int getIcon() {
    return R.drawable.quantum_ic_videocam_vd_theme_24;
  }

  @Override
  public final void performAction() {
    events.forEach(builder.eventLogger::logPrimaryEvent);
    builder.blockChecker.setAccount(number);
  }
}
