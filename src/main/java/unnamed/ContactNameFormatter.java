package unnamed;

/** Picks which of a contact's two names to show, by the contacts display settings. */
public final class ContactNameFormatter {
  private ContactNameFormatter() {}

  /** The alternative name when the settings prefer it and it is not empty, else the primary one. */
  public static String format(SortOrderProvider settings, String primaryName, String alternativeName) {
    return settings.getSortedName(primaryName, alternativeName);
  }
}
