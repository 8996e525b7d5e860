package unnamed;

import java.util.Optional;

public interface CallScreenComponent3 {

  BlockedNumbersHelper getDialerSettings();

  BindingProvider getFeedbackManager();

  /**
   * Empty when no uploader is bound; callers then skip the upload.
   */
  Optional<CallScreenActionListener> getSurveyUploader();

  ClientInfoUtils getCallHistoryProvider();

  /** Whether this app is the one that marks calls as spam, so the survey may ask about spam. */
  java.util.function.Supplier<Boolean> getDialerIsSpamSupplier();
}
