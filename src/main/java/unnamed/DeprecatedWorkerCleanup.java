/*
 * Async step for the disable path of RegistrationWorkerScheduler, which runs it after the sync
 * worker's tag is cancelled; it ignores its Void input and returns the settings store's newEntry
 * future.
 */
package unnamed;

final class DeprecatedWorkerCleanup implements AsyncFunction {
   private final VerifiedCallSettingsImpl settings;

   public DeprecatedWorkerCleanup(VerifiedCallSettingsImpl settings) {
      this.settings = settings;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      VerifiedCallSettingsImpl settings = this.settings;
      input = (Void)input;
      return settings.settingsStore.newEntry();
   }
}
