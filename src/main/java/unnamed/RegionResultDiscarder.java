/*
 * Ignores the enqueue result and returns null, so onTokenReceived yields a null future.
 */
package unnamed;

final class RegionResultDiscarder implements Function {

  static final Function INSTANCE = new RegionResultDiscarder();

  private RegionResultDiscarder() {}

  @Override
  public final Object apply(Object inp) {
    return null;
  }
}
