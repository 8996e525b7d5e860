/*
 * Menu item that launches a prepared intent and then logs each listed event type as a primary
 * event. forCall builds the call intent from a CallLogBuilder and picks the title and icon by
 * whether the call is a video call. The event logger is resolved once from the context's
 * application component when the item is created.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class IntentActionItem implements ActionItem {
  private final Context context;
  private final Intent intent;
  private final int titleRes;
  private final int iconRes;
  private final ImmutableList<DialerEventType> intents;
  private final ContactEventLogger eventLogger;

  public IntentActionItem(
      Context context, Intent intent, int titleRes, int iconRes, ImmutableList intents) {
    this.context = context;
    this.intent = intent;
    this.titleRes = titleRes;
    this.iconRes = iconRes;
    this.intents = intents;
    this.eventLogger = ((EventLoggerProvider) ComponentLocator.get(context, EventLoggerProvider.class))
            .getEventLogger();
  }

  public static IntentActionItem forCall(
      Context context, CallLogBuilder toBuilder, ImmutableList intents) {
    boolean isVideo = toBuilder.isVideoCall();
    // Non-video calls take the first value of each pair, and video calls take the second.
    int icon2 = true != isVideo ? 2131230887 : 2131230907;
    int intent = true != isVideo ? 2132018706 : 2132018661;
    return new IntentActionItem(context, CallStateUtil.getIntentFor(context, toBuilder), intent, icon2, intents);
  }

  @Override
  public final int getTitle() {
    return titleRes;
  }

  @Override
  public final int getIcon() {
    return iconRes;
  }

  @Override
  public final void performAction() {
    ActivityLauncher.launch(context, intent);
    intents.forEach(eventLogger::logPrimaryEvent);
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(intent);
    int length = valueOf.length();
    // The capacity of 14 covers the 13 characters of "IntentModule[" plus the closing bracket.
    StringBuilder sb = new StringBuilder(length + 14);
    sb.append("IntentModule[").append(valueOf).append("]");
    return sb.toString();
  }
}
