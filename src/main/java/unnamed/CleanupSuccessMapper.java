/*
 * Ignores the refresh result and returns SpamListChecker's success result once the cleanup
 * worker's cache refresh completes.
 */
package unnamed;

final class CleanupSuccessMapper implements Function {

  static final Function INSTANCE = new CleanupSuccessMapper();

  private CleanupSuccessMapper() {}

  @Override
  public final Object apply(Object inp) {
    return SpamListChecker.getSuccessResult();
  }
}
