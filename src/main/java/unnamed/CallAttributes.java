/*
 * Value holder for one call's id, audio mode and mute flag, with equality, hashing and text built
 * from all three fields.
 */
package unnamed;

/** Attributes of a {@link CallAudio} instance. */

public final class CallAttributes {

  public String callId;
  public AudioMode audioMode;
  public boolean muted;

  /**
   * Leaves callId and audioMode null, and equals and hashCode then throw NullPointerException
   * because they dereference callId.
   */
  public CallAttributes() {}

  public CallAttributes(String callId, AudioMode audioMode, boolean muted) {
    this.callId = callId;
    this.audioMode = audioMode;
    this.muted = muted;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    } else {
      if (object instanceof CallAttributes) {
        CallAttributes callAttributes = (CallAttributes) object;
        return callId.equals(callAttributes.callId) && audioMode.equals(callAttributes.audioMode) && muted == callAttributes.muted;
      }
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Mixes the fields using the multiplier 1000003; the boolean part uses 1231 for true and 1237
    // for false, the values Boolean.hashCode gives.
    return ((((callId.hashCode() ^ 1000003) * 1000003) ^ audioMode.hashCode()) * 1000003) ^ (!muted ? 1237 : 1231);
  }

  @Override
  public String toString() {
    String id = callId;
    String audioModeString = String.valueOf(audioMode);
    boolean isMuted = muted;
    // 44 covers the 39 fixed characters plus up to five for "false".
    return new StringBuilder(String.valueOf(id).length() + 44 + audioModeString.length()).append("CallAttributes{id=").append(id).append(", audioMode=").append(audioModeString).append(", muted=").append(isMuted).append("}").toString();
  }
}
