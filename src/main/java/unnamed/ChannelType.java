/*
 * Channels that CallAvatarSessionManager initializes separately, each with its own ChannelState.
 */
package unnamed;

public enum ChannelType {
  VOICE_CALL,
  VOICE_CALL_AUTO,
  VOICE_CALL_TULIP
}
