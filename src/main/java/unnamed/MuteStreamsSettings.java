/*
 * Value holder for two flags read from the mute-streams setting: whether the voice call stream and
 * the Bluetooth SCO stream can be muted. equals, hashCode and toString depend only on those two
 * flags, so instances with equal flags are interchangeable.
 */
package unnamed;

final class MuteStreamsSettings {
  public boolean isVoiceCallStreamMuteSupported;
  public boolean isBluetoothScoStreamMuteSupported;

  public MuteStreamsSettings() {}

  public MuteStreamsSettings(
      boolean isVoiceCallStreamMuteSupported, boolean isBluetoothScoStreamMuteSupported) {
    this.isVoiceCallStreamMuteSupported = isVoiceCallStreamMuteSupported;
    this.isBluetoothScoStreamMuteSupported = isBluetoothScoStreamMuteSupported;
  }

  /**
   * Same result as the two-argument constructor; VoiceCallRxController builds its settings through
   * this.
   */
  static MuteStreamsSettings create(
      boolean isVoiceCallStreamMuteSupported, boolean isBluetoothScoStreamMuteSupported) {
    return new MuteStreamsSettings(
        isVoiceCallStreamMuteSupported, isBluetoothScoStreamMuteSupported);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MuteStreamsSettings) {
      MuteStreamsSettings other = (MuteStreamsSettings) o;
      if (isVoiceCallStreamMuteSupported == other.isVoiceCallStreamMuteSupported
          && isBluetoothScoStreamMuteSupported == other.isBluetoothScoStreamMuteSupported) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses 1231 for true and 1237 for false, as Boolean.hashCode does. The first flag is mixed
    // with 1000003 and multiplied before the second flag is xored in.
    return ((isVoiceCallStreamMuteSupported ? 1231 : 1237) ^ 1000003) * 1000003
        ^ (isBluetoothScoStreamMuteSupported ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    boolean voiceCall = this.isVoiceCallStreamMuteSupported;
    boolean bluetoothSco = this.isBluetoothScoStreamMuteSupported;
    return new StringBuilder(98)
        .append("MuteStreamsSettings{isVoiceCallStreamMuteSupported=")
        .append(voiceCall)
        .append(", isBluetoothScoStreamMuteSupported=")
        .append(bluetoothSco)
        .append("}")
        .toString();
  }
}
