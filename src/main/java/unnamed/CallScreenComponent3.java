package unnamed;

import java.util.Optional;

public interface CallScreenComponent3 {

  BlockedNumbersHelper getDialerSettings();

  uzm getFeedbackManager();

  /**
   * Empty when no uploader is bound; callers then skip the upload.
   */
  Optional<CallScreenActionListener> getSurveyUploader();

  ClientInfoUtils getCallHistoryProvider();
}
