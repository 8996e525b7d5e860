package unnamed;

import java.util.function.Function;

/** The contact id of a speed dial favorite, for the launcher shortcuts of the favorites. */
final class ContactRowConverter implements Function<Object, Long> {
  static final ContactRowConverter INSTANCE = new ContactRowConverter();

  private ContactRowConverter() {}

  @Override
  public final Long apply(Object favorite) {
    return ((RawContactId) favorite).contactId;
  }
}
