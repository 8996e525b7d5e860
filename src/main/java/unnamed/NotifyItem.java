/*
 * Menu item that passes the account name to the builder's blockChecker, then logs each listed
 * event type as a primary event. The event logger comes from the application component, looked up
 * from the context when the action runs.
 */
package unnamed;

import android.content.Context;

public final class NotifyItem implements ActionItem {
  final ActionBuilder builder;
  final String accountName;
  final ImmutableList<DialerEventType> events;
  final Context context;

  public NotifyItem(
      ActionBuilder builder, String accountName, ImmutableList events, Context context) {
    this.builder = builder;
    this.accountName = accountName;
    this.events = events;
    this.context = context;
  }

  @Override
  public final int getTitle() {
    return 2132018004;
  }

  @Override
  public final int getIcon() {
    return 2131230907;
  }

  @Override
  public final void performAction() {
    builder.blockChecker.setAccount(accountName);
    events.forEach(ComponentLocator.getAppComponent(context).getEventLogger()::logPrimaryEvent);
  }
}
