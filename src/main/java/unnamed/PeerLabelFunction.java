/*
 * Chooses the presenter for a VoicemailModel: the peer's promoPresenter when the model carries an
 * error model, otherwise entryAdapterPresenter.
 */
package unnamed;

final class PeerLabelFunction implements Function {
  private final VisualVoicemailFragmentPeer peer;

  public PeerLabelFunction(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final Object apply(Object input) {
    VisualVoicemailFragmentPeer peer2 = peer;
    VoicemailModel model = (VoicemailModel) input;
    return model.voicemailErrorModel.isPresent() ? peer2.promoPresenter : peer2.entryAdapterPresenter;
  }
}
