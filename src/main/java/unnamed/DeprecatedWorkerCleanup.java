package unnamed;

final class DeprecatedWorkerCleanup implements sqc {
   private final VerifiedCallSettingsImpl settings;

   public DeprecatedWorkerCleanup(VerifiedCallSettingsImpl settings) {
      this.settings = settings;
   }

   @Override
   public final sss a(Object input) {
      VerifiedCallSettingsImpl settings = this.settings;
      input = (Void)input;
      return settings.settingsStore.clear();
   }
}
