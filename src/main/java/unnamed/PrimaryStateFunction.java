/*
 * Function that maps a call-scope ComponentHolder to its NotificationStateProvider's primary-state
 * future; it is shared through the single INSTANCE.
 */
package unnamed;

import java.util.function.Function;

final class PrimaryStateFunction implements Function {

  static final Function INSTANCE = new PrimaryStateFunction();

  private PrimaryStateFunction() {}

  @Override
  public final Object apply(Object input) {
    ComponentHolder scope = (ComponentHolder) input;
    return ((NotificationStateProvider) ComponentLocator.get(scope, NotificationStateProvider.class)).getPrimaryState();
  }
}
