/*
 * Creates VoicemailEntryViewPeer instances from an entry view and the helpers injected for it.
 */
package unnamed;

import com.android.dialer.voicemail.tab.impl.ui.VoicemailEntryView;

/** Factory for {@link VoicemailEntryViewPeer}. */
public final class VoicemailEntryViewPeerFactory implements BindingProvider {

  /**
   * Passes the arguments to the peer constructor in the same order. The fragment must be a
   * VisualVoicemailFragment, because the constructor casts it to that type.
   */
  public static VoicemailEntryViewPeer create(
      VoicemailEntryView view,
      Clock clock,
      CallLabelFormatter entryLoader,
      ContactPhotoBinder entryPresenter,
      CallDetailsProtoBuilder entryCallbacks,
      CallDetailsActionBinder peerDependencies,
      ClickEventBinder entryBinder,
      Tracer entryListener,
      Fragment2 fragment) {

    return new VoicemailEntryViewPeer(
        view,
        entryLoader,
        entryPresenter,
        entryCallbacks,
        peerDependencies,
        entryBinder,
        entryListener,
        fragment);
  }

  @Override
  public final Object a() {
    throw null;
  }
}
