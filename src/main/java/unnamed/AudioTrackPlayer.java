/*
 * Plays an audio file by loading it whole into memory, checking that it is mono with a sample rate
 * divisible by 50, and building an AudioFormat from its header. play reads the duration with
 * MediaMetadataRetriever, wraps the bytes in AudioFileData, then submits a PlayTrackTask to the
 * executor and chains PlayAfterDelayFunction on its result, keeping the combined future in
 * playbackFuture. stop passes that future to a consumer and stops any track, while release also
 * closes the file data, empties the optionals and hands track release to the executor. The fields
 * are public so helpers such as PlaybackWriteTask can read the file, track, format and future. The
 * second constructor sets only the track factory and the two flags.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaMetadataRetriever;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/**
 * Plays audio through platform APIs comparable to {@code MediaPlayer}. Relies on {@link android.media.AudioTrack} instead of {@code MediaPlayer}.
 *
 * @see android.media.AudioTrack
 */
final class AudioTrackPlayer implements AudioPlayer {

  public final Runnable onComplete;
  public final Consumer onError;
  public final ListeningScheduledExecutorService executor;
  public final Clock timer;
  public final VoipAudioController controller;

  /**
   * Empty until play finishes building the chain; release empties it again.
   */
  public Optional playbackFuture = Optional.empty();
  /**
   * Stopped by stop and release; release also schedules its release on the executor and then
   * empties it.
   */
  public Optional<AudioTrack> audioTrack = Optional.empty();
  /**
   * Its presence makes a second play throw, and PlaybackWriteTask checks it before each write;
   * release empties it so play can run again.
   */
  public Optional<AudioFileData> audioFile = Optional.empty();
  /**
   * Set in play from the file header; PlaybackWriteTask reads its encoding and sample rate to size
   * each buffer.
   */
  public AudioFormat audioFormat;
  /**
   * Milliseconds parsed from the file's metadata; stays 0 until play parses it.
   */
  private int durationMs;
  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/audio/impl/audiocontroller/voip/AudioTrackPlayer");

    public static final Logger5 LOGGER = Logger5.forClassName("com/google/android/libraries/micore/telephony/common/uplinkaudioplayback/AudioTrackUplinkAudioPlayer");
    public final AtomicBoolean playing;
    public final AtomicBoolean stopRequested;
    /**
     * Null when the callback constructor is used.
     */
    public final AudioTrackFactory trackFactory;

  public AudioTrackPlayer(
      Runnable onComplete,
      Consumer onError,
      ListeningScheduledExecutorService executor,
      Clock timer,
      VoipAudioController controller) {
    this.onComplete = onComplete;
    this.onError = onError;
    this.executor = executor;
    this.timer = timer;
    this.controller = controller;
    this.playing = new AtomicBoolean();
    this.stopRequested = new AtomicBoolean();
    this.trackFactory = null;
  }

    /**
     * The callbacks, executor, timer and controller all stay null with this constructor.
     */
    public AudioTrackPlayer(final AudioTrackFactory trackFactory) {
        this.onComplete = null;
        this.onError = null;
        this.executor = null;
        this.timer = null;
        this.controller = null;
        this.playing = new AtomicBoolean();
        this.stopRequested = new AtomicBoolean();
        this.trackFactory = trackFactory;
    }

    static final  void notifyCancelled(final PlaybackListener2 playbackListener) {
        playbackListener.onCancel();
    }

    static final  void notifyCompleted(final PlaybackListener2 playbackListener) {
        playbackListener.onComplete();
    }

  @Override
  public void play(String filePath) throws IOException {
    LogBuilder startEntry = (LogBuilder) logger.atInfo();
    startEntry.withLogSite(
        "com/android/dialer/audio/impl/audiocontroller/voip/AudioTrackPlayer",
        "start",
        81,
        "AudioTrackPlayer.java");
    startEntry.log();
    // Loaded file data marks an active load; only release clears it, so each play must be followed
    // by release before the next one.
    if (audioFile.isPresent()) {
      throw new IllegalStateException("start called twice");
    }
    try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
      retriever.setDataSource(filePath);
      // The metadata value is logged as the duration; Integer.parseInt throws
      // NumberFormatException if it is absent or not numeric.
      durationMs = Integer.parseInt(retriever.extractMetadata(9));
      LogBuilder durationEntry = (LogBuilder) logger.atInfo();
      durationEntry.withLogSite(
          "com/android/dialer/audio/impl/audiocontroller/voip/AudioTrackPlayer",
          "start",
          90,
          "AudioTrackPlayer.java");
      durationEntry.log("duration: %d", durationMs);
    }

