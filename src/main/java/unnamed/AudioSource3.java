package unnamed;

import java.io.IOException;

/** Where speech recognition gets its audio from: opens a recorded audio stream. */
public interface AudioSource3 {
  /** Opens a stream with the recognition's sample rate, channels and encoding. */
  AudioReader open(RecognizerContext context) throws IOException, AudioApiException;

  /** Opens a stream from the recognition's own audio source. */
  static AudioReader openStream(RecognizerContext context) throws IOException, AudioApiException {
    return ((AudioSource3) context.audioSourceProvider.get()).open(context);
  }
}
