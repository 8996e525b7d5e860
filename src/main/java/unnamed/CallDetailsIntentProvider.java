package unnamed;

import android.content.Intent;

import com.android.dialer.conversationhistorycalldetails.ConversationHistoryCallDetailsActivity;

/** Makes the intent that opens a conversation's details in another screen. */
public interface CallDetailsIntentProvider {
  Intent createIntent(
      ConversationHistoryCallDetailsActivity activity,
      String countryIso,
      String conversationId,
      CallDetailsProto transcriptSession);
}
