package unnamed;

import android.content.Context;
import android.telecom.TelecomManager;

/**
 * A binding of the app component (SwitchingProvider id 186). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class idl {
  public final Context context;
  public final idp idpValue;
  public final TelecomManager manager;
  public final fvo aSValue;
  public final FutureErrors hXValue;
  public final ContactEventLogger eventLogger;

  public idl(
      Context context,
      idp idpValue,
      TelecomManager manager,
      fvo aSValue,
      FutureErrors hXValue,
      ContactEventLogger eventLogger) {
    this.context = context;
    this.idpValue = idpValue;
    this.manager = manager;
    this.aSValue = aSValue;
    this.hXValue = hXValue;
    this.eventLogger = eventLogger;
  }
}
