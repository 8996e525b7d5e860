/*
 * Consumer that appends one localized resource string, resolved from the consumed holder's context
 * and the captured account, to a shared StringBuilder. EmergencyMessageBuilder uses it for the
 * car-crash lead.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Consumer;

final class ResourceAppender implements Consumer {

  private final StringBuilder builder;
  private final Optional account;

  public ResourceAppender(StringBuilder resultBuilder, Optional optional) {
    builder = resultBuilder;
    account = optional;
  }

  @Override
  public void accept(Object unused) {
    StringBuilder builder = this.builder;
    Optional account = this.account;

    // This writes into the caller's builder, so the text lands directly in the message being
    // assembled.
    builder.append(DialerStrings.getLocalizedResources(((ContextHolder) unused).context, account).getString(2132017566));
  }
}
