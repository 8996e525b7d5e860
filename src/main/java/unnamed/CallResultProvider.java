/*
 * Turns a telecom Call into a ListenableFuture holding the resolved result.
 */
package unnamed;

import android.telecom.Call;

public interface CallResultProvider {

  ListenableFuture resolveCall(Call call);
}
