package unnamed;

import java.time.Duration;

/**
 * The audio of the current call: plays audio into the call and taps the call's audio (the
 * downlink, or both directions) into buffers of the given length.
 */
public interface CallAudio {
  TtsSession play(String playbackId);

  /** A future of an Optional {@link AudioTee} of what the other side says. */
  ListenableFuture createDownlinkTee(Duration bufferDuration);

  /** A future of an Optional {@link AudioTee} of both sides. */
  ListenableFuture createDownlinkAndUplinkTee(Duration bufferDuration);
}
