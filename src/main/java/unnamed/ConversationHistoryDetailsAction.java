/*
 * An Action2 that opens the conversation-history call details screen for one row and passes that
 * row to the screen through the intent.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

final class ConversationHistoryDetailsAction implements Action2 {
  private final RealtimeRow coalescedRow;

  private final Activity activity;

  public ConversationHistoryDetailsAction(RealtimeRow coalescedRow, Activity activity) {
    this.coalescedRow = coalescedRow;
    this.activity = activity;
  }

  @Override
  public final void execute() {
    RealtimeRow coalescedRow  = this.coalescedRow;
    Activity activity  = this.activity;

    Intent intent = new Intent();
    // The target is named by a class string resolved against the activity's package, so the intent
    // is explicit.
    intent.setComponent(
        new ComponentName(
            activity,
            "com.android.dialer.conversationhistorycalldetails.ConversationHistoryCallDetailsActivity"));
    // The row travels as a proto extra under the key coalesced_row.
    ProtoBundles.writeProtoToIntent(intent, "coalesced_row", coalescedRow);
    activity.startActivity(intent);
  }
}
