package unnamed;

/** The factory the voicemail list adapter makes its entries with; one shared instance. */
public final class EntryFactory {
  public static final EntryFactory INSTANCE = new EntryFactory();

  private EntryFactory() {}
}
