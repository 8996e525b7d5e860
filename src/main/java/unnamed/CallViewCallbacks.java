/*
 * Callbacks that a call view raises: changes of request type, numeric state code and intercept
 * state keyed by call id, plus clicks and selection changes.
 */
package unnamed;

import android.view.View;

public interface CallViewCallbacks {
  void onRequestChanged(String callId, RequestType requestType);

  void onStateCodeChanged(String callId, int stateCode);

  void onViewClicked(View view);

  void onSelectionChanged(boolean selected);

  void onInterceptStateChanged(String callId, InterceptState state);
}
