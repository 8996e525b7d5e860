package unnamed;

/**
 * The emergency voice-assist dialog: it speaks a message about the caller's emergency to the
 * called party. Its arguments hold the message ("messageText") and whether an RTT upgrade is
 * offered ("showRttUpgrade"); its peer does the work.
 */
public final class VoiceAssistDialogFragment extends BaseDialogFragment {
  private DialogFragmentBuilder peer;

  public VoiceAssistDialogFragment() {}

  public DialogFragmentBuilder peer() {
    if (peer == null) {
      peer = new DialogFragmentBuilder(this);
    }
    return peer;
  }
}
