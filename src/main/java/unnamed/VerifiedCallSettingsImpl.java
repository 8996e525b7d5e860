/*
 * Controller for the verified call setting: the enabled flag lives in a proto data store, and
 * changing it also reschedules background work. getConsentFlow reads the store and extracts the
 * flag. setApostilleEnabled first writes the new flag with EnabledSetter, and only after that
 * write succeeds does it run RegistrationWorkerScheduler. That step reads the work requests,
 * executor, store and flag providers held here as public fields.
 */
package unnamed;

public final class VerifiedCallSettingsImpl implements ApostilleController {
   public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/settings/VerifiedCallSettingsImpl");
   private final ProtoStore dataStore;
   public final BindingProvider workManagerProvider;
   public final TikTokWorkSpec registrationDisableRequest;
   public final TikTokWorkSpec registrationEnableRequest;
   public final TikTokWorkSpec settingChangedRequest;
   public final TikTokWorkSpec enableWorkRequest;
   public final TikTokWorkSpec disableWorkRequest;
   public final ListeningExecutorService backgroundExecutor;
   public final TikTokWorkSpec callVerifierSyncRequest;
   public final String syncWorkerName;
   public final BusinessCacheService settingsStore;
   public final BuildChannelProvider eventLogger;
   public final BindingProvider workersDisabledFlag;

   public VerifiedCallSettingsImpl(ProtoStore dataStore, BindingProvider workManagerProvider, TikTokWorkSpec registrationDisableRequest, TikTokWorkSpec registrationEnableRequest, TikTokWorkSpec callVerifierSyncRequest, TikTokWorkSpec settingChangedRequest, TikTokWorkSpec enableWorkRequest, TikTokWorkSpec disableWorkRequest, ListeningExecutorService backgroundExecutor, BusinessCacheService settingsStore, BuildChannelProvider eventLogger, BindingProvider workersDisabledFlag) {
      this.dataStore = dataStore;
      this.workManagerProvider = workManagerProvider;
      this.registrationDisableRequest = registrationDisableRequest;
      this.registrationEnableRequest = registrationEnableRequest;
      this.settingChangedRequest = settingChangedRequest;
      this.enableWorkRequest = enableWorkRequest;
      this.disableWorkRequest = disableWorkRequest;
      this.backgroundExecutor = backgroundExecutor;
      this.callVerifierSyncRequest = callVerifierSyncRequest;
      // A fixed value, not a constructor argument; RegistrationWorkerScheduler cancels work by
      // this tag when disabling.
      this.syncWorkerName = "com.android.dialer.businessvoice.verifiedcall.impl.worker.CallVerifierSyncWorker";
      this.settingsStore = settingsStore;
      this.eventLogger = eventLogger;
      this.workersDisabledFlag = workersDisabledFlag;
   }

   @Override
   public final ListenableFuture getConsentFlow() {
      ListenableFuture data = this.dataStore.read();
      DirectExecutor directExecutor = DirectExecutor.INSTANCE;
      // The extraction is a single field read, so it runs on the direct executor instead of a hop
      // to another thread.
      return FutureTransforms.transform(data, EnabledExtractor.INSTANCE, directExecutor);
   }

   @Override
   public final ListenableFuture setApostilleEnabled(boolean enabled) {
      ProtoStore dataStore = this.dataStore;
      Object setter = new EnabledSetter(enabled);
      ListeningExecutorService executor = this.backgroundExecutor;
      // If the store update fails, the worker step is skipped and the returned future fails with
      // that error.
      return TracedFuture.from(dataStore.update((Function)setter, executor)).transformAsync(new RegistrationWorkerScheduler(this, enabled), this.backgroundExecutor);
   }
}
