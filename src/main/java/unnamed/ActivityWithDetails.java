/*
 * Immutable pair that bundles the details activity with an optional CallDetailsIntentProvider;
 * setupRecyclerView builds one and hands it to the adapter. Both fields are public and final.
 */
package unnamed;

import com.android.dialer.conversationhistorycalldetails.ConversationHistoryCallDetailsActivity;

import java.util.Optional;

final class ActivityWithDetails {
  public final ConversationHistoryCallDetailsActivity activity;
  public final Optional<CallDetailsIntentProvider> details;

  public ActivityWithDetails(ConversationHistoryCallDetailsActivity conversationHistoryCallDetailsActivity, Optional<CallDetailsIntentProvider> dashboardLauncherOptional) {
    this.activity = conversationHistoryCallDetailsActivity;
    this.details = dashboardLauncherOptional;
  }
}
