/*
 * Holds a settings loader as a public final field.
 */
package unnamed;

public final class OptionsHolder {

  public final RevelioSettingsLoader settings;

  public OptionsHolder(RevelioSettingsLoader optionsProvider) {
    this.settings = optionsProvider;
  }
}
