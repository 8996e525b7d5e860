/*
 * Stateless consumer that tells a registered selector to stop its active source; it is used when
 * the multicaster's last tee is removed.
 */
package unnamed;

import java.util.function.Consumer;

final class DeactivateSourceConsumer implements Consumer<SelectorHolder> {
  static final Consumer<SelectorHolder> INSTANCE = new DeactivateSourceConsumer();

  private DeactivateSourceConsumer() {}

  @Override
  public void accept(SelectorHolder t) {
    t.selector.deactivateSource();
  }
}
