/*
 * Audio source that cannot be listened to directly: startListening always throws, stopListening
 * does nothing, and getFormat works only while an active format is set. Both activeFormat and the
 * activated flag start cleared, as an empty Optional and false.
 */
package unnamed;

import android.media.AudioFormat;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExternalAudioSource implements AudioSource {
  public static final Logger5 LOG = Logger5.forClassName("com/android/dialer/audio/impl/ExternalAudioSource");
  public final AtomicBoolean activated;
  public final AudioSourceSelector audioState;
  public final AudioMulticaster audioConfig;
  /**
   * getFormat's check fails for as long as this stays empty.
   */
  public Optional activeFormat;
  public final EntryPoints mainThreadChecker;

  public ExternalAudioSource(AudioSourceSelector audioState, AudioMulticaster audioConfig, EntryPoints mainThreadChecker, byte[] reserved1, byte[] reserved2) {
    activeFormat = Optional.empty();
    activated = new AtomicBoolean();
    this.audioState = audioState;
    this.audioConfig = audioConfig;
    this.mainThreadChecker = mainThreadChecker;
  }

  @Override
  public final void startListening(AudioDataListener listener) {
    // Throwing here makes any attempt to use this source as a live listener fail at once.
    throw new IllegalStateException("cannot start listening on external source");
  }

  @Override
  public final void stopListening() {
  }

  @Override
  public final AudioFormat getFormat() {
    Checks.checkState(activeFormat.isPresent(), "External source is not activated");
    return (AudioFormat) activeFormat.get();
  }
}
