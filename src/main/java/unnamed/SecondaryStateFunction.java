/*
 * Function that maps a call-scope ComponentHolder to its NotificationStateProvider's
 * secondary-state future, through the shared INSTANCE.
 */
package unnamed;

import java.util.function.Function;

final class SecondaryStateFunction
    implements Function {
  static final Function INSTANCE = new SecondaryStateFunction();

  private SecondaryStateFunction() {}

  @Override
  public final Object apply(Object scope) {
    return ((NotificationStateProvider) ComponentLocator.get((ComponentHolder) scope, NotificationStateProvider.class)).getSecondaryState();
  }
}
