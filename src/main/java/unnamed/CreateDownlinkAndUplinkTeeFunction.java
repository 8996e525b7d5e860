/*
 * Runs after the invalidated check and turns its Boolean into an optional tee covering both call
 * directions. It returns empty when the call is invalidated, or when the multicaster already has
 * an active source of a different type. With no active source, or one of the same type, it creates
 * a tee, registers it under the call id and initializes it.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

final class CreateDownlinkAndUplinkTeeFunction implements Function {

  private final CallAudioImpl callAudio;
  private final Duration duration;

  public CreateDownlinkAndUplinkTeeFunction(CallAudioImpl callAudio, Duration duration) {
    this.callAudio = callAudio;
    this.duration = duration;
  }

  @Override
  public Object apply(Object invalidateCall) {
    if ((Boolean) invalidateCall) {
      LogBuilder logStatement = (LogBuilder) CallAudioImpl.LOGGER.atWarning();
      logStatement.withLogSite(
          "com/android/dialer/audio/impl/CallAudioImpl", "lambda$createDownlinkAndUplinkTee$4", 139,
          "CallAudioImpl.java");
      logStatement.log(
          "rejecting new AudioTee on invalidated call %s", callAudio.callId);
      return Optional.empty();
    }
    if (callAudio.audioManager.activeSourceType.isPresent()) {
      if (!AudioDirection.DOWNLINK_AND_UPLINK.equals(
          callAudio.audioManager.activeSourceType.get())) {
        LogBuilder logStatement = (LogBuilder) CallAudioImpl.LOGGER.atDebug();
        logStatement.withLogSite(
            "com/android/dialer/audio/impl/CallAudioImpl", "lambda$createDownlinkAndUplinkTee$4", 145,
            "CallAudioImpl.java");
        logStatement.log(
            "fail to create downlink and uplink tee with existing audio source type: %s",
            callAudio.audioManager.activeSourceType.get());
        return Optional.empty();
      }
    }
    AudioTeeImpl result =
        callAudio.teeFactory.createAudioTee(AudioDirection.DOWNLINK_AND_UPLINK, duration);
    // Registration comes before initialize(). An exception from initialize(), such as an
    // unsupported format, fails the future instead of producing an empty result.
    callAudio.audioManager.addTee(callAudio.callId, result);
    result.initialize();
    return Optional.of(result);
  }
}
