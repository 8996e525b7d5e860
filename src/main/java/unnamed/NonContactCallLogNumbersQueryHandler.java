/*
 * Carries the context and flag reader that CallLogNumbersQuery uses for its permission check, its
 * provider access and its two query limits.
 */
package unnamed;

import android.content.Context;

public final class NonContactCallLogNumbersQueryHandler {

  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/duo/impl/NonContactCallLogNumbersQueryHandler");
  public final Context context;
  public final FlagReader flags;

  public NonContactCallLogNumbersQueryHandler(Context context, FlagReader flagReader) {
    this.context = context;
    flags = flagReader;
  }
}
