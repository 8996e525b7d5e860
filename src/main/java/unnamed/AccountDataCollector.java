/*
 * Turns voicemail statuses into a sorted account list: each status maps to optional AccountData,
 * statuses yielding none are dropped, the rest are sorted by AccountData's own ordering and then
 * reduced to their accounts.
 */
package unnamed;

import java.util.Optional;

/** Transforms list VoicemailStatus to account list. */
public final class AccountDataCollector implements Function<ImmutableList<VoicemailStatus>, ImmutableList<VoicemailAccount>> {

  private final VoicemailAccountsDataServiceImpl service;

  public AccountDataCollector(VoicemailAccountsDataServiceImpl service) {
    this.service = service;
  }

  @Override
  public final ImmutableList<VoicemailAccount> apply(
      ImmutableList<VoicemailStatus> input) {
    return (ImmutableList) input
        .stream()
        .map(new ToAccountDataFunction(service))
        .filter(Optional::isPresent)
        .map(Optional::get)
        .sorted()
        .map(AccountDataToAccountFunction.INSTANCE)
        .collect(CollectorUtils.LIST_COLLECTOR);
  }
}
