package unnamed;

import java.util.Optional;

/** Model describing what to display about a voicemail. */
public final class VoicemailModel {

  /** Proto describing the voicemail. */
  public VoicemailEntry voicemailEntry;

  /** Errors which should be displayed to the user. */
  public Optional voicemailErrorModel;

  /** {@code true} iff the voicemail entry is expanded in the GUI. */
  public boolean expanded;

  /** {@code true} iff the voicemail entry is selected in the GUI. */
  public boolean selected;

  /** State of the call recording player. */
  public Optional callRecordingPlayerState;

  public VoicemailModel() {}

  public VoicemailModel(
      VoicemailEntry voicemailEntry,
      Optional voicemailErrorModel,
      boolean expanded,
      boolean selected,
      Optional callRecordingPlayerState) {
    this.voicemailEntry = voicemailEntry;
    this.voicemailErrorModel = voicemailErrorModel;
    this.expanded = expanded;
    this.selected = selected;
    this.callRecordingPlayerState = callRecordingPlayerState;
  }

  static VoicemailModelBuilder newBuilder() {
    VoicemailModelBuilder builder = new VoicemailModelBuilder(null);
    builder.setVoicemailEntry(VoicemailEntry.DEFAULT_INSTANCE);
    builder.setExpanded(false);
    builder.setSelected(false);
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VoicemailModel) {
      VoicemailModel other = (VoicemailModel) o;
      if (voicemailEntry.equals(other.voicemailEntry)
          && voicemailErrorModel.equals(other.voicemailErrorModel)
          && expanded == other.expanded
          && selected == other.selected
          && callRecordingPlayerState.equals(other.callRecordingPlayerState)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The entry's hash code is computed once and cached on the message.
    Codec entry = this.voicemailEntry;
    int entryHash = entry.memoizedHashCode;
    if (entryHash == 0) {
      entryHash = ProtoSchemaRegistry.INSTANCE.schemaFor(entry).computeHashCode(entry);
      entry.memoizedHashCode = entryHash;
    }
    int hash = ((((entryHash ^ 0xf4243) * 1000003 ^ voicemailErrorModel.hashCode()) * 1000003
        ^ (expanded ? 1231 : 1237)) * 1000003
        ^ (selected ? 1231 : 1237)) * 1000003;
    return callRecordingPlayerState.hashCode() ^ hash;
  }

  @Override
  public final String toString() {
    String entry = String.valueOf(voicemailEntry);
    String errorModel = String.valueOf(voicemailErrorModel);
    boolean expanded = this.expanded;
    boolean selected = this.selected;
    String playerState = String.valueOf(callRecordingPlayerState);
    int length = String.valueOf(entry).length();
    int length1 = String.valueOf(errorModel).length();
    int length2 = String.valueOf(playerState).length();
    return new StringBuilder(length + 112 + length1 + length2).append("VoicemailModel{voicemailEntry=").append(entry)
        .append(", voicemailErrorModel=").append(errorModel).append(", expanded=").append(expanded).append(", selected=")
        .append(selected).append(", callRecordingPlayerState=").append(playerState).append("}").toString();
  }
}
