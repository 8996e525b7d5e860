package unnamed;

/** Receives a copy of the audio an {@link AudioReader} reads. */
@FunctionalInterface
public interface AudioSink {
  void onAudioData(byte[] audioData);
}
