package unnamed;

import android.content.Context;

/**
 * A binding of the app component (SwitchingProvider id 443). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class imc {
  public final Context context;
  public final ild ildValue;
  public final ijc ijcValue;
  public final ContactEventLogger eventLogger;

  public imc(Context context, ild ildValue, ijc ijcValue, ContactEventLogger eventLogger) {
    this.context = context;
    this.ildValue = ildValue;
    this.ijcValue = ijcValue;
    this.eventLogger = eventLogger;
  }
}
