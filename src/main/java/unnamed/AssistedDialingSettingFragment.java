package unnamed;

/** The assisted dialing settings: a switch that turns assisted dialing on or off. */
public final class AssistedDialingSettingFragment extends PreferenceFragmentCompat {
  @Override
  public final void onCreatePreferences() {
    addPreferencesFromResource(R.xml.assisted_dialing_setting);
  }
}
