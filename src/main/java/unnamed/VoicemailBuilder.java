/*
 * Mutable holder for the fields of a voicemail content record; the byte-array constructor ignores
 * its argument and starts transcription as an empty Optional.
 */
package unnamed;

import android.net.Uri;

import java.util.Optional;

final class VoicemailBuilder {
    public String name;
    public Long date;
    public String mimeType;
    public Uri uri;
    public Optional transcription;

    public VoicemailBuilder() {
    }

    public VoicemailBuilder(byte[] marker) {
        this.transcription = Optional.empty();
    }
}
