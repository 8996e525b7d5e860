package unnamed;

/**
 * Hears how marking a voice channel unavailable ended after the voice changed: the channel then
 * prepares its messages in the new voice when next used. A failure is only logged.
 */
final class VoiceChangeCallback implements FutureCallback {
  private final ChannelType channelType;

  VoiceChangeCallback(ChannelType channelType) {
    this.channelType = channelType;
  }

  @Override
  public void onSuccess(Object result) {
    CallAvatarSessionManager.LOGGER.atInfo()
        .log("channel %s marked unavailable after the voice change", channelType);
  }

  @Override
  public void onFailure(Throwable failure) {
    LogBuilder logBuilder = CallAvatarSessionManager.LOGGER.atWarning();
    logBuilder.withCause(failure);
    logBuilder.log("could not mark channel %s unavailable after the voice change", channelType);
  }
}
