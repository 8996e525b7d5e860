/*
 * Maps a Boolean flag value to a REVELIO_ENABLED settings stat, 1 for true and 0 for false,
 * through one shared instance.
 */
package unnamed;

public final class RevelioEnabledFlagConverter implements Function {

  public static final Function INSTANCE = new RevelioEnabledFlagConverter();

  private RevelioEnabledFlagConverter() {}

  @Override
  public final Object apply(Object value) {
    return SettingsStat.of("REVELIO_ENABLED", ((Boolean) value).booleanValue() ? 1 : 0);
  }
}
