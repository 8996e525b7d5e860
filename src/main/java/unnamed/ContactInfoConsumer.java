package unnamed;

import java.util.function.Consumer;

/**
 * Records the stored call as the registry's legacy primary call by its call key, and passes null
 * when the stored call is null.
 */
final class ContactInfoConsumer implements Consumer {
  
  private final DialerCall call;
  
  public ContactInfoConsumer(DialerCall call) {
    this.call = call;
  }
  
  @Override
  public final void accept(Object registry) {
    CallRegistry registry2 = (CallRegistry) registry;
    
    DialerCall call = this.call;
    String callKey = call == null ? null : call.callKey;
    registry2.setLegacyPrimaryCall(callKey);
 }
}
