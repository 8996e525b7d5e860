package unnamed;

import android.content.Context;
import android.telecom.Call;

/** Looks up the number of a call through a phone lookup. */
public final class PhoneLookupHelper {
  private PhoneLookupHelper() {}

  public static ListenableFuture lookupCall(
      PhoneLookupContributor lookup, Context context, Call call) {
    return lookup.lookupForCall(context, call);
  }
}
