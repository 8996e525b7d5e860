/*
 * Click handler for the end-call view: it logs at info level and forwards to the peer's
 * callActions.onEndCallClicked.
 */
package unnamed;

import android.view.View;

final class EndCallClickListener2 implements View.OnClickListener {
  private final InCallBubbleFragmentPeer peer;

  public EndCallClickListener2(InCallBubbleFragmentPeer inCallBubbleFragmentPeer) {
    this.peer = inCallBubbleFragmentPeer;
  }

  @Override
  public final void onClick(View view) {
    InCallBubbleFragmentPeer peer = this.peer;
    LogBuilder logBuilder = (LogBuilder) InCallBubbleFragmentPeer.LOG.atInfo();
    logBuilder.withLogSite("com/android/incallui/incall/impl/InCallBubbleFragmentPeer", "lambda$onCreateView$0", 139, "InCallBubbleFragmentPeer.java");
    logBuilder.log("end call button clicked");
    // callActions is assigned in the fragment's onCreate, which runs before onCreateView attaches
    // this listener.
    peer.callActions.onEndCallClicked();
  }
}
