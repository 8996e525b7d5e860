/*
 * Turns the call state, the call connect time and a boolean flag into a NotificationWhen, returned
 * as an already completed future. Keep the provider order in b and the indexes read in c in step.
 */
package unnamed;

import java.util.List;

public final class CallChronometerProducer extends AbstractProducer {
  private final tyk callStateProvider;
  
  private final tyk connectTimeProvider;
  
  private final tyk booleanProvider;
  
  public CallChronometerProducer(BindingProvider provider2, BindingProvider executorProvider, tyk callStateProvider, tyk connectTimeProvider, tyk booleanProvider) {
    super(executorProvider, LogTags.forClass(CallChronometerProducer.class), provider2);
    this.callStateProvider = Producers.c(callStateProvider);
    this.connectTimeProvider = Producers.c(connectTimeProvider);
    this.booleanProvider = Producers.c(booleanProvider);
  }
  
  @Override
  protected final ListenableFuture b() {
    // Futures.allAsList keeps input order and fails as a whole if any one input fails, so index 0
    // is the state, 1 the connect time and 2 the flag.
    return Futures.allAsList(this.callStateProvider.d(), this.connectTimeProvider.d(), this.booleanProvider.d());
  }
  
  @Override
  public final ListenableFuture c(Object input) {
    List list = (List) input;
    CallState callState = (CallState) list.get(0);
    Long connectTime = (Long) list.get(1);
    // Unboxing throws a NullPointerException here if the flag arrives null.
    boolean bool1 = (Boolean) list.get(2);
    NotificationWhenBuilder builder = new NotificationWhenBuilder();
    // The chronometer is used only for an ACTIVE call with the flag false; any other state, or a
    // true flag, gives false.
    builder.usesChronometer = callState == CallState.ACTIVE && !bool1;
    if (connectTime == null) {
      throw new NullPointerException("Null callConnectTimeMillis");
    }
    builder.callConnectTimeMillis = connectTime;
    String str;
    if (builder.usesChronometer == null) {
      str = " usesChronometer";
    } else {
      str = "";
    }
    if (builder.callConnectTimeMillis == null)
      str = str.concat(" callConnectTimeMillis"); 
    if (!str.isEmpty()) {
      String str1 = String.valueOf(str);
      if (str1.length() != 0) {
        str1 = "Missing required properties:".concat(str1);
      } else {
        str1 = new String("Missing required properties:");
      } 
      throw new IllegalStateException(str1);
    }
    NotificationWhen notificationWhen = new NotificationWhen(builder.usesChronometer.booleanValue(), builder.callConnectTimeMillis);
    return Futures.immediateFuture(notificationWhen);
  }
}
