/*
 * Collects the fields of a VoicemailModel and builds it, requiring the entry and both flags to be
 * set. The byte[] constructor, used by VoicemailModel.newBuilder, starts both Optionals as empty,
 * while the no-argument constructor leaves them null.
 */
package unnamed;

import java.util.Optional;

public final class VoicemailModelBuilder {
    private VoicemailEntry voicemailEntry;
    public Optional voicemailErrorModel;
    /**
     * Boxed so that null can mean the value has not been set yet, which build checks.
     */
    private Boolean expanded;
    private Boolean selected;
    public Optional callRecordingPlayerState;

    public VoicemailModelBuilder() {
    }

    public VoicemailModelBuilder(byte[] unused) {
        this.voicemailErrorModel = Optional.empty();
        this.callRecordingPlayerState = Optional.empty();
    }

    public final VoicemailModel build() {
        // Each missing required field adds its name after a space. For example, with only the
        // entry set the error reads Missing required properties: expanded selected.
        String str = "";
        if (this.voicemailEntry == null) {
            str = " voicemailEntry";
        }
        if (this.expanded == null) {
            str = str.concat(" expanded");
        }
        if (this.selected == null) {
            str = String.valueOf(str).concat(" selected");
        }
        // The Optional fields are not checked, so a builder made with the no-argument constructor
        // passes them on as null.
        if (str.isEmpty()) {
            return new VoicemailModel(this.voicemailEntry, this.voicemailErrorModel, this.expanded.booleanValue(), this.selected.booleanValue(), this.callRecordingPlayerState);
        }
        String valueOf = String.valueOf(str);
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }

    public final void setExpanded(boolean z) {
        this.expanded = Boolean.valueOf(z);
    }

    public final void setSelected(boolean z) {
        this.selected = Boolean.valueOf(z);
    }

    public final void setVoicemailEntry(VoicemailEntry entry) {
        // Null is rejected when the entry is set, so build sees a null entry only if this setter
        // was never called.
        if (entry != null) {
            this.voicemailEntry = entry;
        } else {
            throw new NullPointerException("Null voicemailEntry");
        }
    }
}
