/*
 * Builds the two annotated call log content URIs by appending a path to the provider's base URI:
 * one for call rows and one for distinct phone numbers.
 */
package unnamed;

import android.net.Uri;
import android.provider.BaseColumns;

/** Content URIs of the annotated call log. */
public final class AnnotatedCallLogContract implements BaseColumns {
  public static final Uri ANNOTATED_CALL_LOG_URI =
      Uri.withAppendedPath(AnnotatedCallLogAuthority.CONTENT_URI, "AnnotatedCallLog");

  public static final Uri DISTINCT_PHONE_NUMBERS_URI =
      Uri.withAppendedPath(AnnotatedCallLogAuthority.CONTENT_URI, "DistinctPhoneNumbers");
}
