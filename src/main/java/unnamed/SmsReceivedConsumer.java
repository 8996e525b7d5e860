/*
 * Broadcasts each received VoicemailSms to this app's own package as an intent extra, then logs
 * the dispatch.
 */
package unnamed;

import android.content.Intent;

import java.util.function.Consumer;

final class SmsReceivedConsumer implements Consumer {
    private final SmsReceiver receiver;

    public SmsReceivedConsumer(SmsReceiver smsReceiver) {
        this.receiver = smsReceiver;
    }

    public final void accept(Object obj) {
        SmsReceiver smsReceiver = this.receiver;
        VoicemailSms voicemailSms = (VoicemailSms) obj;
        // setPackage keeps the broadcast inside this app. Receivers must register for this exact
        // action string and read the SMS from the "extra_voicemail_sms" extra.
        smsReceiver.context.sendBroadcast(new Intent("com.android.vociemailomtp.sms.sms_received").setPackage(smsReceiver.context.getPackageName()).putExtra("extra_voicemail_sms", voicemailSms));
        ((LogBuilder) ((LogBuilder) SmsReceiver.LOG.atInfo()).with(PersistentLoggerFlags.enablePersistentLogger, true)).withInjectedLogSite("com/android/voicemail/impl/AdvvmSmsReceiver", "sendBroadcast", 104, "AdvvmSmsReceiver.java").log("dispatch vvm message");
    }
}
