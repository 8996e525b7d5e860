/*
 * Shared stateless function that takes the account out of an AccountData once sorting no longer
 * needs slot and subId.
 */
package unnamed;

import java.util.function.Function;

final class AccountDataToAccountFunction implements Function<AccountData, VoicemailAccount> {

  static final Function<AccountData, VoicemailAccount> INSTANCE = new AccountDataToAccountFunction();

  private AccountDataToAccountFunction() {}

  @Override
  public final VoicemailAccount apply(AccountData data) {
    return data.voicemailAccount;
  }
}
