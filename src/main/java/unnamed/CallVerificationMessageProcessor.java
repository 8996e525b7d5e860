/*
 * Turns an incoming cloud push message into a cached verified-call entry. onMessageReceived reads
 * the message id, builds the string data map, and logs a verification event before any check. It
 * then drops messages that lack a business name, phone number or logo URL. Valid messages become a
 * PushNotificationMessage stamped with receive and expiry times, which PushNotificationLookup
 * stores once the consent flow answers; PushMessageLogger then logs completion. Token callbacks do
 * nothing.
 */
package unnamed;

import android.util.ArrayMap;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;

public final class CallVerificationMessageProcessor implements CloudMessageHandler{
    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/push/CallVerificationMessageProcessor");
    private final ListeningExecutorService executor;
    private final PushNotificationCache notificationCache;
    private final VerificationEventLogger reporter;
    /**
     * Supplies the message lifetime in milliseconds, which is added to the receive time to set
     * expiresAt.
     */
    private final BindingProvider expirationSupplier;
    /**
     * Set once in the constructor and returned as the sender id.
     */
    private final String tag;

    public CallVerificationMessageProcessor(ListeningExecutorService executor, BindingProvider expirationSupplier, VerificationEventLogger verificationEventLogger, PushNotificationCache pushNotificationCache) {
        this.executor = executor;
        this.expirationSupplier = expirationSupplier;
        this.tag = "";
        this.reporter = verificationEventLogger;
        this.notificationCache = pushNotificationCache;
    }

    @Override
    public final String getSenderId() {
        return this.tag;
    }

    @Override
    public final ListenableFuture onTokenReceived(String token) {
        // A token refresh needs no work here, so an already completed null future is returned.
        return ImmediateFuture.NULL;
    }

