/*
 * Merges the device phone record, the token response and the cached VerifiedCallState into a new
 * VerifiedCallState, then persists it and returns it. The response's consent status picks the
 * path. CONSENTED edits a copy of the cache using the response's idToken or token. NOT_CONSENTED
 * starts from an empty state, and any other status keeps the cached copy as it is. Each path then
 * stamps the response timestamp and error code, attaches the device record and sends a
 * VerifiedNumberStats entry to the stats client. Finally the consent-flow result may strip
 * identifying fields before ConstellationInfoWriter and ConstellationInfoReturner run.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

final class ConstellationInfoBuilder implements AsyncCallable {
    private final CachedVerifiedNumberProvider provider;
    private final ListenableFuture phoneInfoFuture;
    private final ListenableFuture responseFuture;
    private final ListenableFuture cachedInfoFuture;

    public ConstellationInfoBuilder(CachedVerifiedNumberProvider provider, ListenableFuture phoneInfoFuture, ListenableFuture responseFuture, ListenableFuture cachedInfoFuture) {
        this.provider = provider;
        this.phoneInfoFuture = phoneInfoFuture;
        this.responseFuture = responseFuture;
        this.cachedInfoFuture = cachedInfoFuture;
    }

    @Override
    public final ListenableFuture call() {
        CachedVerifiedNumberProvider cachedVerifiedNumberProvider = this.provider;
        ListenableFuture listenableFuture = this.phoneInfoFuture;
        ListenableFuture listenableFuture2 = this.responseFuture;
        ListenableFuture listenableFuture3 = this.cachedInfoFuture;
        // Futures.getDone throws if a future is not done or has failed, so this relies on being
        // called only after all three inputs have succeeded.
        VerifiedNumberRecord verifiedNumberRecord = (VerifiedNumberRecord) Futures.getDone(listenableFuture);
        ConstellationTokenResponse constellationTokenResponse = (ConstellationTokenResponse) Futures.getDone(listenableFuture2);
        VerifiedCallState verifiedCallState = (VerifiedCallState) Futures.getDone(listenableFuture3);
        // An unrecognised raw status, for example 5, maps to null and is treated as
        // CONSENT_STATUS_UNKNOWN, so it takes the branch below that keeps the cache unchanged.
        ConsentStatus b = ConsentStatus.fromValue(constellationTokenResponse.consentStatus);
        if (b == null) {
            b = ConsentStatus.CONSENT_STATUS_UNKNOWN;
        }
        MessageBuilder messageBuilder;
        if (b == ConsentStatus.CONSENTED) {
            // The builder is seeded from the cached state, so any field not overwritten below
            // carries over unchanged.
            MessageBuilder stateFields = (MessageBuilder) verifiedCallState.dynamicMethod(5);
            stateFields.mergeFrom(verifiedCallState);
            ConsentStatus b2 = ConsentStatus.fromValue(constellationTokenResponse.consentStatus);
            if (b2 == null) {
                b2 = ConsentStatus.CONSENT_STATUS_UNKNOWN;
            }
            if (stateFields.c) {
                stateFields.l();
                stateFields.c = false;
            }
            VerifiedCallState stateMessage = (VerifiedCallState) stateFields.b;
            VerifiedCallState defaultInstance = VerifiedCallState.DEFAULT_INSTANCE;
            // Records the consent status number (1 on this path) in version and sets presence bit
            // 8.
            stateMessage.version = b2.value;
            stateMessage.bitField0 |= 8;

            messageBuilder = stateFields;
            // stateList gets the current wall-clock time (bit 0x20) on every consented response,
            // even when the token later fails to parse.
            Timestamp b3 = TimeValues.fromMillis(System.currentTimeMillis());
            if (stateFields.c) {
                stateFields.l();
                stateFields.c = false;
            }
            VerifiedCallState stateState = (VerifiedCallState) stateFields.b;
            b3.getClass();
            stateState.stateList = b3;
            stateState.bitField0 |= 0x20;

            // With no idToken, the plain token field, if present, becomes the verified number,
            // with no expiry.
            if (constellationTokenResponse.idToken.isEmpty()) {
                if (!constellationTokenResponse.token.isEmpty()) {
                    LogBuilder logBuilder = (LogBuilder) CachedVerifiedNumberProvider.LOGGER.atInfo();
                    logBuilder.X("com/android/dialer/businessvoice/verifiedcall/impl/constellation/CachedVerifiedNumberProvider", "toConstellationInfoBuilderFromConsentedResponse", 251, "CachedVerifiedNumberProvider.java");
                    logBuilder.q("C11n response has no token.");
                    // If the number is unchanged, the cached number, idToken and expiry are left
                    // as they are.
                    if (!constellationTokenResponse.token.equals(verifiedCallState.phoneNumber)) {
                        String str2 = constellationTokenResponse.token;
                        if (stateFields.c) {
                            stateFields.l();
                            stateFields.c = false;
                        }
                        VerifiedCallState stateMessage2 = (VerifiedCallState) stateFields.b;
                        str2.getClass();
                        // Bit 1 marks the number as set, and masks -3 and -5 clear bits 2 and 4,
                        // dropping the cached idToken and expiry.
                        stateMessage2.bitField0 |= 1;
                        stateMessage2.phoneNumber = str2;
                        stateMessage2.bitField0 &= -3;
                        stateMessage2.countryCode = VerifiedCallState.DEFAULT_INSTANCE.countryCode;
                        if (stateFields.c) {
                            stateFields.l();
                            stateFields.c = false;
                        }
                        // A changed number makes the cached token expiry stale.
                        VerifiedCallState stateState3 = (VerifiedCallState) stateFields.b;
                        stateState3.consentStates = null;
                        stateState3.bitField0 &= -5;
                    }
                } else {
                    LogBuilder logBuilder2 = (LogBuilder) CachedVerifiedNumberProvider.LOGGER.atInfo();
                    logBuilder2.X("com/android/dialer/businessvoice/verifiedcall/impl/constellation/CachedVerifiedNumberProvider", "toConstellationInfoBuilderFromConsentedResponse", 244, "CachedVerifiedNumberProvider.java");
                    logBuilder2.q("C11n response has no token and no verified phone number.");
                    if (stateFields.c) {
                        stateFields.l();
                        stateFields.c = false;
                    }
                    // Neither token field is present, so number (bit 1), idToken (bit 2) and
                    // expiry (bit 4) are all cleared, using masks -2, -3 and -5.
                    VerifiedCallState verifiedCallState2 = (VerifiedCallState) stateFields.b;
                    verifiedCallState2.bitField0 &= -2;
                    verifiedCallState2.phoneNumber = VerifiedCallState.DEFAULT_INSTANCE.phoneNumber;
                    if (stateFields.c) {
                        stateFields.l();
                        stateFields.c = false;
                    }
                    VerifiedCallState stateState2 = (VerifiedCallState) stateFields.b;
                    stateState2.bitField0 &= -3;
                    stateState2.countryCode = VerifiedCallState.DEFAULT_INSTANCE.countryCode;
                    if (stateFields.c) {
                        stateFields.l();
                        stateFields.c = false;
                    }
                    VerifiedCallState stateState4 = (VerifiedCallState) stateFields.b;
                    stateState4.consentStates = null;
                    stateState4.bitField0 &= -5;
                }
            } else {
                String str = constellationTokenResponse.idToken;
                // The token has three dot-separated parts; the middle one is the Base64 JSON payload.
                Iterator it = Splitter.on('.').split(constellationTokenResponse.idToken).iterator();
                // Missing parts become empty strings. For example, "a.b" yields an empty third
                // part and fails the check below, while any parts beyond the third are ignored.
                String str2 = it.hasNext() ? (String) it.next() : "";
                String str3 = it.hasNext() ? (String) it.next() : "";
                String str4 = it.hasNext() ? (String) it.next() : "";
                Optional h;
                if (!StringUtil.isNullOrEmpty(str2) && !StringUtil.isNullOrEmpty(str3) && !StringUtil.isNullOrEmpty(str4)) {
                    try {
                        // Flag 0 is Base64.DEFAULT. Invalid Base64 throws
                        // IllegalArgumentException, which is caught together with JSONException,
                        // so either failure yields an empty Optional.
                        String payload = new String(Base64.decode(str3, 0), StandardCharsets.UTF_8);
                        h = Optional.of(new JSONObject(payload));
                    } catch (JSONException | IllegalArgumentException e) {
                        LogBuilder payloadLog = (LogBuilder) CachedVerifiedNumberProvider.LOGGER.atWarning();
                        payloadLog.withCause(e);
                        payloadLog.X("com/android/dialer/businessvoice/verifiedcall/impl/constellation/CachedVerifiedNumberProvider", "parseTokenPayload", 319, "CachedVerifiedNumberProvider.java");
                        payloadLog.q("Failed to parse token payload.");
                        h = Optional.empty();
                    }
                } else {
                    LogBuilder formatLog = (LogBuilder) CachedVerifiedNumberProvider.LOGGER.atWarning();
                    formatLog.X("com/android/dialer/businessvoice/verifiedcall/impl/constellation/CachedVerifiedNumberProvider", "parseTokenPayload", 310, "CachedVerifiedNumberProvider.java");
                    formatLog.q("Invalid token format.");
                    h = Optional.empty();
                }
                // On parse failure nothing from the token is written. The state keeps the cached
                // number, idToken and expiry, plus the new version and stateList.
                if (!h.isPresent()) {
                    LogBuilder logBuilder3 = (LogBuilder) CachedVerifiedNumberProvider.LOGGER.atWarning();
                    logBuilder3.X("com/android/dialer/businessvoice/verifiedcall/impl/constellation/CachedVerifiedNumberProvider", "toConstellationInfoBuilderFromConsentedResponse", 264, "CachedVerifiedNumberProvider.java");
                    logBuilder3.q("failed to parse token payload");
                } else {
                    JSONObject jSONObject = (JSONObject) h.get();
                    tokenUpdate: {
                        Timestamp b4;
                        try {
                            // getLong throws when "exp" is missing or not numeric; breaking out of
                            // tokenUpdate then skips every write below and leaves the cached
                            // fields.
                            b4 = TimeValues.d(jSONObject.getLong("exp"), 0);
                        } catch (JSONException e) {
                            LogBuilder logBuilder4 = (LogBuilder) CachedVerifiedNumberProvider.LOGGER.atWarning();
                            logBuilder4.withCause(e);
                            logBuilder4.X("com/android/dialer/businessvoice/verifiedcall/impl/constellation/CachedVerifiedNumberProvider", "toConstellationInfoBuilderFromConsentedResponse", 274, "CachedVerifiedNumberProvider.java");
                            logBuilder4.q("failed to parse expiry time from token");
                            break tokenUpdate;
                        }

                        // With no cached expiry, Timestamp.DEFAULT_INSTANCE is used for the comparison.
                        Timestamp d = verifiedCallState.consentStates == null ? Timestamp.DEFAULT_INSTANCE : verifiedCallState.consentStates;
                        // An earlier expiry only logs a warning, and the new expiry still replaces
                        // the cached one below.
                        if (TimeValues.a.compare(b4, d) < 0) {
                            LogBuilder logBuilder5 = (LogBuilder) CachedVerifiedNumberProvider.LOGGER.atWarning();
                            logBuilder5.X("com/android/dialer/businessvoice/verifiedcall/impl/constellation/CachedVerifiedNumberProvider", "toConstellationInfoBuilderFromConsentedResponse", 279, "CachedVerifiedNumberProvider.java");
                            logBuilder5.q("new token expires before cached token");
                        }
                        try {
                            // str4, the third token part, is reused to hold the payload's
                            // phone_number; a missing key skips all the writes below, including
                            // the expiry.
                            str4 = jSONObject.getString("phone_number");
                        } catch (JSONException e2) {
                            LogBuilder logBuilder6 = (LogBuilder) CachedVerifiedNumberProvider.LOGGER.atWarning();
                            logBuilder6.withCause(e2);
                            logBuilder6.X("com/android/dialer/businessvoice/verifiedcall/impl/constellation/CachedVerifiedNumberProvider", "toConstellationInfoBuilderFromConsentedResponse", 286, "CachedVerifiedNumberProvider.java");
                            logBuilder6.q("failed to parse phone number from token");
                            break tokenUpdate;
                        }

                        if (stateFields.c) {
                            stateFields.l();
                            stateFields.c = false;
                        }
                        VerifiedCallState verifiedCallState3 = (VerifiedCallState) stateFields.b;
                        str4.getClass();
                        // The number, the whole idToken (stored in countryCode, bit 2) and the
                        // expiry are written together, so all three come from the same token.
                        verifiedCallState3.bitField0 |= 1;
                        verifiedCallState3.phoneNumber = str4;
                        str.getClass();
                        verifiedCallState3.bitField0 |= 2;
                        verifiedCallState3.countryCode = str;
                        b4.getClass();
                        verifiedCallState3.consentStates = b4;
                        verifiedCallState3.bitField0 |= 4;
                        // enabled (bit 0x100) records whether the payload's number equals the
                        // response's plain token field.
                        boolean equals = str4.equals(constellationTokenResponse.token);
                        if (stateFields.c) {
                            stateFields.l();
                            stateFields.c = false;
                        }
                        VerifiedCallState verifiedCallState4 = (VerifiedCallState) stateFields.b;
                        verifiedCallState4.bitField0 |= 0x100;
                        verifiedCallState4.enabled = equals;
                    }
                }
            }
        } else {
            // Here the status is UNKNOWN or NOT_CONSENTED. UNKNOWN, including unrecognised
            // numbers, keeps a plain copy of the cache with no version or stateList update.
            b = ConsentStatus.fromValue(constellationTokenResponse.consentStatus);
            if (b == null) {
                b = ConsentStatus.CONSENT_STATUS_UNKNOWN;
            }
            if (b != ConsentStatus.NOT_CONSENTED) {
                MessageBuilder stateFields4 = (MessageBuilder) verifiedCallState.dynamicMethod(5);
                stateFields4.mergeFrom(verifiedCallState);
                messageBuilder = stateFields4;
            } else {
                // NOT_CONSENTED discards the cached number, idToken and expiry by starting from
                // the empty default, then records version 2 and the current time.
                messageBuilder = VerifiedCallState.DEFAULT_INSTANCE.n();
                ConsentStatus b5 = ConsentStatus.fromValue(constellationTokenResponse.consentStatus);
                if (b5 == null) {
                    b5 = ConsentStatus.CONSENT_STATUS_UNKNOWN;
                }
                if (messageBuilder.c) {
                    messageBuilder.l();
                    messageBuilder.c = false;
                }
                VerifiedCallState verifiedCallState11 = (VerifiedCallState) messageBuilder.b;
                verifiedCallState11.version = b5.value;
                verifiedCallState11.bitField0 |= 8;
                Timestamp b6 = TimeValues.fromMillis(System.currentTimeMillis());
                if (messageBuilder.c) {
                    messageBuilder.l();
                    messageBuilder.c = false;
                }
                VerifiedCallState verifiedCallState12 = (VerifiedCallState) messageBuilder.b;
                b6.getClass();
                verifiedCallState12.stateList = b6;
                verifiedCallState12.bitField0 |= 0x20;
            }
        }
        // Set on every path: timestamp (bit 0x10, trf-style default DurationMessage.c when absent) and status
        // (bit 0x40) taken from errorCode.
        DurationMessage codec1 = constellationTokenResponse.timestamp == null ? DurationMessage.c : constellationTokenResponse.timestamp;
        if (messageBuilder.c) {
            messageBuilder.l();
            messageBuilder.c = false;
        }
        VerifiedCallState verifiedCallState6 = (VerifiedCallState) messageBuilder.b;
        VerifiedCallState defaultInstance = VerifiedCallState.DEFAULT_INSTANCE;
        codec1.getClass();
        verifiedCallState6.timestamp = codec1;
        verifiedCallState6.bitField0 |= 0x10;
        int i = constellationTokenResponse.errorCode;
        verifiedCallState6.bitField0 |= 0x40;
        verifiedCallState6.status = i;
        // The built state is reopened so that the device record can be attached as verifiedNumber
        // (bit 0x80) after the path-specific edits.
        Codec r = (VerifiedCallState) messageBuilder.build();
        MessageBuilder n = (MessageBuilder) r.dynamicMethod(5);
        n.mergeFrom(r);
        // The device record is copied through its own builder before it is attached.
        MessageBuilder n2 = (MessageBuilder) verifiedNumberRecord.dynamicMethod(5);
        n2.mergeFrom(verifiedNumberRecord);
        if (n.c) {
            n.l();
            n.c = false;
        }
        VerifiedCallState verifiedCallState8 = (VerifiedCallState) n.b;
        VerifiedNumberRecord verifiedNumberRecord2 = (VerifiedNumberRecord) n2.build();
        verifiedNumberRecord2.getClass();
        verifiedCallState8.verifiedNumber = verifiedNumberRecord2;
        verifiedCallState8.bitField0 |= 0x80;
        VerifiedCallState verifiedCallState7 = (VerifiedCallState) n.build();
        VerifiedCallLogger loggerHolder = cachedVerifiedNumberProvider.clientStorage;
        MessageBuilder n3 = VerifiedNumberStats.DEFAULT_INSTANCE.n();
        // Stats come from the device record, where accountId holds the raw line-1 number and
        // phoneNumber the E.164 form. An unformattable number therefore gives hasLine1Number true
        // but hasPhoneNumber false.
        String str5 = verifiedNumberRecord.phoneNumber;
        boolean isEmpty = !verifiedNumberRecord.accountId.isEmpty();
        if (n3.c) {
            n3.l();
            n3.c = false;
        }
        ((VerifiedNumberStats) n3.b).hasLine1Number = isEmpty;
        boolean isEmpty2 = !str5.isEmpty();
        if (n3.c) {
            n3.l();
            n3.c = false;
        }
        VerifiedNumberStats verifiedMessage = (VerifiedNumberStats) n3.b;
        verifiedMessage.hasPhoneNumber = isEmpty2;
        // The record's idToken field holds the SIM country code that PhoneInfoLoader stored.
        String str6 = verifiedNumberRecord.idToken;
        str6.getClass();
        verifiedMessage.text = str6;
        // phoneNumberMatches compares the merged state's number with the device's E.164 number;
        // two empty strings count as a match.
        boolean equals2 = verifiedCallState7.phoneNumber.equals(str5);
        if (n3.c) {
            n3.l();
            n3.c = false;
        }
        ((VerifiedNumberStats) n3.b).phoneNumberMatches = equals2;
        // consented and hasToken describe the merged state before the consent-flow clearing below,
        // because logging happens first.
        ConsentStatus b7 = ConsentStatus.fromValue(verifiedCallState7.version);
        if (b7 == null) {
            b7 = ConsentStatus.CONSENT_STATUS_UNKNOWN;
        }
        boolean z = b7 == ConsentStatus.CONSENTED;
        if (n3.c) {
            n3.l();
            n3.c = false;
        }
        VerifiedNumberStats verifiedMessage2 = (VerifiedNumberStats) n3.b;
        verifiedMessage2.consented = z;
        // hasToken tests bit 2, which is set when a parsed idToken was stored or carried over from
        // the cache.
        verifiedMessage2.hasToken = (verifiedCallState7.bitField0 & 2) != 0;
        ClearcutEventLogger clientHandle = loggerHolder.client;
        MessageBuilder n4 = VerifiedCallLogEntry.DEFAULT_INSTANCE.n();
        if (n4.c) {
            n4.l();
            n4.c = false;
        }
        VerifiedCallLogEntry msg = (VerifiedCallLogEntry) n4.b;
        VerifiedNumberStats prepared = (VerifiedNumberStats) n3.build();
        prepared.getClass();
        msg.verifiedNumberStats = prepared;
        // The log entry is serialized to bytes and handed to the client; the return value is not
        // used and does not feed the returned future.
        clientHandle.b(((VerifiedCallLogEntry) n4.build()).toByteArray()).a();
        // The consent-flow result decides whether ConstellationInfoClearer strips the identifying
        // fields. The resulting state goes to ConstellationInfoWriter, while
        // ConstellationInfoReturner is given the unstripped state built above.
        return TracedFuture.from(TracedFuture.from(cachedVerifiedNumberProvider.consentChecker.getConsentFlow()).transform(new ConstellationInfoClearer(verifiedCallState7), cachedVerifiedNumberProvider.executor)).transformAsync(new ConstellationInfoWriter(cachedVerifiedNumberProvider), cachedVerifiedNumberProvider.executor).transform(new ConstellationInfoReturner(verifiedCallState7), cachedVerifiedNumberProvider.executor);
    }
}
