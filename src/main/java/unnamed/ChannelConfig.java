package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * How the app sets up a channel: its notification channels (the high-priority ongoing call
 * channel is used when the user turned it on) and, for a service channel, its server.
 */
public interface ChannelConfig {
  String HIGH_PRIORITY_ONGOING_CALL_KEY = "high_priority_ongoing_call_notification";

  static ChannelConfig get(Context context) {
    return () ->
        PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(HIGH_PRIORITY_ONGOING_CALL_KEY, false);
  }

  boolean isHighPriorityOngoingCallEnabled();
}
