/*
 * Discards its input and returns null, turning any future's value into null.
 */
package unnamed;

final class CleanupUuidDiscarder implements Function {

  static final Function INSTANCE = new CleanupUuidDiscarder();

  private CleanupUuidDiscarder() {}

  @Override
  public final Object apply(Object inp) {
    return null;
  }
}
