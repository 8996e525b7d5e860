/*
 * Fetches the default outgoing video call account from the SIM preference provider on the
 * background executor and offers it as a confident USER_SET suggestion. A thrown exception, a null
 * reply, a missing key or a null handle each give an empty Optional. The exception goes to a
 * severe-level builder and the other cases to an info-level one.
 */
package unnamed;

import android.os.Bundle;
import android.telecom.PhoneAccountHandle;

import java.util.Optional;
import java.util.concurrent.Callable;

final class VideoAccountQuery implements Callable {
  private final MotoSuggestionProvider provider;

  public VideoAccountQuery(MotoSuggestionProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object call() {
    MotoSuggestionProvider provider = this.provider;
    LogBuilder builder;
    Bundle videoAccount;
    try {
      // Both the argument and the extras are null, so the method name alone selects the request.
      videoAccount = provider.context.getContentResolver().call(
          VideoAccountUris.CONTENT_URI, "get_outgoing_video_call_account", null, null);
    } catch (Exception exception) {
      builder = (LogBuilder) MotoSuggestionProvider.LOGGER.atSevere();
      builder.withCause(exception);
      builder.X(
          "com/android/dialer/preferredsim/suggestion/moto/MotoSuggestionProvider", "lambda$getSuggestionForVideo$6", 211, "MotoSuggestionProvider.java");
      builder.q("cannot retrieve default video account");
      return Optional.empty();
    }

    if (videoAccount != null
        && videoAccount.containsKey("outgoing_video_call_account")) {
      PhoneAccountHandle accountHandle =
          (PhoneAccountHandle) videoAccount.getParcelable("outgoing_video_call_account");
      // The key can be present with a null value. That case falls through to the no-account path
      // below.
      if (accountHandle != null) {
        builder = (LogBuilder) MotoSuggestionProvider.LOGGER.atInfo();
        builder.X(
            "com/android/dialer/preferredsim/suggestion/moto/MotoSuggestionProvider", "lambda$getSuggestionForVideo$6", 218, "MotoSuggestionProvider.java");
        builder.q("default outgoing video account acquired");
        return Optional.of(new SuggestedSim(
            accountHandle, SimSuggestionType.USER_SET, true));
      }
    }
    builder = (LogBuilder) MotoSuggestionProvider.LOGGER.atInfo();
    builder.X(
        "com/android/dialer/preferredsim/suggestion/moto/MotoSuggestionProvider", "lambda$getSuggestionForVideo$6", 224, "MotoSuggestionProvider.java");
    builder.q("no default outgoing video account");
    return Optional.empty();
  }
}
