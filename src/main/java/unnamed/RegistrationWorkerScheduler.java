/*
 * Follow-up step after the enabled flag is stored: it schedules or cancels the background work
 * that matches the new setting. Four futures are built in order: the registration request, the
 * sync worker change, the enable-or-disable state request, and the settings-changed request. They
 * are joined with whenAllSucceed, so any single failure fails the result. When the
 * workers-disabled flag is on, the first two become immediate null futures plus an info log, while
 * the last two are still enqueued.
 */
package unnamed;

final class RegistrationWorkerScheduler implements AsyncFunction {
   private final VerifiedCallSettingsImpl settings;
   private final boolean enable;

   public RegistrationWorkerScheduler(VerifiedCallSettingsImpl settings, boolean enable) {
      this.settings = settings;
      this.enable = enable;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      VerifiedCallSettingsImpl settings = this.settings;
      boolean enable = this.enable;
      input = (Void)input;
      // The event is logged only when enabling; disabling logs nothing here.
      if (enable) {
         settings.eventLogger.log(25);
      }

      ListenableFuture registrationFuture;
      // The flag is read separately for each of the two gated steps, each read taking the value
      // current at that point.
      if (((Boolean)settings.workersDisabledFlag.a()).booleanValue()) {
         LogBuilder logApi = (LogBuilder)VerifiedCallSettingsImpl.LOGGER.atInfo();
         logApi.X("com/android/dialer/businessvoice/verifiedcall/impl/settings/VerifiedCallSettingsImpl", "setDeprecatedRegistrationWorker", 126, "VerifiedCallSettingsImpl.java");
         logApi.q("Verified Call workers are disabled");
         registrationFuture = ImmediateFuture.NULL;
      } else {
         WorkScheduler scheduler = (WorkScheduler)settings.workManagerProvider.a();
         TikTokWorkSpec request;
         // The same enable flag picks between the two registration requests held by the settings.
         if (enable) {
            request = settings.registrationEnableRequest;
         } else {
            request = settings.registrationDisableRequest;
         }

         // The enqueued work's UUID is discarded, so this future carries only completion.
         registrationFuture = FutureTransforms.transform(scheduler.enqueue(request), NullUuidFunction.INSTANCE, settings.backgroundExecutor);
      }

      ListenableFuture syncFuture;
      if (((Boolean)settings.workersDisabledFlag.a()).booleanValue()) {
         LogBuilder logApi = (LogBuilder)VerifiedCallSettingsImpl.LOGGER.atInfo();
         logApi.X("com/android/dialer/businessvoice/verifiedcall/impl/settings/VerifiedCallSettingsImpl", "setDeprecatedCallVerifierSyncWorker", 140, "VerifiedCallSettingsImpl.java");
         logApi.q("Verified Call workers are disabled");
         syncFuture = ImmediateFuture.NULL;
      } else {
         WorkScheduler scheduler = (WorkScheduler)settings.workManagerProvider.a();
         if (enable) {
            syncFuture = FutureTransforms.transform(scheduler.enqueue(settings.callVerifierSyncRequest), NullUuidClearFunction.INSTANCE, settings.backgroundExecutor);
         } else {
            // Disabling cancels all work tagged with the sync worker's name; only after the cancel
            // completes does DeprecatedWorkerCleanup run, and its future becomes syncFuture.
            syncFuture = FutureTransforms.transformAsync(scheduler.cancelByTag(settings.syncWorkerName), new DeprecatedWorkerCleanup(settings), settings.backgroundExecutor);
         }
      }

      WorkScheduler stateScheduler;
      TikTokWorkSpec stateRequest;
      // These two enqueues are not gated by the workers-disabled flag, unlike the steps above.
      if (enable) {
         stateScheduler = (WorkScheduler)settings.workManagerProvider.a();
         stateRequest = settings.enableWorkRequest;
      } else {
         stateScheduler = (WorkScheduler)settings.workManagerProvider.a();
         stateRequest = settings.disableWorkRequest;
      }

      // NullResultCallable makes the combined future finish with null once all four futures
      // succeed, running on the background executor.
      return FutureTransforms.whenAllSucceed(registrationFuture, syncFuture, stateScheduler.enqueue(stateRequest), ((WorkScheduler)settings.workManagerProvider.a()).enqueue(settings.settingChangedRequest))
            .call(NullResultCallable.INSTANCE, settings.backgroundExecutor);
   }
}
