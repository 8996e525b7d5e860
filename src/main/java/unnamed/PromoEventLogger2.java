/*
 * Implements PromoLogger at four levels. Each method formats the message and writes "Promo ID
 * [id]: message" through GrowthKitLogger, then calls logPromoEvent. When LoggingFlags.isEnabled()
 * holds, logPromoEvent builds a PromoEvent from the context's promotion and eventName, the current
 * time and the formatted text. It stores that event under a fresh random UUID key in the
 * DeviceStateService that clientProvider returns for the context's eventName.
 */
package unnamed;

import java.util.UUID;

public final class PromoEventLogger2 implements PromoLogger {
    private static final GrowthKitLogger LOGGER = new GrowthKitLogger();
    private final AccountStateStores clientProvider;

    public PromoEventLogger2(AccountStateStores clientProvider) {
        this.clientProvider = clientProvider;
    }

    /**
     * Sets presence bits 1 (promoId), 4 (timestamp) and 8 (details), plus 2 only when eventName is
     * non-null; for example, a null eventName leaves bitField0 at 1|4|8 = 13, and a non-null one
     * gives 15.
     */
    private final void logPromoEvent(PromoLogContext logContext, String str) {
        Promotion promotion = logContext.promotion;
        String account = logContext.eventName;
        // With the flag off nothing is stored; the caller has already written its log line.
        if (LoggingFlags.isEnabled()) {
            MessageBuilder builder = PromoEvent.DEFAULT_INSTANCE.n();
            if (builder.c) {
                builder.l();
                builder.c = false;
            }
            PromoEvent promoEvent = (PromoEvent) builder.b;
            // getClass() dereferences the value, so a null promotion throws NullPointerException
            // here instead of storing an event without one.
            promotion.getClass();
            promoEvent.promoId = promotion;
            promoEvent.bitField0 |= 1;
            // The timestamp is taken when the event is built, in epoch milliseconds from
            // System.currentTimeMillis().
            long currentTimeMillis = System.currentTimeMillis();
            if (builder.c) {
                builder.l();
                builder.c = false;
            }
            promoEvent = (PromoEvent) builder.b;
            promoEvent.bitField0 |= 4;
            promoEvent.timestampMillis = currentTimeMillis;
            // Same dereference check for the message text before it becomes details.
            str.getClass();
            promoEvent.bitField0 |= 8;
            promoEvent.details = str;
            // A null eventName leaves the field at its default "" and bit 2 clear.
            if (account != null) {
                account.getClass();
                promoEvent.bitField0 |= 2;
                promoEvent.eventName = account;
            }
            // Each event gets a random UUID as its key, so two identical messages become two
            // separate entries rather than overwriting one another.
            PromoEvent builtEvent = (PromoEvent) builder.build();
            ((DeviceStateService) clientProvider.get(account)).setState(UUID.randomUUID().toString(), builtEvent);
        }
    }

    /**
     * Arguments are applied only when present: formatMessage("shown %d times", 3) gives "shown 3
     * times", while a message with no arguments is returned as-is, so '%' inside it is never
     * parsed as a format specifier.
     */
    private static String formatMessage(String str, Object... objArr) {
        return objArr.length > 0 ? String.format(str, objArr) : str;
    }

    @Override
    public final void error(PromoLogContext logContext, String format, Object... objArr) {
        String formattedMessage = formatMessage(format, objArr);
        GrowthKitLogger logger = LOGGER;
        Object[] objArr2 = new Object[2];
        PromoIdValue id = logContext.promotion.id;
        // A promotion without an id falls back to the value held by PromoIdValue.DEFAULT_INSTANCE,
        // so the prefix is still filled in.
        objArr2[0] = (id == null ? PromoIdValue.DEFAULT_INSTANCE : id).value;
        objArr2[1] = formattedMessage;
        logger.error("Promo ID [%s]: %s", objArr2);
        logPromoEvent(logContext, formattedMessage);
    }

    @Override
    public final void info(PromoLogContext logContext, String format, Object... objArr) {
        String formattedMessage = formatMessage(format, objArr);
        GrowthKitLogger logger = LOGGER;
        Object[] objArr2 = new Object[2];
        PromoIdValue id = logContext.promotion.id;
        objArr2[0] = (id == null ? PromoIdValue.DEFAULT_INSTANCE : id).value;
        objArr2[1] = formattedMessage;
        logger.info("Promo ID [%s]: %s", objArr2);
        logPromoEvent(logContext, formattedMessage);
    }

    @Override
    public final void verbose(PromoLogContext logContext, String format, Object... objArr) {
        String formattedMessage = formatMessage(format, objArr);
        GrowthKitLogger logger = LOGGER;
        Object[] objArr2 = new Object[2];
        PromoIdValue id = logContext.promotion.id;
        objArr2[0] = (id == null ? PromoIdValue.DEFAULT_INSTANCE : id).value;
        objArr2[1] = formattedMessage;
        logger.verbose("Promo ID [%s]: %s", objArr2);
        logPromoEvent(logContext, formattedMessage);
    }

    @Override
    public final void warning(PromoLogContext logContext, String format, Object... objArr) {
        String formattedMessage = formatMessage(format, objArr);
        GrowthKitLogger logger = LOGGER;
        Object[] objArr2 = new Object[2];
        PromoIdValue id = logContext.promotion.id;
        objArr2[0] = (id == null ? PromoIdValue.DEFAULT_INSTANCE : id).value;
        objArr2[1] = formattedMessage;
        logger.info("Promo ID [%s]: %s", objArr2);
        logPromoEvent(logContext, formattedMessage);
    }
}
