package unnamed;

/** A voicemail's audio as fetched from the voicemail server: its MIME type and bytes. */
public final class VoicemailPayload {
  private final String mimeType;
  private final byte[] bytes;

  public VoicemailPayload(String mimeType, byte[] bytes) {
    this.mimeType = mimeType;
    this.bytes = bytes;
  }

  public String getMimeType() {
    return mimeType;
  }

  public byte[] getBytes() {
    return bytes;
  }
}
