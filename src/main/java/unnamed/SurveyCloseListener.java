/*
 * Click listener that only calls peer.close(). Unlike SurveySubmitListener, it logs nothing first.
 */
package unnamed;

import android.view.View;

/** Click listener that closes the survey. */
public final class SurveyCloseListener implements View.OnClickListener {
  final SurveyFragmentPeer peer;

  public SurveyCloseListener(SurveyFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onClick(View view) {
    peer.close();
  }
}
