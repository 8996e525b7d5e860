/*
 * Maps an enabled flag to a future archived-voicemail count: zero at once when disabled, a failed
 * future when the app is not the default dialer, and otherwise an ArchivedCountCallable run on the
 * fetcher's background executor.
 */
package unnamed;

final class ArchivedCountFunction implements AsyncFunction {
   private final VisualVoicemailFetcher fetcher;

   public ArchivedCountFunction(VisualVoicemailFetcher fetcher) {
      this.fetcher = fetcher;
   }

   @Override
   public final ListenableFuture apply(Object enabled) {
      VisualVoicemailFetcher fetcher = this.fetcher;
      ListenableFuture countFuture;
      if (!(Boolean)enabled) {
         countFuture = Futures.immediateFuture(0);
      } else {
         LogBuilder logApi = (LogBuilder)VisualVoicemailFetcher.logger.atInfo();
         logApi.X("com/android/dialer/app/calllog/VisualVoicemailFetcher", "getArchivedVoicemailCount", 181, "VisualVoicemailFetcher.java");
         logApi.q("enter");
         // The default-dialer check runs before any query is queued, so without that role the
         // caller gets an IllegalStateException through the future instead of a count.
         if (!PhoneAccountUtils.isDefaultDialer(fetcher.context)) {
            countFuture = Futures.immediateFailedFuture(new IllegalStateException("Google dialer missing voicemail access."));
         } else {
            countFuture = fetcher.backgroundExecutor.submit(Callables.wrapCallable(new ArchivedCountCallable(fetcher)));
         }
      }

      return countFuture;
   }
}
