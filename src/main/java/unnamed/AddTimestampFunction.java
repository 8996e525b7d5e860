/*
 * Pairs a status list with the wall-clock time in milliseconds at the moment apply runs, through
 * TimestampedContent.a.
 */
package unnamed;

final class AddTimestampFunction implements Function {
  public AddTimestampFunction() {}

  @Override
  public Object apply(Object input) {
    return TimestampedContent.a((ImmutableList) input, System.currentTimeMillis());
  }
}
