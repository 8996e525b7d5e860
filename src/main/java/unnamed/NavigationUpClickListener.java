package unnamed;

import android.view.View;

/** Listener for when the navigation up icon in the toolbar is clicked. */
public final class NavigationUpClickListener implements View.OnClickListener {

  private final ConversationHistoryCallDetailsActivityPeer peer;

  public NavigationUpClickListener(ConversationHistoryCallDetailsActivityPeer conversationHistoryCallDetailsActivityPeer) {
    this.peer = conversationHistoryCallDetailsActivityPeer;
  }

  @Override
  public void onClick(View view) {
    // Reports the action to the row binder before finishing, while the activity is still running.
    peer.rowBinder.log(11);
    peer.activity.finish();
  }
}
