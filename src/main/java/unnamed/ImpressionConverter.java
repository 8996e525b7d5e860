/*
 * Maps one ContactsProviderMatchInfo to a CallerIdPreferences message;
 * ClearcutLoggingBindings.logCollection applies it to each element of a collection. Six values are
 * copied in order: two booleans about the match, the input and matched number lengths, and two
 * postdial flags. Each copy adds its own bit to version, from 0x1 through 0x20, so all six end up
 * set together as 0x3F.
 */
package unnamed;

import java.util.function.Function;

final class ImpressionConverter implements Function {
  static final Function CONVERTER = new ImpressionConverter();

  private ImpressionConverter() {
  }

  @Override
  public final Object apply(Object obj) {
    ContactsProviderMatchInfo matchInfo = (ContactsProviderMatchInfo) obj;

    MessageBuilder builder = CallerIdPreferences.DEFAULT_INSTANCE.newBuilder();

    boolean matchedContact = matchInfo.matchedContact;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }

    CallerIdPreferences prefs = (CallerIdPreferences) builder.message;
    // The first step ORs into the existing version; later steps build on the kept bits value, so
    // no bit set earlier is lost.
    int bits1 = prefs.version |= 0x1;
    prefs.enabled = matchedContact;

    boolean inputNumberValid = matchInfo.inputNumberValid;
    int bits2 = prefs.version = bits1 | 0x2;
    prefs.notify = inputNumberValid;

    int inputNumberLength = matchInfo.inputNumberLength;
    int bits3 = prefs.version = bits2 | 0x4;
    prefs.retries = inputNumberLength;

    int matchedNumberLength = matchInfo.matchedNumberLength;
    int bits4 = prefs.version = bits3 | 0x8;
    prefs.timeout = matchedNumberLength;

    boolean inputNumberHasPostdialDigits = matchInfo.inputNumberHasPostdialDigits;
    int bits5 = prefs.version = bits4 | 0x10;
    prefs.autoBlock = inputNumberHasPostdialDigits;

    boolean matchedNumberHasPostdialDigits = matchInfo.matchedNumberHasPostdialDigits;
    prefs.version = bits5 | 0x20;
    prefs.showBanner = matchedNumberHasPostdialDigits;

    // A new builder is made for each element, so converted messages share no mutable state.
    return (CallerIdPreferences) builder.build();
  }
}
