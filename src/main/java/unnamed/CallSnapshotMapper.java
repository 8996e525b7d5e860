package unnamed;

import java.util.Optional;

/** The playback callback of a call avatar session factory, when the factory is one. */
final class CallSnapshotMapper implements java.util.function.Function {
  static final CallSnapshotMapper INSTANCE = new CallSnapshotMapper();

  private CallSnapshotMapper() {}

  @Override
  public Object apply(Object factory) {
    return factory instanceof AudioPlaybackCallback ? Optional.of(factory) : Optional.empty();
  }
}
