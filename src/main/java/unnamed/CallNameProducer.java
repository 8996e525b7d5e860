/*
 * Chooses the name line for a call by priority: a voicemail resource string, then the voicemail
 * alpha tag from the TelephonyManager, then the snapshot's name, and finally the number itself. b
 * combines six futures, and c reads them in order as context, optional number, CallSnapshot,
 * voicemail flag, alpha tag flag and TelephonyManager.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.List;
import java.util.Optional;

/**
 * Determines the call's name label.
 */
public final class CallNameProducer extends AbstractProducer {
    private final tyk contextProducer;
    private final tyk numberProducer;
    private final tyk nameProducer;
    private final tyk voicemailFlagProducer;
    private final tyk simAlphaTagFlagProducer;
    private final tyk telephonyManagerProducer;

    public CallNameProducer(
            BindingProvider firstProvider,
            BindingProvider secondProvider,
            tyk contextProducer,
            tyk numberProducer,
            tyk nameProducer,
            tyk voicemailFlagProducer,
            tyk simAlphaTagFlagProducer,
            tyk telephonyManagerProducer) {
        super(secondProvider, LogTags.forClass(CallNameProducer.class), firstProvider);
        this.contextProducer = Producers.c(contextProducer);
        this.numberProducer = Producers.c(numberProducer);
        this.nameProducer = Producers.c(nameProducer);
        this.voicemailFlagProducer = Producers.c(voicemailFlagProducer);
        this.simAlphaTagFlagProducer = Producers.c(simAlphaTagFlagProducer);
        this.telephonyManagerProducer = Producers.c(telephonyManagerProducer);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(
                this.contextProducer.d(),
                this.numberProducer.d(),
                this.nameProducer.d(),
                this.voicemailFlagProducer.d(),
                this.simAlphaTagFlagProducer.d(),
                this.telephonyManagerProducer.d());
    }

    @Override
    public final ListenableFuture c(Object obj) {
        List list = (List) obj;
        Object contextValue = list.get(0);
        Object numberValue = list.get(1);
        Object snapshotValue = list.get(2);
        Object voicemailValue = list.get(3);
        Object simAlphaTagValue = list.get(4);
        Object telephonyManagerValue = list.get(5);
        Context context = (Context) contextValue;
        Optional optional = (Optional) numberValue;
        CallSnapshot callSnapshot = (CallSnapshot) snapshotValue;
        boolean voicemailFlag = (Boolean) voicemailValue;
        boolean simAlphaTagFlag = (Boolean) simAlphaTagValue;
        TelephonyManager telephonyManager = (TelephonyManager) telephonyManagerValue;

        Optional result;
        // The voicemail flag wins over the alpha tag flag, so when both are true the alpha tag is
        // never read.
        if (voicemailFlag) {
            String string = context.getString(2132017860);
            result = Optional.of(string);
        } else {
            if (simAlphaTagFlag) {
                result = Optional.empty();

                // result is set to empty first so that a SecurityException leaves an empty
                // optional, and a null tag also gives empty. The failure is logged at severe level
                // with the exception attached and is not passed on.
                try {
                    result = Optional.ofNullable(telephonyManager.getVoiceMailAlphaTag());
                } catch (SecurityException e) {
                    LogBuilder logBuilder = (LogBuilder) CallInfoModule.LOGGER.atSevere();
                    logBuilder.withCause(e);
                    logBuilder.withInjectedLogSite("com/android/dialer/incall/callinfo/CallInfoInternalProducerModule", "produceCallName", 250, "CallInfoInternalProducerModule.java");
                    logBuilder.log("TelephonyManager.getVoiceMailAlphaTag called without permission.");
                }
            } else {
                String name = callSnapshot.getName();

                if (!TextUtils.isEmpty(name)) {
                    result = Optional.of(name);
                } else {
                    // With no name, the number optional is returned as it is, so the name line
                    // falls back to the number; for example, an empty name and number "5551234"
                    // yields "5551234".
                    if (optional.isPresent()) {
                        return Futures.immediateFuture(optional);
                    }
                    result = Optional.empty();
                }
            }
        }

        return Futures.immediateFuture(result);
    }
}
