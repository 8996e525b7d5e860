/*
 * Turns the optional from the core component into its recording availability's texts future, or
 * into an immediate null future when the optional is empty.
 */
package unnamed;

import java.util.Optional;

final class OptionalFutureTransformer implements AsyncFunction {
  static final AsyncFunction INSTANCE = new OptionalFutureTransformer();

  private OptionalFutureTransformer() {}

  @Override
  public final ListenableFuture apply(Object obj) {
    Optional optional = (Optional) obj;
    if (optional.isPresent()) {
      return ((RecordingAvailability) optional.get()).getTexts();
    }
    return ImmediateFuture.NULL;
  }
}
