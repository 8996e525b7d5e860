/*
 * Decides whether a dialed code is a supported MMI code after the data is loaded, first by exact
 * lookup in the code map and otherwise by matching it against every configured regex, then records
 * the resolved code and maps the outcome to a CarrierCodeValidity.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class MmiCodeValidator implements Function {

  private final MmiProcessorState state;
  private final String code;

  public MmiCodeValidator(MmiProcessorState state, String code) {
    this.state = state;
    this.code = code;
  }

  @Override
  public final Object apply(Object obj) {
    MmiProcessorState state = this.state;
    String code = this.code;
    Void unused = (Void) obj;
    boolean dataPresent = state.mmiData.isPresent();
    String resolvedCode = null;
    // Fails if this runs before MmiDataLoader has stored the data, which is why MmiProcessorState
    // chains it after that loader.
    Preconditions.checkState(dataPresent, "Mmi data not present after load()");
    MmiData mmiData = (MmiData) state.mmiData.get();
    IntAndThreeStringsMessage mmiCode = (IntAndThreeStringsMessage) mmiData.fullCodeToMmiCodeMap.get(code);
    boolean conflicts = false;
    // A map hit counts only when its label bit (2) is set; otherwise the regex list decides.
    if (mmiCode == null || (mmiCode.id & 2) == 0) {
      List list = mmiData.supportedRegexFormats;
      int size = list.size();
      int i = 0;
      // There is no break on a match, so when several patterns match, the last one sets conflicts
      // and, where it yields a code, resolvedCode.
      while (true) {
        if (i >= size) {
          break;
        }
        MmiCodeRegexInfo regexData = (MmiCodeRegexInfo) list.get(i);
        Matcher matcher = regexData.pattern.matcher(code);
        if (matcher.matches()) {
          conflicts = regexData.conflictsWithCarrier;
          if (mmiData.usePrefixAndSuffix) {
            resolvedCode = code;
          } else if (matcher.groupCount() == 3) {
            // With three groups the middle one is the code; for example the pattern (\*#)(\d+)(#)
            // on "*#123#" gives "123".
            resolvedCode = matcher.group(2);
          } else {
            LogBuilder atWarning = (LogBuilder) MmiProcessorState.logger.atWarning();
            atWarning.X("com/android/dialer/mmi/impl/MmiCodesProcessorImpl", "lambda$processMmiCode$0", 173, "MmiCodesProcessorImpl.java");
            atWarning.log("Regular expression %s should contain three matcher groups for MMI code configuration not using prefix and suffix", regexData.toString());
          }
        }
        i++;
      }
    } else if (mmiData.usePrefixAndSuffix) {
      resolvedCode = code;
    } else {
      resolvedCode = mmiCode.label;
    }
    CarrierCodeValidity carrierCodeValidity = resolvedCode != null ? CarrierCodeValidity.VALID_CODE_NO_CONFLICTS : CarrierCodeValidity.INVALID_CODE;
    if (resolvedCode != null) {
      CarrierConfigLoader.recordCode(state.context, resolvedCode);
      carrierCodeValidity = conflicts ? CarrierCodeValidity.VALID_CODE_CONFLICTS_WITH_CARRIER_CODES : CarrierCodeValidity.VALID_CODE_NO_CONFLICTS;
    }
    return carrierCodeValidity;
  }
}
