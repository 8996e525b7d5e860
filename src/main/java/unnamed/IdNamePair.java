/*
 * Pairs a contact id with a display name; both are fixed at construction.
 */
package unnamed;

final class IdNamePair {
  final long contactId;
  final String displayName;

  public IdNamePair(long contactId, String displayName) {
    this.contactId = contactId;
    this.displayName = displayName;
  }
}
