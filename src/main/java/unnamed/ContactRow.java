package unnamed;

/** A contact number that a smart dial search matched: its row, contact, name and number. */
public final class ContactRow {
  public final long rowId;
  public final Long contactId;
  public final String name;
  public final String number;

  public ContactRow(long rowId, Long contactId, String name, String number) {
    this.rowId = rowId;
    this.contactId = contactId;
    this.name = name;
    this.number = number;
  }
}
