/*
 * Maps a JobTarget to its descriptor's format(false) text, or to the literal "null" for a null
 * input.
 */
package unnamed;

final class DescribeFunction implements Function {
  public DescribeFunction() {
  }
  @Override
  public final Object apply(Object obj) {
    JobTarget target = (JobTarget) obj;
    if (target != null) {
      return target.getDescriptor().format(false);
    }
    return "null";
  }
}
