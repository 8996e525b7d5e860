/*
 * Function that maps a context holder to one resource string localized for the captured account.
 * EmergencyMessageBuilder uses it for the car-crash type line.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Function;

final class ResourceMapper implements Function {

  private final Optional account;

  public ResourceMapper(Optional optional) {
    account = optional;
  }

  @Override
  public Object apply(Object unused) {
    Optional account = this.account;

    return DialerStrings.getLocalizedResources(((ContextHolder) unused).context, account).getString(2132017567);
  }
}