    @Override
    public final ListenableFuture onMessageReceived(SimulatorMessage remoteMessage) {
        // The id is read under the prefixed key first and under the plain key as a fallback. If
        // both are missing, the later messageId.getClass() call throws NullPointerException.
        String messageId = remoteMessage.a.getString("google.message_id");
        if (messageId == null) {
            messageId = remoteMessage.a.getString("message_id");
        }
        // The data map is built only when b is still null and is stored back, so later reads of
        // the same message reuse it.
        if (remoteMessage.b == null) {
            // Builds the data map from the string extras, skipping the reserved keys.
            Bundle bundle = remoteMessage.a;
            ArrayMap dataMap = new ArrayMap();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Extras that are not strings are ignored entirely.
                if (value instanceof String) {
                    String stringValue = (String) value;
                    // Example: with extras google.message_id, from, gcm.n.e and business_name,
                    // only business_name is kept.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        dataMap.put(key, stringValue);
                    }
                }
            }
            remoteMessage.b = dataMap;
        }
        Map map = remoteMessage.b;
        String agentId = (String) map.get("agent_id");
        String businessName = (String) map.get("business_name");
        String businessPhoneNumber = (String) map.get("business_phone_number");
        String callReason = (String) map.get("call_reason");
        String callReasonId = (String) map.get("call_reason_id");
        String campaignId = (String) map.get("campaign_id");
        String logoUrl = (String) map.get("logo_url");
        // The emptiness flags are computed once, so the same values drive both the drop decision
        // and the warning text.
        boolean isNameEmpty = TextUtils.isEmpty(businessName);
        boolean isNumberEmpty = TextUtils.isEmpty(businessPhoneNumber);
        boolean isLogoUrlEmpty = TextUtils.isEmpty(logoUrl);
        VerificationEventLogger verificationEventLogger = this.reporter;
        // The verification info carries the message id and, when present, the business number. It
        // is logged before validation, so dropped messages are recorded too.
        MessageBuilder infoBuilder = ProtoMessageAC.DEFAULT_INSTANCE.n();
        if (infoBuilder.c) {
            infoBuilder.l();
            infoBuilder.c = false;
        }
        ProtoMessageAC protoMessageAC = (ProtoMessageAC) infoBuilder.b;
        // getClass() acts as a null check: a null id throws here.
        messageId.getClass();
        protoMessageAC.value = messageId;
        protoMessageAC.index = 1;
        // Only the number is optional in this record; a null number leaves that field unset.
        if (businessPhoneNumber != null) {
            ProtoMessageAC numberInfo = (ProtoMessageAC) infoBuilder.b;
            businessPhoneNumber.getClass();
            numberInfo.name = businessPhoneNumber;
        }
        ClearcutEventLogger eventLoggingClient = verificationEventLogger.client;
        MessageBuilder eventBuilder = VerificationEvent.instance.n();
        if (eventBuilder.c) {
            eventBuilder.l();
            eventBuilder.c = false;
        }
        VerificationEvent verificationEvent = (VerificationEvent) eventBuilder.b;
        ProtoMessageAC builtInfo = (ProtoMessageAC) infoBuilder.build();
        builtInfo.getClass();
        verificationEvent.verification = builtInfo;
        eventLoggingClient.b(((VerificationEvent) eventBuilder.build()).toByteArray()).a();
        // Any single empty field drops the message: it is reported with code 3 and the method
        // returns without touching the cache. Example: name "Shop", number "+15550100" and an
        // empty logo give isNumberEmpty false, isNameEmpty false and isLogoUrlEmpty true, so the
        // message is dropped.
        if (isNameEmpty || isNumberEmpty || isLogoUrlEmpty) {
            LogBuilder logBuilder = (LogBuilder) logger.atWarning();
            logBuilder.X("com/android/dialer/businessvoice/verifiedcall/impl/push/CallVerificationMessageProcessor", "processMessage", 97, "CallVerificationMessageProcessor.java");
            logBuilder.log("Dropping bad push message, is phone number empty: %b, is name empty: %b, is logo url empty: %b", isNumberEmpty, isNameEmpty, isLogoUrlEmpty);
            this.reporter.logVerificationEvent(messageId, businessPhoneNumber, 3);
            return ImmediateFuture.NULL;
        }
        MessageBuilder messageBuilder = PushNotificationMessage.defaultInstance.n();
        if (messageBuilder.c) {
            messageBuilder.l();
            messageBuilder.c = false;
        }
        PushNotificationMessage pushNotificationMessage = (PushNotificationMessage) messageBuilder.b;
        messageId.getClass();
        // Each required field is written together with its own bit in bitField0; the bits build up
        // in locals so that the final value carries all four.
        int bitsWithId = pushNotificationMessage.bitField0 | 2048;
        pushNotificationMessage.bitField0 = bitsWithId;
        pushNotificationMessage.messageId = messageId;
        // These getClass() checks cannot fail after the emptiness test above, because
        // TextUtils.isEmpty is true for null.
        businessName.getClass();
        int bitsWithName = bitsWithId | 4;
        pushNotificationMessage.bitField0 = bitsWithName;
        pushNotificationMessage.businessName = businessName;
        businessPhoneNumber.getClass();
        int bitsWithNumber = bitsWithName | 2;
        pushNotificationMessage.bitField0 = bitsWithNumber;
        pushNotificationMessage.remoteNumber = businessPhoneNumber;
        logoUrl.getClass();
        pushNotificationMessage.bitField0 = bitsWithNumber | 8;
        pushNotificationMessage.logoUrl = logoUrl;
        // Optional fields are copied only when they are non-empty, so absent or empty extras leave
        // their bits clear.
        if (!TextUtils.isEmpty(agentId)) {
            if (messageBuilder.c) {
                messageBuilder.l();
                messageBuilder.c = false;
            }
            PushNotificationMessage agentMessage = (PushNotificationMessage) messageBuilder.b;
            agentId.getClass();
            agentMessage.bitField0 |= 512;
            agentMessage.agentId = agentId;
        }
        if (!TextUtils.isEmpty(callReason)) {
            if (messageBuilder.c) {
                messageBuilder.l();
                messageBuilder.c = false;
            }
            PushNotificationMessage reasonMessage = (PushNotificationMessage) messageBuilder.b;
            callReason.getClass();
            reasonMessage.bitField0 |= 16;
            reasonMessage.reasonText = callReason;
        }
        if (!TextUtils.isEmpty(callReasonId)) {
            if (messageBuilder.c) {
                messageBuilder.l();
                messageBuilder.c = false;
            }
            PushNotificationMessage reasonIdMessage = (PushNotificationMessage) messageBuilder.b;
            callReasonId.getClass();
            reasonIdMessage.bitField0 |= 256;
            reasonIdMessage.reasonId = callReasonId;
        }
        if (!TextUtils.isEmpty(campaignId)) {
            if (messageBuilder.c) {
                messageBuilder.l();
                messageBuilder.c = false;
            }
            PushNotificationMessage campaignMessage = (PushNotificationMessage) messageBuilder.b;
            campaignId.getClass();
            campaignMessage.bitField0 |= 128;
            campaignMessage.campaignId = campaignId;
        }
        // Both timestamps come from one clock read. With now at 1,000,000 ms and a lifetime of
        // 600,000 ms, expiresAt is built from 1,600,000 ms.
        long currentTimeMillis = System.currentTimeMillis();
        long longValue = ((Long) this.expirationSupplier.a()).longValue();
        Timestamp receivedAt = TimeValues.fromMillis(currentTimeMillis);
        if (messageBuilder.c) {
            messageBuilder.l();
            messageBuilder.c = false;
        }
        PushNotificationMessage receivedMessage = (PushNotificationMessage) messageBuilder.b;
        receivedAt.getClass();
        receivedMessage.receivedAt = receivedAt;
        receivedMessage.bitField0 |= 32;
        Timestamp expiresAt = TimeValues.fromMillis(currentTimeMillis + longValue);
        if (messageBuilder.c) {
            messageBuilder.l();
            messageBuilder.c = false;
        }
        PushNotificationMessage expiringMessage = (PushNotificationMessage) messageBuilder.b;
        expiresAt.getClass();
        expiringMessage.expiresAt = expiresAt;
        expiringMessage.bitField0 |= 1;
        PushNotificationMessage builtMessage = (PushNotificationMessage) messageBuilder.build();
        LogBuilder receivedLogBuilder = (LogBuilder) logger.atInfo();
        receivedLogBuilder.X("com/android/dialer/businessvoice/verifiedcall/impl/push/CallVerificationMessageProcessor", "processMessage", 131, "CallVerificationMessageProcessor.java");
        receivedLogBuilder.log("Received push message for %s, will expire in %d ms", LogUtil.redact(businessPhoneNumber), longValue);
        PushNotificationCache pushNotificationCache = this.notificationCache;
        // Storing waits for the consent flow from the cache's flags. PushNotificationLookup
        // receives the built message and number, and the returned future completes with
        // PushMessageLogger's null result on this processor's executor.
        return ChainedFuture.from(FutureTransforms.transformAsync(pushNotificationCache.flags.getConsentFlow(), new PushNotificationLookup(pushNotificationCache, builtMessage, businessPhoneNumber), pushNotificationCache.executor)).transform(new PushMessageLogger(businessPhoneNumber), this.executor);
    }
}
