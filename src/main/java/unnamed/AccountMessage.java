package unnamed;

import java.util.List;

/** A flag value that is a list of strings, such as the languages a feature supports. */
public final class AccountMessage {
  public final List<String> payload;

  public AccountMessage(List<String> payload) {
    this.payload = payload;
  }
}
