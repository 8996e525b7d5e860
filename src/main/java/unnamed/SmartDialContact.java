/*
 * Holds one phone number row found by a dialpad search, together with its contact's identity,
 * photo, display name and carrier presence. The values are copied unchanged from the query's
 * columns.
 */
package unnamed;

/** A contact's phone number that a dialpad search found. */
public final class SmartDialContact {
  public final long dataId;
  public final String phoneNumber;
  public final long contactId;
  public final String lookupKey;
  public final long photoId;
  public final String displayName;
  public final int carrierPresence;

  /**
   * SmartDialDatabase passes the values in the order of its projection's columns: row id, number,
   * contact id, lookup key, photo id, display name, carrier presence.
   */
  public SmartDialContact(
      long dataId,
      String phoneNumber,
      long contactId,
      String lookupKey,
      long photoId,
      String displayName,
      int carrierPresence) {
    this.dataId = dataId;
    this.phoneNumber = phoneNumber;
    this.contactId = contactId;
    this.lookupKey = lookupKey;
    this.photoId = photoId;
    this.displayName = displayName;
    this.carrierPresence = carrierPresence;
  }
}
