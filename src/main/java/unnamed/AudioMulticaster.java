/*
 * Fans each audio chunk out to every registered tee's bounded byte queue, dropping the oldest
 * bytes on overflow and counting them in the tee's bufferOffset. All tees must share one source
 * type. Removing the last tee clears type and format and deactivates each registered selector's
 * source, and a format change stops every tee. onData, setSourceFormat, addTee and removeTee check
 * that they run on the audio thread.
 */
package unnamed;

import android.util.ArraySet;

import java.util.Optional;
import java.util.Set;

/**
 * Receives all the multiplexed data from the AudioController and distributes it to the multiple
 * AudioTees buffer queues.
 */
public final class AudioMulticaster implements AudioDataListener {

  private static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/audio/impl/AudioMulticaster");

  public final ListeningExecutorService executor;
  public final Multimap tees = Multimaps.create();

  public Optional<AudioDirection> activeSourceType = Optional.empty();
  private Optional sourceFormat = Optional.empty();

  public final Set<SelectorHolder> listeners = new ArraySet<>();

  public AudioMulticaster(ListeningScheduledExecutorService executor) {
    this.executor = executor;
  }

  @Override
  public void onData(ByteString byteString) {
    EntryPoints.checkAudioThread();
    // Iterates a copy of the tees, so the loop is unaffected if the multimap changes while it
    // runs.
    for (AudioTeeImpl audioTee : (Iterable<AudioTeeImpl>) ImmutableSet.copyOf(tees.values())) {
      EntryPoints.checkAudioThread();
      if (byteString.size() > audioTee.bufferSize) {
        LogBuilder logCall = AudioTeeImpl.LOGGER.atWarning();
        logCall.withLogSite(
            "com/android/dialer/audio/impl/AudioTeeImpl", "write", 162, "AudioTeeImpl.java");
        logCall.log("write size overflows buffer");
      }

      AudioBufferQueue buffer = audioTee.pipeline;
      EntryPoints.checkAudioThread();
      int bytesLost;
      ByteString data;
      // Keep only the newest bytes that fit into the buffer.
      if (byteString.size() > buffer.capacity) {
        // Example: capacity 100 and a 150-byte chunk keep the last 100 bytes and count 50 as lost.
        bytesLost = byteString.size() - buffer.capacity;
        data = byteString.substring(byteString.size() - buffer.capacity);
      } else {
        data = byteString;
        bytesLost = 0;
      }
      // Drop the oldest buffered bytes to make room for the new ones.
      if (buffer.bytes.size() + data.size() > buffer.capacity) {
        // Example: with 80 bytes queued, capacity 100 and 30 new bytes, the overflow is 10, so the
        // 10 oldest bytes are removed and the queue ends full.
        int overflow = buffer.bytes.size() + data.size() - buffer.capacity;
        bytesLost += overflow;
        for (int i = 0; i < overflow; i++) {
          buffer.bytes.remove();
        }
      }
      data.forEach(buffer.bytes::add);
      // A waiting reader is answered once enough bytes are queued; the field is emptied before the
      // future completes, so this read is served only once.
      if (buffer.pendingRead.isPresent() && buffer.bytes.size() >= buffer.pendingReadSize) {
        SettableFuture pendingRead =
            (SettableFuture) buffer.pendingRead.get();
        buffer.pendingRead = Optional.empty();
        pendingRead.set(buffer.readBytes(buffer.pendingReadSize));
      }

      if (bytesLost > 0) {
        LogBuilder logCall = AudioTeeImpl.LOGGER.atWarning();
        logCall.withLogSite(
            "com/android/dialer/audio/impl/AudioTeeImpl", "write", 166, "AudioTeeImpl.java");
        logCall.log("overflow");
      }
      // Loss accumulates until the tee's next read, where DataBuilderFunction reports it and
      // resets it to zero.
      audioTee.bufferOffset += bytesLost;
    }
  }

  final void setSourceFormat(Optional sourceFormat) {
    EntryPoints.checkAudioThread();

    // Only a change from a known format stops tees; setting the first format, or repeating the
    // same one, keeps them.
    if (this.sourceFormat.isPresent() && !sourceFormat.equals(this.sourceFormat)) {
      LogBuilder logCall = LOGGER.atDebug();
      logCall.withLogSite(
          "com/android/dialer/audio/impl/AudioMulticaster",
          "setSourceFormat",
          88,
          "AudioMulticaster.java");
      logCall.log(
          "format changed from %s to %s, removing all tees",
          this.sourceFormat, sourceFormat);
      for (AudioTeeImpl audioTee : (Iterable<AudioTeeImpl>) ImmutableSet.copyOf(tees.values())) {
        audioTee.stop(AudioTeeStopResult.AUDIO_FORMAT_CHANGED);
      }
    }
    this.sourceFormat = sourceFormat;
  }

  public void addTee(String uuid, AudioTeeImpl audioTee) {
    EntryPoints.checkAudioThread();
    Preconditions.checkState(
        !activeSourceType.isPresent() || activeSourceType.get().equals(audioTee.sourceType),
        "already have tee with different audio source type");

    // After the check above, a tee of another source type is rejected until every tee is removed.
    tees.put(uuid, audioTee);
    activeSourceType = Optional.of(audioTee.sourceType);
  }

  final void removeTee(AudioTeeImpl audioTee) {
    EntryPoints.checkAudioThread();
    tees.values().remove(audioTee);

    if (tees.isEmpty()) {
      activeSourceType = Optional.empty();
      sourceFormat = Optional.empty();
      listeners.forEach(DeactivateSourceConsumer.INSTANCE);
    }
  }

  public boolean isActive() {
    return tees.isEmpty() == false;
  }
}
