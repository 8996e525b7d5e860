/*
 * Ignores the error and returns SpamListChecker's failure result when the cleanup worker's cache
 * refresh fails.
 */
package unnamed;

final class CleanupFailureMapper implements Function {

  static final Function INSTANCE = new CleanupFailureMapper();

  private CleanupFailureMapper() {}

  @Override
  public final Object apply(Object inp) {
    return SpamListChecker.getFailureResult();
  }
}
