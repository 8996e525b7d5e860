package unnamed;

/**
 * Whether calls are screened automatically: true when the stored caller types differ from the
 * defaults, that is, when some kind of caller has been set to be screened.
 */
public final class CallerTypesConverter {
  private CallerTypesConverter() {}

  public static Boolean convert(RevelioSettings callerTypes) {
    return callerTypes != null && !callerTypes.equals(RevelioSettings.DEFAULT_INSTANCE);
  }
}
