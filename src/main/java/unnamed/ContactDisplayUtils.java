package unnamed;

/** Logger of the contact display helpers, shared with the phone type labels. */
final class ContactDisplayUtils {
  static final Logger5 logger =
      Logger5.forClassName("com/android/contacts/common/util/ContactDisplayUtils");

  private ContactDisplayUtils() {}
}
