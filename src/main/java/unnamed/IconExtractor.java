package unnamed;

import java.util.function.Function;

/**
 * Stateless shared getter for a NotificationIcon argument's type field, which ranks the icons.
 */
final class IconExtractor implements Function {
  static final Function INSTANCE = new IconExtractor();
  
  private IconExtractor() {
  }
  
  @Override
  public final Object apply(Object object) {
    return ((NotificationIcon)object).type;
  }
}
