/*
 * Holds one shared Logger5 keyed to the UK region-prefix handler's class name.
 */
package unnamed;

/** Logger for precall. */
public final class PreCallLogTags {
  public static final Logger5 LOG_TAG =
      Logger5.forClassName(
          "com/android/dialer/precall/impl/UkRegionPrefixInInternationalFormatHandler");
}
