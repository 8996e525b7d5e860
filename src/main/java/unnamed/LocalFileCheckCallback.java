/*
 * Async step that receives the Optional result of a file lookup for a playback request. A present
 * File is passed on. An empty result is logged at severe level with the flow's instance id and
 * becomes a failed future carrying a CallAvatarException that describes the request.
 */
package unnamed;

import java.io.File;
import java.util.Optional;

final class LocalFileCheckCallback implements AsyncFunction {

  private final ForkedIncomingCallFlowManager flow;
  private final AudioMessagePlaybackRequest message;

  public LocalFileCheckCallback(ForkedIncomingCallFlowManager flow, AudioMessagePlaybackRequest request) {
    this.flow = flow;
    this.message = request;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    ForkedIncomingCallFlowManager forkedIncomingCallFlowManager = flow;
    AudioMessagePlaybackRequest audioMessagePlaybackRequest = message;
    Optional optional3 = (Optional) input;

    if (!optional3.isPresent()) {
      // The requested audio file was not found.
      String messageDevItemScanErrorPolicy;
      // The description prefers the file name, then the voice id with the text, then the text
      // alone. For example, voice "v1" with no text gives "Voice=v1 Text=", because a missing text
      // becomes an empty string.
      if (audioMessagePlaybackRequest.audioFile.isPresent()) {
        messageDevItemScanErrorPolicy =
            String.format("File=%s", ((File) audioMessagePlaybackRequest.audioFile.get()).getName());
      } else {
        if (audioMessagePlaybackRequest.voiceId.isPresent()) {
          messageDevItemScanErrorPolicy = String.format(
              "Voice=%s Text=%s",
              audioMessagePlaybackRequest.voiceId.get(), audioMessagePlaybackRequest.messageText.orElse(""));
        } else {
          messageDevItemScanErrorPolicy =
              String.format("Text=%s", audioMessagePlaybackRequest.messageText.orElse(""));
        }
      }

      LogBuilder logBuilder2 = (LogBuilder) ForkedIncomingCallFlowManager.logger.atSevere();

      logBuilder2.X(
          "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager",
          "lambda$getLocalMessageFile$26",
          779,
          "ForkedIncomingCallFlowManager.java");
      logBuilder2.log(
          "%d:Requested audio file does not exist: %s",
          forkedIncomingCallFlowManager.instanceId, messageDevItemScanErrorPolicy);

      // Capacity 39 is the length of the fixed prefix "Message audio file does not exist for: ".
      return Futures.immediateFailedFuture(new CallAvatarException(new StringBuilder(
          String.valueOf(messageDevItemScanErrorPolicy).length() + 39)
          .append("Message audio file does not exist for: ")
          .append(messageDevItemScanErrorPolicy)
          .toString()));
    }
    return Futures.immediateFuture((File) optional3.get());
  }
}
