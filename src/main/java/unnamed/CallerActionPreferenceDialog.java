/*
 * Dialog fragment for a caller-action preference. When its view is bound, it puts the preference's
 * key in a text view, stores the three radio buttons on the preference, maps each button to a
 * caller action, routes clicks to the preference and refreshes the UI. Preparing the dialog
 * builder stores this fragment on the preference as its component, and
 * PreferenceChangeSuccessHandler later uses that component to dismiss the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.dialer.revelio.impl.settings.CallerActionPreferenceCompat;

public final class CallerActionPreferenceDialog extends BasePreferenceDialogFragment {

  public CallerActionPreferenceDialog() {
  }

  /**
   * Assumes the bound preference is a CallerActionPreferenceCompat; any other type fails the cast.
   */
  private final CallerActionPreferenceCompat getSettings() {
    return (CallerActionPreferenceCompat) getPreference();
  }

  @Override
  protected final void onBindDialogView2(View view) {
    super.onBindDialogView2(view);
    CallerActionPreferenceCompat settings = getSettings();
    ((LogBuilder) CallerActionPreferenceCompat.LOGGER.atInfo()).withInjectedLogSite("com/android/dialer/revelio/impl/settings/CallerActionPreferenceCompat", "onDialogViewBound", 100, "CallerActionPreferenceCompat.java").log("onBindDialogView() for \"%s\"", settings.q);

    ((TextView) view.findViewById(2131428529)).setText(settings.key);

    settings.firstRadioButton = (RadioButton) view.findViewById(2131427505);
    settings.secondRadioButton = (RadioButton) view.findViewById(2131427504);
    settings.thirdRadioButton = (RadioButton) view.findViewById(2131427506);

    // Fixed mapping: the first button rings, the second screens automatically and the third
    // silently declines.
    settings.radioButtonActions.put(settings.firstRadioButton, CallerType.RING_PHONE);
    settings.radioButtonActions.put(settings.secondRadioButton, CallerType.AUTOMATICALLY_SCREEN);
    settings.radioButtonActions.put(settings.thirdRadioButton, CallerType.SILENTLY_DECLINE);

    // All three buttons share one click handler on the preference, which receives the clicked
    // view.
    settings.firstRadioButton.setOnClickListener(v -> settings.onRadioButtonClick(v));
    settings.secondRadioButton.setOnClickListener(v -> settings.onRadioButtonClick(v));
    settings.thirdRadioButton.setOnClickListener(v -> settings.onRadioButtonClick(v));

    // Runs last, once the buttons and their mapped actions are in place on the preference.
    settings.updateUi();
  }

  /**
   * Closing the dialog saves nothing here; changes are applied through the click handler.
   */
  @Override
  public final void onDialogClosed(boolean z) {
  }

  @Override
  protected final void onPrepareDialogBuilder(AlertDialogBuilder builder) {
    // Without this assignment component stays null, and the success handler then has no dialog to
    // dismiss.
    getSettings().component = this;
  }
}
