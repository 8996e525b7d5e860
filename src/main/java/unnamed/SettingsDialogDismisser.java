/*
 * Maps the stored dialog fragment to its dialog field for Optional.map; a null dialog leaves the
 * Optional empty.
 */
package unnamed;

import java.util.function.Function;

final class SettingsDialogDismisser implements Function {

  static final Function INSTANCE = new SettingsDialogDismisser();

  private SettingsDialogDismisser() {
  }

  @Override
  public final Object apply(Object obj) {
    return ((CallerActionPreferenceDialog) obj).dialog;
  }
}
