/*
 * Maps an RttConfiguration to an Optional FragmentMetadata: empty for UNSUPPORTED, otherwise the
 * two settings fragment class names. RttSettingsFragmentMetadataProvider applies the shared
 * INSTANCE to each loaded configuration.
 */
package unnamed;

import java.util.Optional;

final class FragmentMetadataFn implements Function {
  static final Function INSTANCE = new FragmentMetadataFn();

  private FragmentMetadataFn() {}

  @Override
  public final Object apply(Object configuration) {
    return configuration == RttConfiguration.UNSUPPORTED
        ? Optional.empty()
        : Optional.of(
            new FragmentMetadata(
                AccessibilitySettingsFragment.class.getName(),
                RttSettingsFragment.class.getName()));
  }
}
