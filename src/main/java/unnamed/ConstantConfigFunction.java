/*
 * Maps any string key to the one config it was built with, so buildConfigMap gives every ID the
 * same value.
 */
package unnamed;

import java.util.function.Function;

final class ConstantConfigFunction implements Function {

  private final WifiCallingIconsConfig fallback;

  public ConstantConfigFunction(WifiCallingIconsConfig fallback) {
    this.fallback = fallback;
  }

  @Override
  public final Object apply(Object t) {
    WifiCallingIconsConfig fallback = this.fallback;
    // The key is only cast and never used.
    String value = (String) t;
    return fallback;
  }
}
