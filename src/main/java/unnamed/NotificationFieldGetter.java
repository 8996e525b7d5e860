/*
 * Shared stateless Function that returns the type field of a NotificationModelPriority argument.
 */
package unnamed;

import java.util.function.Function;

final class NotificationFieldGetter implements Function {
  static final Function INSTANCE;
  
  private NotificationFieldGetter() {
  }
  
  @Override
  public final Object apply(Object p1) {
    return ((NotificationModelPriority)p1).type;
  }
  
  static {
    // The single instance is created once, in the static initializer.
    NotificationFieldGetter notificationFieldGetter = new NotificationFieldGetter();
    INSTANCE = notificationFieldGetter;
  }
}
