/*
 * When spamReportingGate is enabled, logs one spam report per number in the set, each built from
 * new builders. Each report is a BlockedNumberProto with action 2 and the country iso, wrapping a
 * SpamNumberRecord. The record carries the number, a fixed report source and type, the lookup
 * result, the source type, a client name and the SPAM category. Each field write also ORs its
 * presence bit into bitField0.
 */
package unnamed;

import com.google.android.libraries.dialer.blocking.messagebased.MessageBasedBlockingService;

import java.util.Iterator;

final class SpamReportTask implements Runnable {
    private final MessageBasedBlockingService service;
    private final ImmutableSet numbers;
    private final String countryIso;

    public SpamReportTask(MessageBasedBlockingService messageBasedBlockingService, ImmutableSet immutableStringSet, String countryIso) {
        this.service = messageBasedBlockingService;
        this.numbers = immutableStringSet;
        this.countryIso = countryIso;
    }

    @Override
    public final void run() {
        MessageBasedBlockingService messageBasedBlockingService = this.service;
        ImmutableSet immutableStringSet = this.numbers;
        String iso = this.countryIso;
        if (messageBasedBlockingService.spamReportingGate.isEnabled()) {
            Iterator it = immutableStringSet.iterator();
            while (it.hasNext()) {
                String number = (String) it.next();
                BlockedNumbersHelper blockedNumbersHelper = messageBasedBlockingService.blockedNumbersHelper;
                MessageBuilder reportBuilder = BlockedNumberProto.DEFAULT_INSTANCE.newBuilder();
                // Before each mutation, a builder that has already built is copied and marked
                // unbuilt, so a message it produced earlier is not changed. The same check repeats
                // before every later write.
                if (reportBuilder.isBuilt) {
                    reportBuilder.copyOnWrite();
                    reportBuilder.isBuilt = false;
                }
                BlockedNumberProto blockedNumberProto = (BlockedNumberProto) reportBuilder.instance;
                int reportBits = blockedNumberProto.bitField0 |= 4;
                blockedNumberProto.action = 2;
                // getClass() throws NullPointerException on a null iso, which ends the whole run,
                // so numbers not yet reached get no report.
                iso.getClass();
                // bitField0 ends as the old bits with 4 and 2 set, so from 0 it becomes 6.
                blockedNumberProto.bitField0 = reportBits | 2;
                blockedNumberProto.countryIso = iso;
                MessageBuilder recordBuilder = SpamNumberRecord.DEFAULT_INSTANCE.newBuilder();
                // nullToEmpty turns a null number into an empty string, so the getClass() check
                // below cannot throw.
                String normalized = StringUtil.nullToEmpty(number);
                if (recordBuilder.isBuilt) {
                    recordBuilder.copyOnWrite();
                    recordBuilder.isBuilt = false;
                }
                SpamNumberRecord spamNumberRecord = (SpamNumberRecord) recordBuilder.instance;
                normalized.getClass();
                int recordBits = spamNumberRecord.bitField0 |= 8;
                spamNumberRecord.normalizedNumber = normalized;
                spamNumberRecord.reportSource = 4;
                int recordBits2 = spamNumberRecord.bitField0 = recordBits | 32;
                spamNumberRecord.reportType = 4;
                // Starting from an empty record, the bits go to 8, then 40, then 4136 once this
                // write lands.
                spamNumberRecord.bitField0 = recordBits2 | 4096;
                ContactLookupResultType contactSource = ContactLookupResultType.UNKNOWN_LOOKUP_RESULT_TYPE;
                if (recordBuilder.isBuilt) {
                    recordBuilder.copyOnWrite();
                    recordBuilder.isBuilt = false;
                }
                SpamNumberRecord spamNumberRecord2 = (SpamNumberRecord) recordBuilder.instance;
                spamNumberRecord2.lookupResultType = contactSource.typeCode;
                // The three enum-backed fields each store the enum's code rather than the enum
                // itself.
                spamNumberRecord2.bitField0 |= 16384;
                SourceType sourceType = SourceType.UNKNOWN_SOURCE_TYPE;
                if (recordBuilder.isBuilt) {
                    recordBuilder.copyOnWrite();
                    recordBuilder.isBuilt = false;
                }
                SpamNumberRecord spamNumberRecord3 = (SpamNumberRecord) recordBuilder.instance;
                spamNumberRecord3.sourceType = sourceType.number;
                int recordBits3 = spamNumberRecord3.bitField0 |= 32768;
                spamNumberRecord3.bitField0 = recordBits3 | 1;
                spamNumberRecord3.clientName = "thirdpartydialer";
                SpamCategory spamCategory = SpamCategory.SPAM;
                if (recordBuilder.isBuilt) {
                    recordBuilder.copyOnWrite();
                    recordBuilder.isBuilt = false;
                }
                SpamNumberRecord spamNumberRecord4 = (SpamNumberRecord) recordBuilder.instance;
                spamNumberRecord4.spamCategory = spamCategory.number;
                spamNumberRecord4.bitField0 |= 4;
                if (reportBuilder.isBuilt) {
                    reportBuilder.copyOnWrite();
                    reportBuilder.isBuilt = false;
                }
                BlockedNumberProto blockedNumberProto2 = (BlockedNumberProto) reportBuilder.instance;
                SpamNumberRecord spamNumberRecord5 = (SpamNumberRecord) recordBuilder.build();
                spamNumberRecord5.getClass();
                blockedNumberProto2.spamRecord = spamNumberRecord5;
                blockedNumberProto2.bitField0 |= 1;
                // logReport receives the builder, not a built BlockedNumberProto. Both builders
                // are recreated on the next iteration.
                blockedNumbersHelper.logReport(reportBuilder);
            }
        }
    }
}
