/*
 * Builds a fixed message with a recipient, sender, business number, name, call reason and logo
 * field, dispatches it through the verification component's message dispatcher, and then places a
 * simulated outgoing call to a fixed number. The dispatch result goes to FutureErrors, so a failed
 * dispatch is only logged, and the call is added whether or not dispatch succeeds.
 */
package unnamed;

import android.util.ArrayMap;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;

final class SendVerificationMessageAction implements BundleAction {
  private final Context context;

  public SendVerificationMessageAction(Context context) {
    this.context = context;
  }

  @Override
  public final void perform(Bundle bundle) {
    Context context = this.context;
    CallInitiator initiator = new CallInitiator(context);
    String number = "+1 (317) 555 0123";
    String senderId = "SENDER_ID_PLACEHOLDER";
    String callerId = "+13175550123";
    String businessName = "Sample Telecom";
    String callReason = "Scheduling your internet connection";
    String logoUrl = "https://images.example/logo.png";
    // sendOptions holds only the recipient key and data holds the message fields, and both are
    // merged into messageBundle below.
    Bundle sendOptions = new Bundle();
    Map<String, String> data = new ArrayMap();
    if (TextUtils.isEmpty("foobar")) {
      throw new IllegalArgumentException("Invalid to: foobar");
    }
    sendOptions.putString("google.to", "foobar");
    MessageFields.putField("from", senderId, data);
    MessageFields.putField("business_phone_number", callerId, data);
    MessageFields.putField("business_name", businessName, data);
    MessageFields.putField("call_reason", callReason, data);
    MessageFields.putField("logo_url", logoUrl, data);
    Bundle messageBundle = new Bundle();
    // Every data entry is copied as a string, and the recipient from sendOptions is added after
    // it, so it would overwrite a data entry with the same key.
    for (Map.Entry<String, String> entry : data.entrySet()) {
      messageBundle.putString(entry.getKey(), entry.getValue());
    }
    messageBundle.putAll(sendOptions);
    // This removes "from" only from sendOptions, after its contents were already copied, so
    // messageBundle still carries the sender field.
    sendOptions.remove("from");
    SimulatorMessage message = new SimulatorMessage(messageBundle);
    FutureErrors.logOnFailure(((VerificationComponent) ComponentLocator.get(initiator.context,
                         VerificationComponent.class))
            .messageDispatcher()
            .dispatch(message),
        "Failed to dispatch verification message.");
    // The call is added after dispatch is started, and it does not wait for the dispatch result.
    initiator.call = SimulatorHelper.addNewOutgoingCall(initiator.context, number, 1);
  }
}
