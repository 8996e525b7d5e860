/*
 * Shows the RTT visibility choice as three radio buttons along with a description title, secondary
 * text, lock icon and bullet list. Binding the holder finds the views, maps each button to its
 * RttConfiguration, routes clicks to onRadioButtonClick, and picks the texts from two country
 * flags. setRttConfiguration and binding both call updateRadioButtons, which waits until buttons
 * and configuration are both present, so either may come first. A click on a new configuration
 * goes through rttChangeHandler's fragment to its preference helper, and the outcome goes to the
 * RTT change listeners; the stored configuration changes only through setRttConfiguration.
 */
package com.android.dialer.rtt.settings.impl.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BulletSpan;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.preference.Preference;

import java.util.Map;
import java.util.Optional;

import unnamed.CallbackRegistrar;
import unnamed.DefaultLabelResolver;
import unnamed.DialerStrings;
import unnamed.EventLogger;
import unnamed.LocaleUtils;
import unnamed.RttConfigChangedFailureListener;
import unnamed.RttConfigChangedSuccessListener;
import unnamed.RttConfiguration;
import unnamed.RttConfigurationClickHandler;
import unnamed.RttSettingsFragment;
import unnamed.PreferenceViewHolder;
import unnamed.Checks;
import unnamed.Logger5;

public final class RttSettingsPreferenceCompat extends Preference {

  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/rtt/settings/impl/ui/RttSettingsPreferenceCompat");
  /**
   * Filled on each bind; onRadioButtonClick uses it to turn the clicked view into a configuration.
   */
  private final Map<RadioButton, RttConfiguration> buttonConfigurations = new ArrayMap<>();
  /**
   * Null until assigned; while null, clicks are ignored.
   */
  public RttConfigurationClickHandler rttChangeHandler;
  private TextView titleView;
  private TextView secondaryTextView;
  private ImageView iconView;
  private TextView bulletListView;
  private RadioButton notVisibleButton;
  private RadioButton visibleDuringCallButton;
  private RadioButton alwaysVisibleButton;
  /**
   * Empty until setRttConfiguration; updateRadioButtons does nothing while empty.
   */
  private Optional<RttConfiguration> rttConfiguration = Optional.empty();

  public RttSettingsPreferenceCompat(Context context) {
    super(context);
  }

