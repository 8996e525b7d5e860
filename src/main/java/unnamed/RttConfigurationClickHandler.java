/*
 * Holds the RttSettingsFragment that the change listeners use to reach its preference.
 */
package unnamed;

public final class RttConfigurationClickHandler {
  public final RttSettingsFragment fragment;

  public RttConfigurationClickHandler(RttSettingsFragment fragment) {
    this.fragment = fragment;
  }
}
