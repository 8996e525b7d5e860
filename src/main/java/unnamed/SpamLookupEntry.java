package unnamed;

/** A number's cached spam result: its key, whether it is spam, and the stored record. */
public final class SpamLookupEntry {
  public final Object id;
  public final Boolean isSpam;
  public final SpamStatusRecord statusRecord;

  public SpamLookupEntry(Object id, Boolean isSpam, SpamStatusRecord statusRecord) {
    this.id = id;
    this.isSpam = isSpam;
    this.statusRecord = statusRecord;
  }
}
