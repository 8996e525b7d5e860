/*
 * Maps an Integer to its ResponseStatus and uses UNRECOGNIZED for numbers that forNumber cannot
 * match. A null argument fails when it is unboxed.
 */
package unnamed;

final class ResponseStatusConverter implements ObjectConverter {
  public ResponseStatusConverter() {
  }

  @Override
  public final Object convert(Object number) {
    int value = (Integer) number;
    ResponseStatus done = ResponseStatus.forNumber(value);
    return done == null ? ResponseStatus.UNRECOGNIZED : done;
  }
}
