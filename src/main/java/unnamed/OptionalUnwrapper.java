/*
 * Pulls the AudioTee out of an Optional and throws EmptyOptionalException when it is absent, so an
 * empty value surfaces as the same exception type AwaitBufferFunction throws.
 */
package unnamed;

import java.util.Optional;

/** Unwraps the AudioTee from an Optional. */
final class OptionalUnwrapper implements Function {

  static final Function INSTANCE = new OptionalUnwrapper();

  private OptionalUnwrapper() {}

  @Override
  public Object apply(Object input) {
    Optional optional = (Optional) input;
    if (!optional.isPresent()) {
      throw new EmptyOptionalException();
    }

    return (AudioTee) optional.get();
  }
}
