/*
 * Async step after the voice settings load: it takes the resulting voice client and returns that
 * client's releaseAudio future for the prepared intro-message set.
 */
package unnamed;

final class VoiceIntroMessagesMapper implements AsyncFunction {
  private final ImmutableSet introMessages;

  public VoiceIntroMessagesMapper(ImmutableSet introMessages) {
    this.introMessages = introMessages;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    ImmutableSet introMessages = this.introMessages;
    return ((CallAvatarClient) obj).releaseAudio(introMessages);
  }
}
