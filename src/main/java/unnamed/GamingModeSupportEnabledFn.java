/*
 * Gate that reports gaming-mode support as enabled exactly when the injected flag provider yields
 * true, logging the outcome.
 */
package unnamed;

public final class GamingModeSupportEnabledFn implements BubbleGate {

  private static final Logger5 logger = Logger5.forClassName("com/android/incallui/gamingmodesupport/impl/GamingModeSupportEnabledFn");
  private final BindingProvider gamingModeFlag;

  public GamingModeSupportEnabledFn(BindingProvider provider) {
    gamingModeFlag = provider;
  }

  @Override
  public boolean isEnabled() {
    // The provider is queried on every call and nothing is stored here. A null Boolean would throw
    // when unboxed.
    if (!((Boolean) gamingModeFlag.a()).booleanValue()) {
      LogBuilder logApi = (LogBuilder) logger.atInfo();
      logApi.X("com/android/incallui/gamingmodesupport/impl/GamingModeSupportEnabledFn", "isEnabled", 27, "GamingModeSupportEnabledFn.java");
      logApi.q("disabled by flag");
      return false;
    } else {
      LogBuilder logApi = (LogBuilder) logger.atInfo();
      logApi.X("com/android/incallui/gamingmodesupport/impl/GamingModeSupportEnabledFn", "isEnabled", 31, "GamingModeSupportEnabledFn.java");
      logApi.q("enabled");
      return true;
    }
  }

}
