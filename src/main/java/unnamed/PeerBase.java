/*
 * Base type that gives a peer a public, mutable reference to its activity.
 */
package unnamed;

import com.android.dialer.conversationhistorycalldetails.ConversationHistoryCallDetailsActivity;

public class PeerBase {
  public ConversationHistoryCallDetailsActivity activity;
}
