/*
 * Downlink-only version of the tee-creating step. It maps the invalidated flag to an optional tee
 * and returns empty for an invalidated call or when the multicaster's active source type is
 * anything but DOWNLINK.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

final class CreateDownlinkTeeFunction implements Function {

  private final CallAudioImpl callAudio;
  private final Duration duration;

  public CreateDownlinkTeeFunction(CallAudioImpl callAudio, Duration duration) {
    this.callAudio = callAudio;
    this.duration = duration;
  }

  @Override
  public Object apply(Object invalidateCall) {
    if ((Boolean) invalidateCall) {
      LogBuilder logStatement = (LogBuilder) CallAudioImpl.LOGGER.atWarning();
      logStatement.withLogSite(
          "com/android/dialer/audio/impl/CallAudioImpl", "lambda$createDownlinkTee$2", 110,
          "CallAudioImpl.java");
      logStatement.log(
          "rejecting new AudioTee on invalidated call %s",
          callAudio.callId);
      return Optional.empty();
    }
    // An absent source type does not block creation; an active DOWNLINK_AND_UPLINK source, for
    // example, makes this return empty.
    if (callAudio.audioManager.activeSourceType.isPresent()) {
      if (!AudioDirection.DOWNLINK.equals(callAudio.audioManager.activeSourceType.get())) {
        LogBuilder logStatement = (LogBuilder) CallAudioImpl.LOGGER.atDebug();
        logStatement.withLogSite(
            "com/android/dialer/audio/impl/CallAudioImpl", "lambda$createDownlinkTee$2", 115,
            "CallAudioImpl.java");
        logStatement.log(
            "fail to create downlink tee with existing audio source type: %s",
            callAudio.audioManager.activeSourceType.get());
        return Optional.empty();
      }
    }
    // The new tee is registered with the multicaster before it is initialized, and a throwing
    // initialize() fails the future.
    AudioTeeImpl result = callAudio.teeFactory.createAudioTee(AudioDirection.DOWNLINK, duration);
    callAudio.audioManager.addTee(callAudio.callId, result);
    result.initialize();
    return Optional.of(result);
  }
}
