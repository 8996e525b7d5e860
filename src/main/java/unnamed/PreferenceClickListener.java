package unnamed;

/** Stand-in for the preference click listener of androidx.preference. */
public interface PreferenceClickListener {
  /** True consumes the click. */
  boolean onPreferenceClick();
}
