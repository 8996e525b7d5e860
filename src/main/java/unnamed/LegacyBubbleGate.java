/*
 * Bubble gate that reports the legacy bubble as enabled only when the system bubble flag passed at
 * construction is false, logging an info line each time it reports disabled.
 */
package unnamed;

public final class LegacyBubbleGate implements BubbleGate {
  private static final Logger5 logger =
      Logger5.forClassName("com/android/bubble/impl/BubbleEnabledFn");

  private final boolean systemBubbleEnabled;

  public LegacyBubbleGate(boolean systemBubbleEnabled) {
    this.systemBubbleEnabled = systemBubbleEnabled;
  }

  @Override
  public boolean isEnabled() {
    if (systemBubbleEnabled) {
      logger
          .atInfo()
          .withInjectedLogSite(
              "com/android/bubble/impl/BubbleEnabledFn",
              "isEnabled",
              23,
              "BubbleEnabledFn.java")
          .log("Legacy bubble disabled, because system Bubble is enabled");
      return false;
    }
    return true;
  }
}
