package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for the text-to-speech engine that voices Call Screen's spoken messages (a device and
 * cloud speech engine, not rebuilt here): it sets up at once, offers the Call Screen voices of
 * English (US) and Japanese, and "speaks" a request by writing a short silent WAV file to the
 * request's audio path and reporting it done.
 */
public final class DeviceSpeechSynthesizer implements SpeechSynthesizer {

  /** The voices offered, as the voice settings list them per locale. */
  private static final ImmutableList VOICES =
      ImmutableList.of(
          new TtsVoice("en-US-Wavenet-F", "Voice 1", "en-US", 3),
          new TtsVoice("en-US-Wavenet-D", "Voice 2", "en-US", 2),
          new TtsVoice("ja-JP-Wavenet-D", "Voice 3", "ja-JP", 2),
          new TtsVoice("ja-JP-Wavenet-B", "Voice 4", "ja-JP", 3));

  /** Samples per second of the written audio (16-bit mono). */
  private static final int SAMPLE_RATE = 16000;

  /** Milliseconds of audio written for each request. */
  private static final int DURATION_MILLIS = 200;

  @Override
  public ListenableFuture initialize(ListeningExecutorService executor) {
    return Futures.immediateFuture(null);
  }

  @Override
  public ListenableFuture synthesize(TtsRequest request) {
    int dataLength = SAMPLE_RATE * 2 * DURATION_MILLIS / 1000;
    ByteBuffer wav = ByteBuffer.allocate(44 + dataLength).order(ByteOrder.LITTLE_ENDIAN);
    wav.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVE".getBytes());
    wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1);
    wav.putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
    wav.put("data".getBytes()).putInt(dataLength);
    try (FileOutputStream out = new FileOutputStream(request.synthesizedAudioPath)) {
      out.write(wav.array());
    } catch (IOException e) {
      return Futures.immediateFailedFuture(e);
    }
    return Futures.immediateFuture(
        new SynthesisResult() {
          @Override
          public TtsRequest getRequest() {
            return request;
          }

          @Override
          public long getDuration() {
            return DURATION_MILLIS;
          }
        });
  }

  @Override
  public ImmutableList getVoices() {
    return VOICES;
  }
}