  public RttSettingsPreferenceCompat(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Resolves the title from a static and a dynamic string, and LinkMovementMethod makes any link
   * spans in the result respond to taps.
   */
  private void setDescriptionText(String staticTitleString, String dynamicTitleString) {
    titleView.setText(
        DefaultLabelResolver.resolve(staticTitleString, dynamicTitleString, j.getApplicationContext()));
    titleView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * Gives each string a BulletSpan over its whole length and appends the items with no separator
   * between them; an empty array leaves the view with empty text.
   */
  private void setBulletPoints(String[] bulletStrings) {
    // The float dimension is truncated to whole pixels for the bullet indent.
    int bulletIndent = (int) j.getResources().getDimension(2131165330);
    SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();

    for (String bulletString : bulletStrings) {
      SpannableString bulletItem = new SpannableString(bulletString);
      bulletItem.setSpan(
          new BulletSpan(bulletIndent), 0, bulletString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannableBuilder.append(bulletItem);
    }
    bulletListView.setText(spannableBuilder);
  }

  @Override
  public void a(PreferenceViewHolder holder) {
    super.a(holder);
    LOGGER.atInfo().X("com/android/dialer/rtt/settings/impl/ui/RttSettingsPreferenceCompat", "onBindViewHolder", 68, "RttSettingsPreferenceCompat.java").q("onBindViewHolder");
    notVisibleButton = Checks.checkNotNull((RadioButton) holder.C(R.id.rtt_not_visible));
    visibleDuringCallButton = Checks.checkNotNull((RadioButton) holder.C(R.id.rtt_visible_during_call));
    alwaysVisibleButton = Checks.checkNotNull((RadioButton) holder.C(R.id.rtt_always_visible));

    // Each bind adds the holder's buttons; onRadioButtonClick relies on these entries to find the
    // chosen configuration.
    buttonConfigurations.put(notVisibleButton, RttConfiguration.NOT_VISIBLE);
    buttonConfigurations.put(visibleDuringCallButton, RttConfiguration.VISIBLE_DURING_CALL);
    buttonConfigurations.put(alwaysVisibleButton, RttConfiguration.ALWAYS_VISIBLE);
    notVisibleButton.setOnClickListener(this::onRadioButtonClick);
    visibleDuringCallButton.setOnClickListener(this::onRadioButtonClick);
    alwaysVisibleButton.setOnClickListener(this::onRadioButtonClick);

    // Runs before the text views are looked up because it touches only the radio buttons.
    updateRadioButtons();
    titleView = Checks.checkNotNull((TextView) holder.C(R.id.description_title));
    secondaryTextView = Checks.checkNotNull((TextView) holder.C(R.id.secondary_title));
    bulletListView = Checks.checkNotNull((TextView) holder.C(R.id.bullet_description));
    iconView = Checks.checkNotNull((ImageView) holder.C(R.id.lock_icon));

    // The one-on-one flag is tested first, so when both flags are true the one-on-one texts win.
    // Only the one-on-one and Canada branches show the secondary text, only Canada shows the lock
    // icon, and the other two branches pass the locale's language code as a format argument.
    boolean isOneOnOneCountry =
        ((Boolean) EventLogger.get(j).oneOnOneRttEnabled().get());
    boolean isCanadaCountry = ((Boolean) EventLogger.get(j).canadaRttEnabled().get());

    if (isOneOnOneCountry) {
      setDescriptionText(
          j.getString(2132018394),
          j.getString(
              2132018417, LocaleUtils.getLocale(this.j).getLanguage()));
      secondaryTextView.setVisibility(View.VISIBLE);
      setBulletPoints(j.getResources().getStringArray(2130903070));
      iconView.setVisibility(View.GONE);
    } else if (isCanadaCountry) {
      setDescriptionText(
          j.getString(2132018395),
          j.getString(2132018418));
      secondaryTextView.setVisibility(View.VISIBLE);
      setBulletPoints(j.getResources().getStringArray(2130903072));
      iconView.setVisibility(View.VISIBLE);
    } else {
      setDescriptionText(
          j.getString(2132018393),
          j.getString(
              2132018417, LocaleUtils.getLocale(this.j).getLanguage()));
      secondaryTextView.setVisibility(View.GONE);
      setBulletPoints(j.getResources().getStringArray(2130903071));
      iconView.setVisibility(View.GONE);
    }
  }

  /**
   * Stores the configuration and refreshes the buttons; before the first bind the refresh returns
   * early and the next bind applies it.
   */
  public void setRttConfiguration(RttConfiguration rttConfiguration) {
    LOGGER.atInfo().X("com/android/dialer/rtt/settings/impl/ui/RttSettingsPreferenceCompat", "setRttConfiguration", 115, "RttSettingsPreferenceCompat.java").q("setRttConfiguration");
    this.rttConfiguration = Optional.of(rttConfiguration);
    updateRadioButtons();
  }

  /**
   * Returns early until the buttons are bound and a configuration is set. It then checks one
   * button chosen by ordinal: 0 and 1 both select the not-visible button, 2 visible during call, 3
   * always visible; ordinal 4 and any other throw AssertionError.
   */
  public void updateRadioButtons() {
    if (notVisibleButton == null || visibleDuringCallButton == null || alwaysVisibleButton == null) {
      LOGGER.atInfo().X("com/android/dialer/rtt/settings/impl/ui/RttSettingsPreferenceCompat", "updateCheckedStateUi", 125, "RttSettingsPreferenceCompat.java").q("radio buttons have not been initialized");
      return;
    }

    if (!rttConfiguration.isPresent()) {
      LOGGER.atInfo().X("com/android/dialer/rtt/settings/impl/ui/RttSettingsPreferenceCompat", "updateCheckedStateUi", 130, "RttSettingsPreferenceCompat.java").q("rtt configuration is not available");
      return;
    }
    LOGGER.atInfo().X("com/android/dialer/rtt/settings/impl/ui/RttSettingsPreferenceCompat", "updateCheckedStateUi", 134, "RttSettingsPreferenceCompat.java").q("update checked state of radio buttons");
    // All three are cleared first so exactly one ends up checked, whatever the earlier state.
    notVisibleButton.setChecked(false);
    visibleDuringCallButton.setChecked(false);
    alwaysVisibleButton.setChecked(false);

    RadioButton selectedButton;
    switch (rttConfiguration.get().ordinal()) {
      case 0:
      case 1:
        selectedButton = notVisibleButton;
        break;
      case 2:
        selectedButton = visibleDuringCallButton;
        break;
      case 3:
        selectedButton = alwaysVisibleButton;
        break;
      case 4:
        throw new AssertionError("the fragment should only be used when RTT visibility is not UNSUPPORTED");
      default:
        throw new AssertionError(
            (new StringBuilder(64 + String.valueOf(rttConfiguration.get().name()).length()))
                .append("Unexpected rtt configuration: ")
                .append(rttConfiguration.get().name())
                .toString());
    }
    selectedButton.setChecked(true);
  }

  /**
   * Looks up the clicked button's configuration and, if it differs from the stored one and a
   * handler is set, asks the fragment's preference helper to save it.
   */
  public void onRadioButtonClick(View view) {
    LOGGER.atInfo().X("com/android/dialer/rtt/settings/impl/ui/RttSettingsPreferenceCompat", "onRadioButtonClick", 161, "RttSettingsPreferenceCompat.java").q("onRadioButtonClick");

    RttConfiguration selectedConfiguration = buttonConfigurations.get((RadioButton) view);
    // Ignores unknown views and a tap on the configuration already set. A missing
    // rttConfiguration matches no button.
    if (selectedConfiguration == null || selectedConfiguration.equals(rttConfiguration.orElse(null))) {
      return;
    }

    RttConfigurationClickHandler handler = rttChangeHandler;
    if (handler != null) {
      // The registrar key has no per-instance part.
      CallbackRegistrar changeListener =
          CallbackRegistrar.create(handler.fragment.getChildFragmentManager(), "RttSettingsFragment.changeListener");
      RttSettingsFragment fragment = handler.fragment;
      // The success listener is given the selected configuration; failures go to
      // RttConfigChangedFailureListener.
      changeListener.listen(
          fragment.contextWrapper,
          fragment.preferenceHelper.setRttConfiguration(selectedConfiguration),
          new RttConfigChangedSuccessListener(handler, selectedConfiguration),
          new RttConfigChangedFailureListener(handler));
    }
  }
}
