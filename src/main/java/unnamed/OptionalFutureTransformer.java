package unnamed;

import java.util.Optional;

final class OptionalFutureTransformer implements AsyncTransformer {
  static final AsyncTransformer INSTANCE = new OptionalFutureTransformer();

  private OptionalFutureTransformer() {}

  @Override
  public final ListenableResult apply(Object obj) {
    Optional optional = (Optional) obj;
    if (optional.isPresent()) {
      return ((RecordingAvailability) optional.get()).getTexts();
    }
    return CompletedFuture.NULL;
  }
}
