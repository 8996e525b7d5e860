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
    private final Provider contextProducer;
    private final Provider numberProducer;
    private final Provider nameProducer;
    private final Provider voicemailFlagProducer;
    private final Provider simAlphaTagFlagProducer;
    private final Provider telephonyManagerProducer;

    public CallNameProducer(
            Provider2 firstProvider,
            Provider2 secondProvider,
            Provider contextProducer,
            Provider numberProducer,
            Provider nameProducer,
            Provider voicemailFlagProducer,
            Provider simAlphaTagFlagProducer,
            Provider telephonyManagerProducer) {
        super(secondProvider, LogTags.forClass(CallNameProducer.class), firstProvider);
        this.contextProducer = ProviderUtil.wrap(contextProducer);
        this.numberProducer = ProviderUtil.wrap(numberProducer);
        this.nameProducer = ProviderUtil.wrap(nameProducer);
        this.voicemailFlagProducer = ProviderUtil.wrap(voicemailFlagProducer);
        this.simAlphaTagFlagProducer = ProviderUtil.wrap(simAlphaTagFlagProducer);
        this.telephonyManagerProducer = ProviderUtil.wrap(telephonyManagerProducer);
    }

    @Override
    protected final ListenableFuture dependencies() {
        return Futures3.combine(
                this.contextProducer.get(),
                this.numberProducer.get(),
                this.nameProducer.get(),
                this.voicemailFlagProducer.get(),
                this.simAlphaTagFlagProducer.get(),
                this.telephonyManagerProducer.get());
    }

    @Override
    public final ListenableFuture produce(Object obj) {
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
        if (voicemailFlag) {
            String string = context.getString(2132017860);
            result = Optional.of(string);
        } else {
            // When this flag is set, the snapshot name and number are never consulted, even if the
            // tag is null or the call throws.
            if (simAlphaTagFlag) {
                result = Optional.empty();

                // A null tag gives an empty result. A missing permission throws SecurityException,
                // which is logged, and the name stays empty rather than failing the future.
                try {
                    result = Optional.ofNullable(telephonyManager.getVoiceMailAlphaTag());
                } catch (SecurityException e) {
                    LogBuilder logBuilder = (LogBuilder) CallInfoModule.LOGGER.newEntry();
                    logBuilder.withCause(e);
                    logBuilder.withSourceLocation("com/android/dialer/incall/callinfo/CallInfoInternalProducerModule", "produceCallName", 250, "CallInfoInternalProducerModule.java");
                    logBuilder.log("TelephonyManager.getVoiceMailAlphaTag called without permission.");
                }
            } else {
                String name = callSnapshot.getName();

                if (!TextUtils.isEmpty(name)) {
                    result = Optional.of(name);
                } else {
                    // The number Optional is returned as-is, so the number itself becomes the
                    // name.
                    if (optional.isPresent()) {
                        return Futures3.immediateFuture(optional);
                    }
                    result = Optional.empty();
                }
            }
        }

        return Futures3.immediateFuture(result);
    }
}
