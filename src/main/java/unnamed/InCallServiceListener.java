/*
 * Receives the InCallServiceImpl when implementers are told it is ready.
 */
package unnamed;

import com.android.incallui.InCallServiceImpl;

public interface InCallServiceListener {
  void onInCallServiceReady(InCallServiceImpl inCallService);
}
