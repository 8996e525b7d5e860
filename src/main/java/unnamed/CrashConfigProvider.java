package unnamed;

/** Provides the crash metrics settings it was made with. */
public final class CrashConfigProvider implements BindingProvider {
  private final CrashConfig config;

  public CrashConfigProvider(CrashConfig config) {
    this.config = config;
  }

  public CrashConfig get() {
    return config;
  }

  @Override
  public Object a() {
    return config;
  }
}
