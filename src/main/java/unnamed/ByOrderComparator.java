/*
 * Orders JobTargets by delegating to their descriptors' compareWith.
 */
package unnamed;

import java.util.Comparator;

final class ByOrderComparator implements Comparator {
  /**
   * The only instance, since the constructor is private; the comparator holds no state.
   */
  static final Comparator COMPARATOR = new ByOrderComparator();
  private ByOrderComparator() {
  }
  @Override
  public final int compare(Object obj, Object obj2) {
    JobTarget target = (JobTarget) obj;
    JobTarget target2 = (JobTarget) obj2;
    return target.getDescriptor().compareWith(target2.getDescriptor());
  }
}
