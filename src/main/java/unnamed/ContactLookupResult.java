package unnamed;

/**
 * What a contacts lookup of a number found: the caller's information (only the number when no
 * contact has it), whether a contact has the number, and the contacts found, as the caller ID
 * response lists them.
 */
public final class ContactLookupResult {
  /** The caller's information; null when the lookup was not made for one caller. */
  public final CallDisplayInfo info;
  public final boolean isContact;
  /** The contacts that have the number. */
  public final CallLogEntryList2 contacts;

  public ContactLookupResult(CallDisplayInfo info, boolean isContact, CallLogEntryList2 contacts) {
    this.info = info;
    this.isContact = isContact;
    this.contacts = contacts;
  }

  /** The result of a lookup of one caller's information. */
  public static ContactLookupResult forCaller(CallDisplayInfo info) {
    return new ContactLookupResult(
        info, info != null && info.lookupKey != null, CallLogEntryList2.DEFAULT_INSTANCE);
  }
}
