package unnamed;

import android.app.Dialog;
import android.os.Bundle;

/**
 * The sheet of quick text responses that an incoming call can be declined with. Its arguments
 * hold the responses under "options"; the chosen one goes to the parent that hears about
 * responses ({@link ResponseListener}). The sheet's work is done by its peer.
 */
public final class TextResponsesFragment extends BaseDialogFragment {
  /** A parent that sends the chosen response, or learns that none was chosen. */
  public interface ResponseListener {
    void onTextResponseChosen(CharSequence response);

    void onTextResponsesDismissed();
  }

  private TextResponsesFragmentPeer peer;

  public TextResponsesFragment() {}

  public TextResponsesFragmentPeer peer() {
    if (peer == null) {
      peer =
          ((TextResponsesPeerEntryPoint) FragmentComponentManager.forFragment(this).generatedComponent())
              .textResponsesFragmentPeer();
    }
    return peer;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return peer().createDialog();
  }

  @Override
  public void onDismiss(android.content.DialogInterface dialog) {
    super.onDismiss(dialog);
    peer().onDismissed();
  }
}
