/*
 * Turns the Optional Bundle from the best-SIM call into an Optional SuggestedSim. A result passes
 * only if it is present, has a component name and a non-empty account id, and forms a
 * PhoneAccountHandle that PhoneAccountHandleFactory.isValid accepts. Each failed check goes to a
 * log builder and yields an empty Optional. An accepted Bundle is stored as the provider's last
 * suggestion before its rule number is mapped to a type.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.text.TextUtils;

import java.util.Optional;

final class SuggestionResultMapper implements Function {
  private final MotoSuggestionProvider provider;
  private final String dialedNumber;

  public SuggestionResultMapper(MotoSuggestionProvider provider, String dialedNumber) {
    this.provider = provider;
    this.dialedNumber = dialedNumber;
  }

  @Override
  public final Object apply(Object result) {
    LogBuilder location;
    SuggestedSim newSuggestedSim = null;
    MotoSuggestionProvider provider = this.provider;
    String dialedNumber = this.dialedNumber;
    // An empty Optional here comes from a null provider reply, or from ErrorSuggestionFallback
    // after a timeout or exception.
    if (((Optional) result).isPresent()) {
      ComponentName componentName =
          (ComponentName) ((Bundle) ((Optional) result).get()).getParcelable("suggested_phone_account_component_name");
      if (componentName == null) {
        location = (LogBuilder) MotoSuggestionProvider.LOGGER.atInfo();
        location.X("com/android/dialer/preferredsim/suggestion/moto/MotoSuggestionProvider",
                "lambda$getSuggestionForVoice$3", 111, "MotoSuggestionProvider.java");
        location.q("missing component name");
      } else {
        String id = ((Bundle) ((Optional) result).get()).getString("suggested_phone_account_id");
        // TextUtils.isEmpty rejects both a missing id and an empty one.
        if (TextUtils.isEmpty(id)) {
          location = (LogBuilder) MotoSuggestionProvider.LOGGER.atInfo();
          location.X("com/android/dialer/preferredsim/suggestion/moto/MotoSuggestionProvider",
                  "lambda$getSuggestionForVoice$3", 116, "MotoSuggestionProvider.java");
          location.q("missing component name");
        } else {
          PhoneAccountHandle accountHandle = new PhoneAccountHandle(componentName, id);
          if (!PhoneAccountHandleFactory.isValid(provider.context, accountHandle)) {
            location = (LogBuilder) MotoSuggestionProvider.LOGGER.atInfo();
            location.X("com/android/dialer/preferredsim/suggestion/moto/MotoSuggestionProvider",
                    "lambda$getSuggestionForVoice$3", 121, "MotoSuggestionProvider.java");
            location.q("invalid phone account");
          } else {
            // This is stored before the rule switch, so even an unmapped rule leaves this Bundle
            // available to putLastSuggestion for later reports.
            provider.lastSuggestion.set(new LastSuggestion(
                    dialedNumber,
                    (Bundle) ((Optional) result).get()));
            // getInt returns 0 when "suggestion_rule" is absent, and no case matches 0.
            int suggestionRule = ((Bundle) ((Optional) result).get()).getInt("suggestion_rule");
            location = (LogBuilder) MotoSuggestionProvider.LOGGER.atInfo();
            location.X("com/android/dialer/preferredsim/suggestion/moto/MotoSuggestionProvider",
                    "lambda$getSuggestionForVoice$3", 128, "MotoSuggestionProvider.java");
            location.log("suggestionType: %d", suggestionRule);
            // Rules 1 to 7 each map to a type and a confidence flag. For example, rule 2 gives
            // confident INTRA_CARRIER while rule 4 gives the same type not confident. Rules 3 and
            // 5 do the same for FREQUENT.
            switch (suggestionRule) {
              case 1:
                newSuggestedSim = new SuggestedSim(accountHandle, SimSuggestionType.USER_SET, true);
                break;
              case 2:
                newSuggestedSim = new SuggestedSim(accountHandle, SimSuggestionType.INTRA_CARRIER, true);
                break;
              case 3:
                newSuggestedSim = new SuggestedSim(accountHandle, SimSuggestionType.FREQUENT, true);
                break;
              case 4:
                newSuggestedSim = new SuggestedSim(accountHandle, SimSuggestionType.INTRA_CARRIER, false);
                break;
              case 5:
                newSuggestedSim = new SuggestedSim(accountHandle, SimSuggestionType.FREQUENT, false);
                break;
              case 6:
                newSuggestedSim = new SuggestedSim(accountHandle, SimSuggestionType.ACCOUNT, true);
                break;
              case 7:
                newSuggestedSim = new SuggestedSim(accountHandle, SimSuggestionType.OTHER, true);
                break;
            }
            // A rule outside 1 to 7, such as 0 or 8, leaves newSuggestedSim null, so ofNullable
            // returns an empty Optional.
            return Optional.ofNullable(newSuggestedSim);
          }
        }
      }
    } else {
      location = (LogBuilder) MotoSuggestionProvider.LOGGER.atSevere();
      location.X("com/android/dialer/preferredsim/suggestion/moto/MotoSuggestionProvider",
              "lambda$getSuggestionForVoice$3", 102, "MotoSuggestionProvider.java");
      location.q("GET_BEST_SIM returned null");
    }
    return Optional.empty();
  }
}
