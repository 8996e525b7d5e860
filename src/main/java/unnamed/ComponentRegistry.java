package unnamed;

/**
 * Process-wide holder of the locator that main-thread tasks post their results through; the
 * locator is a {@link MainHandlerLocator}, which makes its main-thread handler on first use.
 */
public final class ComponentRegistry {
  private static final ComponentRegistry INSTANCE = new ComponentRegistry();

  public final ComponentLocator locator = new MainHandlerLocator();

  private ComponentRegistry() {}

  public static ComponentRegistry getInstance() {
    return INSTANCE;
  }
}
