package unnamed;

final class ArchivedCountFunction implements sqc {
   private final VisualVoicemailFetcher fetcher;

   public ArchivedCountFunction(VisualVoicemailFetcher fetcher) {
      this.fetcher = fetcher;
   }

   @Override
   public final sss a(Object enabled) {
      VisualVoicemailFetcher fetcher = this.fetcher;
      sss countFuture;
      // When archiving is disabled, the result is an immediate count of 0 with no query.
      if (!(Boolean)enabled) {
         countFuture = ssn.c(0);
      } else {
         sgq logApi = (sgq)VisualVoicemailFetcher.logger.d();
         logApi.X("com/android/dialer/app/calllog/VisualVoicemailFetcher", "getArchivedVoicemailCount", 181, "VisualVoicemailFetcher.java");
         logApi.q("enter");
         // Without default-dialer status, the future fails with IllegalStateException instead of
         // querying.
         if (!PhoneAccountUtils.isDefaultDialer(fetcher.context)) {
            countFuture = ssn.d(new IllegalStateException("Google dialer missing voicemail access."));
         } else {
            countFuture = fetcher.backgroundExecutor.submit(rrl.f(new ArchivedCountCallable(fetcher)));
         }
      }

      return countFuture;
   }
}