    try {
      File file = new File(filePath);
      // The array is sized from the file length cast to int, and readFully must fill it exactly or
      // it throws EOFException, which is caught below.
      byte[] fileBytes = new byte[(int) file.length()];
      try (FileInputStream stream = new FileInputStream(file)) {
        new DataInputStream(stream).readFully(fileBytes);
      }
      audioFile = Optional.of(new AudioFileData(fileBytes));
    } catch (IOException e) {
      // Read failures leave as an unchecked IllegalStateException rather than the declared
      // IOException.
      throw new IllegalStateException(e);
    }
    // audioFile is already set when these checks run, so a rejected file stays loaded and blocks
    // play until release.
    if (audioFile.get().channelCount != 1) {
      throw new IllegalArgumentException("multi channel audio not supported.");
    }
    // Writes go in 20 ms buffers, 50 per second, so the rate must divide evenly: 16000 and 22050
    // give remainder 0 and pass, while 11025 leaves 25 and is rejected.
    if ((audioFile.get().sampleRate % 50) != 0) {
      throw new IllegalArgumentException(
          String.format(
              Locale.US,
              "Sampling rate %d not divisible by write frequency",
              audioFile.get().sampleRate));
    }

    // The channel mask is fixed because only mono files get past the check above.
    audioFormat =
        new AudioFormat.Builder()
            .setEncoding(audioFile.get().pcmEncoding)
            .setSampleRate(audioFile.get().sampleRate)
            .setChannelMask(4)
            .build();
    LogBuilder formatEntry = (LogBuilder) logger.atInfo();
    formatEntry.withLogSite(
        "com/android/dialer/audio/impl/audiocontroller/voip/AudioTrackPlayer",
        "start",
        125,
        "AudioTrackPlayer.java");
    formatEntry.log("audioFormat: %s", audioFormat);

    // Reading and playing start on the executor, with the next asynchronous step chained on the
    // direct executor; one stored future lets stop and release act on the whole chain.
    playbackFuture =
        Optional.of(
            ChainedFuture.from(((ListeningExecutorService) executor).submit(Callables.wrapRunnable(new PlayTrackTask(this)))).transformAsync(
                        new PlayAfterDelayFunction(this), DirectExecutor.INSTANCE));
    LogBuilder createdEntry = (LogBuilder) logger.atInfo();
    createdEntry.withLogSite(
        "com/android/dialer/audio/impl/audiocontroller/voip/AudioTrackPlayer",
        "start",
        151,
        "AudioTrackPlayer.java");
    createdEntry.log("track created");
  }

  @Override
  public int getDuration() {
    return durationMs;
  }

  @Override
  public void stop() {
    LogBuilder logEntry = (LogBuilder) logger.atInfo();
    logEntry.withLogSite(
        "com/android/dialer/audio/impl/audiocontroller/voip/AudioTrackPlayer",
        "stop",
        199,
        "AudioTrackPlayer.java");
    logEntry.log();
    // Each step is skipped when its optional is empty, so calling stop before play only logs.
    playbackFuture.ifPresent(CancelFutureConsumer.instance);
    audioTrack.ifPresent(AudioTrack::stop);
  }

  @Override
  public void release() {
    LogBuilder logEntry = (LogBuilder) logger.atInfo();
    logEntry.withLogSite(
        "com/android/dialer/audio/impl/audiocontroller/voip/AudioTrackPlayer",
        "release",
        206,
        "AudioTrackPlayer.java");
    logEntry.log();
    // The future is passed to the pending-cancel consumer and then dropped, so a later stop has no
    // future to act on.
    playbackFuture.ifPresent(CancelPendingFutureConsumer.instance);
    playbackFuture = Optional.empty();
    audioFile.ifPresent(AudioFileData::close);
    audioFile = Optional.empty();
    if (audioTrack.isPresent()) {
      AudioTrack track = audioTrack.get();
      // The track is stopped on the calling thread, but its release runs as ReleaseTrackTask on
      // the executor, and a failure there is only logged.
      track.stop();
      FutureErrors.logOnFailure(
          FutureTransforms.submit(new ReleaseTrackTask(this, track), executor),
          "failed to release track");
    }
    audioTrack = Optional.empty();
  }
}
