package unnamed;

/**
 * Starts with the empty options from ImmutableList.of() rather than null.
 */
public final class SettingsHolder {
   public ImmutableList options;

   public SettingsHolder() {
      ImmutableList emptyOptions = ImmutableList.of();
      this.options = emptyOptions;
   }
}
