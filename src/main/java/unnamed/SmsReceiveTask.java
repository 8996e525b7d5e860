package unnamed;

import android.content.Intent;
import android.provider.Telephony;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SmsMessage;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.concurrent.Callable;

/**
 * Reads a received SMS for {@link SmsReceiver}: joins the parts of the message, translates it
 * with {@link SmsTranslator#translate} and, when it is an Advanced Visual Voicemail SMS, hands it
 * on to the voicemail client.
 */
final class SmsReceiveTask implements Callable<Void> {
  private final SmsReceiver receiver;
  private final Intent intent;

  public SmsReceiveTask(SmsReceiver receiver, Intent intent) {
    this.receiver = receiver;
    this.intent = intent;
  }

  @Override
  public Void call() {
    SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
    if (messages == null || messages.length == 0) {
      return null;
    }
    StringBuilder body = new StringBuilder();
    for (SmsMessage message : messages) {
      if (message != null && message.getMessageBody() != null) {
        body.append(message.getMessageBody());
      }
    }
    SmsTranslator.translate(findPhoneAccount(), body.toString())
        .ifPresent(new SmsReceivedConsumer(receiver));
    return null;
  }

  /** The account of the subscription that got the SMS, or null when none matches. */
  private PhoneAccountHandle findPhoneAccount() {
    int subscriptionId =
        intent.getIntExtra(
            SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX,
            SubscriptionManager.INVALID_SUBSCRIPTION_ID);
    TelecomManager telecomManager = receiver.context.getSystemService(TelecomManager.class);
    TelephonyManager telephonyManager = receiver.context.getSystemService(TelephonyManager.class);
    for (PhoneAccountHandle handle : telecomManager.getCallCapablePhoneAccounts()) {
      if (telephonyManager.getSubscriptionId(handle) == subscriptionId) {
        return handle;
      }
    }
    return null;
  }
}
