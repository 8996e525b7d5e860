package unnamed;

public final class GamingModeSupportEnabledFn implements BubbleGate {

  private static final sgt logger = sgt.g("com/android/incallui/gamingmodesupport/impl/GamingModeSupportEnabledFn");
  private final uzm gamingModeFlag;

  public GamingModeSupportEnabledFn(uzm provider) {
    gamingModeFlag = provider;
  }

  @Override
  public boolean isEnabled() {
    // The flag is queried on every call and not cached here. A null Boolean would throw when
    // unboxed.
    if (!((Boolean) gamingModeFlag.a()).booleanValue()) {
      sgq logApi = (sgq) logger.d();
      logApi.X("com/android/incallui/gamingmodesupport/impl/GamingModeSupportEnabledFn", "isEnabled", 27, "GamingModeSupportEnabledFn.java");
      logApi.q("disabled by flag");
      return false;
    } else {
      sgq logApi = (sgq) logger.d();
      logApi.X("com/android/incallui/gamingmodesupport/impl/GamingModeSupportEnabledFn", "isEnabled", 31, "GamingModeSupportEnabledFn.java");
      logApi.q("enabled");
      return true;
    }
  }

}
