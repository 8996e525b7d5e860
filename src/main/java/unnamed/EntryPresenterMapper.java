package unnamed;

import java.util.Optional;
import java.util.function.Function;

/** Makes the list model of a voicemail entry, marked expanded and selected as the peer says. */
final class EntryPresenterMapper implements Function<Object, VoicemailModel> {
  private final VisualVoicemailFragmentPeer peer;

  public EntryPresenterMapper(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public VoicemailModel apply(Object object) {
    VoicemailEntry entry = (VoicemailEntry) object;
    long id = EntryIdFunction.INSTANCE.apply(entry);
    boolean expanded = peer.expandedEntryId.isPresent() && peer.expandedEntryId.get() == id;
    boolean selected = peer.selectedEntryIds.contains(id);
    return new VoicemailModel(entry, Optional.empty(), expanded, selected, Optional.empty());
  }
}
