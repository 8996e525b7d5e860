/*
 * Interface for a feature that reports whether it is supported, builds ConferenceDialogSpec
 * results, loads specs asynchronously and attaches to a fragment.
 */
package unnamed;

import android.content.Context;

public interface CallDetails {
  boolean isSupported();

  ConferenceDialogSpec createDialogSpec(Context context);

  ConferenceDialogSpec createSizedDialogSpec(Context ctx, int llIndex, int maxStringLength);

  ListenableFuture loadSpecs();

  void attachFragment(Fragment2 fragment);
}
