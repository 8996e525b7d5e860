package unnamed;

import android.content.Context;
import android.telecom.Call;

import java.util.concurrent.Callable;

/**
 * Reads the number of a call as a phone number message (as it would be dialed in the current
 * country), the form in which a phone lookup contributor looks a number up.
 */
final class CallTask implements Callable {
  private final Call call;
  private final Context context;

  CallTask(Call call, Context context) {
    this.call = call;
    this.context = context;
  }

  @Override
  public Object call() {
    return new ContactLookupBuilder()
        .lookup(CallUtils.getNumber(call), CountryIsoUtil.getCurrentCountryIso(context));
  }
}
