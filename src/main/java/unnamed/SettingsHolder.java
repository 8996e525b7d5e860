package unnamed;

/**
 * Starts with the empty options from scb.c() rather than null.
 */
public final class SettingsHolder {
   public scb options;

   public SettingsHolder() {
      scb emptyOptions = scb.c();
      this.options = emptyOptions;
   }
}
