package unnamed;

import java.util.Optional;

/** Finds a number's key in the stored spam list: the key its spam status is stored under. */
public interface SpamListKeyResolver {
  /** The key of the number's stored spam status, or empty when none is stored. */
  Optional resolve(String number);

  /** {@link #resolve} under the name that the stored-entry lookup uses. */
  default Optional find(String number) {
    return resolve(number);
  }
}
