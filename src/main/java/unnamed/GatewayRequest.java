package unnamed;

import android.content.Intent;

/** A request that came in through the app's gateway: its intent and the package that sent it. */
public final class GatewayRequest {
  public final Intent intent;
  public final String callingPackage;

  public GatewayRequest(Intent intent, String callingPackage) {
    this.intent = intent;
    this.callingPackage = callingPackage;
  }
}
