/*
 * Receives the Boolean outcome of a report attempt. Only a true outcome copies the built
 * SpamNumberRecord from reportBuilder into statusBuilder's SpamSettingsMessage and sets bit 0x1 in
 * its bitField0. In both cases the spam cache is cleared and a call log refresh is started. The
 * outcome is returned unchanged to the next stage.
 */
package unnamed;

public final class SpamSettingsUpdater implements Function {
    private final SpamLookupImpl spamLookup;
    private final MessageBuilder statusBuilder;
    private final MessageBuilder reportBuilder;

    public SpamSettingsUpdater(final SpamLookupImpl spamLookup, final MessageBuilder statusBuilder, final MessageBuilder reportBuilder) {
        this.spamLookup = spamLookup;
        this.statusBuilder = statusBuilder;
        this.reportBuilder = reportBuilder;
    }

    @Override
    public final Object apply(final Object o) {
        final SpamLookupImpl spamLookup = this.spamLookup;
        final MessageBuilder statusBuilder = this.statusBuilder;
        final MessageBuilder reportBuilder = this.reportBuilder;
        final Boolean reportLogged = (Boolean) o;
        if (reportLogged) {
            if (statusBuilder.c) {
                statusBuilder.l();
                statusBuilder.c = false;
            }
            final SpamSettingsMessage spamSettingsMessage = (SpamSettingsMessage) statusBuilder.b;
            final SpamNumberRecord build = (SpamNumberRecord) reportBuilder.build();
            build.getClass();
            spamSettingsMessage.spamNumberRecord = build;
            spamSettingsMessage.bitField0 |= 0x1;
        }
        // This runs on both branches, so even a report that did not log still invalidates statuses
        // cached before it.
        SpamListCache.clear();
        ((AnnotatedCallLogRefreshStarterImpl) spamLookup.eventLoggerProvider.a()).refreshWithoutDirtyCheck();
        return reportLogged;
    }
}
