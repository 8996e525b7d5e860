/*
 * Stores the resolved icon map in the shared builder and builds the content; build throws
 * IllegalStateException if rttConfiguration was never set.
 */
package unnamed;

final class WifiIconsConfigSetter implements Function {
  private final CallLogUiContentBuilder builder;

  public WifiIconsConfigSetter(final CallLogUiContentBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final Object apply(final Object o) {
    final CallLogUiContentBuilder builder = this.builder;
    builder.setWifiIconsConfig((ImmutableMap)o);
    return builder.build();
  }
}
