/*
 * Saves a call's spam-status result into the shared status store, keyed by the call's creation
 * time in milliseconds. It runs only on API level O and later, where Call.Details offers
 * getCreationTimeMillis; on older releases it logs and stores nothing. Results whose categories
 * show nothing notable are skipped. Otherwise the four categories and the creation time are
 * written into a SpamStatusRecord, which is put into the store.
 */
package unnamed;

import android.os.Build;
import android.telecom.Call;

final class SpamResultStorer implements Function<SpamStatus, Void> {
    private final Call.Details details;
    private final GcoreSpam spam;

    public SpamResultStorer(GcoreSpam spam, Call.Details details) {
        this.spam = spam;
        this.details = details;
    }

    @Override
    public Void apply(SpamStatus spamStatus) {
        GcoreSpam spam = this.spam;
        Call.Details details = this.details;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Statuses built by SpamStatusMapper carry this classification in their metadata.
            Classification classification = (Classification) spamStatus.getSpamMetadata().gcore.get();
            // Results without any notable status are not stored.
            if (NumberCategory.spamStatusOf(classification.spamStatus) == 0 || NumberCategory.spamStatusOf(classification.spamStatus) != 3) {
                if (NumberCategory.spoofStatusOf(classification.spoofStatus) == 0 || NumberCategory.spoofStatusOf(classification.spoofStatus) != 3) {
                    if (NumberCategory.stirShakenStatusOf(classification.stirShakenStatus) == 0 || NumberCategory.stirShakenStatusOf(classification.stirShakenStatus) != 3) {
                        if (NumberCategory.patronusStatusOf(classification.patronusStatus) == 0 || NumberCategory.patronusStatusOf(classification.patronusStatus) == 1) {
                            LogBuilder logBuilder = (LogBuilder)GcoreSpam.logger.atDebug();
                            logBuilder.withInjectedLogSite("com/android/dialer/spam/gcore/GcoreSpam", "lambda$storeResults$8", 446, "GcoreSpam.java");
                            logBuilder.log("not an interesting spam status, not storing result");
                            return null;
                        }
                    }
                }
            }
            LogBuilder logBuilder = (LogBuilder)GcoreSpam.logger.atDebug();
            logBuilder.withInjectedLogSite("com/android/dialer/spam/gcore/GcoreSpam", "lambda$storeResults$8", 450, "GcoreSpam.java");
            logBuilder.log("storing result");
            SpamStatusStore spamStatusStore = spam.store;
            // The key is the creation time as a decimal string, so two calls created in the same
            // millisecond share one key.
            String string2 = String.valueOf(details.getCreationTimeMillis());
            Object object = SpamStatusRecord.DEFAULT_INSTANCE.newBuilder();
            long l = details.getCreationTimeMillis();
            // Each write to instance comes after this isBuilt check, which calls copyOnWrite and
            // clears the flag. Keep the check before any new field write.
            if (((MessageBuilder)object).isBuilt) {
                ((MessageBuilder)object).copyOnWrite();
                ((MessageBuilder)object).isBuilt = false;
            }
            SpamStatusRecord spamStatusRecord = (SpamStatusRecord)((MessageBuilder)object).instance;
            // The bitField0 bits mark which fields are set: 1 for creation time, 2 for spam, 4 for
            // spoof, 8 for STIR/SHAKEN and 64 for patronus.
            spamStatusRecord.bitField0 |= 1;
            spamStatusRecord.creationTimeMillis = l;
            // A category of 0 is treated as 1 before one is subtracted, so both 0 and 1 store 0.
            // For example, category 3 stores 2. The same rule applies to the other three
            // categories.
            int n = NumberCategory.spamStatusOf(classification.spamStatus) == 0 ? 1 : NumberCategory.spamStatusOf(classification.spamStatus);
            n -= 1;
            if (((MessageBuilder)object).isBuilt) {
                ((MessageBuilder)object).copyOnWrite();
                ((MessageBuilder)object).isBuilt = false;
            }
            spamStatusRecord = (SpamStatusRecord)((MessageBuilder)object).instance;
            spamStatusRecord.spamStatus = n;
            spamStatusRecord.bitField0 |= 2;
            n = NumberCategory.spoofStatusOf(classification.spoofStatus) == 0 ? 1 : NumberCategory.spoofStatusOf(classification.spoofStatus);
            n -= 1;
            if (((MessageBuilder)object).isBuilt) {
                ((MessageBuilder)object).copyOnWrite();
                ((MessageBuilder)object).isBuilt = false;
            }
            spamStatusRecord = (SpamStatusRecord)((MessageBuilder)object).instance;
            spamStatusRecord.spoofStatus = n;
            spamStatusRecord.bitField0 |= 4;
            n = NumberCategory.stirShakenStatusOf(classification.stirShakenStatus) == 0 ? 1 : NumberCategory.stirShakenStatusOf(classification.stirShakenStatus);
            n -= 1;
            if (((MessageBuilder)object).isBuilt) {
                ((MessageBuilder)object).copyOnWrite();
                ((MessageBuilder)object).isBuilt = false;
            }
            spamStatusRecord = (SpamStatusRecord)((MessageBuilder)object).instance;
            spamStatusRecord.stirShakenStatus = n;
            spamStatusRecord.bitField0 |= 8;
            n = NumberCategory.patronusStatusOf(classification.patronusStatus) == 0 ? 1 : NumberCategory.patronusStatusOf(classification.patronusStatus);
            n -= 1;
            if (((MessageBuilder)object).isBuilt) {
                ((MessageBuilder)object).copyOnWrite();
                ((MessageBuilder)object).isBuilt = false;
            }
            spamStatusRecord = (SpamStatusRecord)((MessageBuilder)object).instance;
            spamStatusRecord.patronusStatus = n;
            spamStatusRecord.bitField0 |= 64;
            // build() yields the finished record, which put saves under the creation-time key.
            object = (SpamStatusRecord)((MessageBuilder)object).build();
            spamStatusStore.put(string2, (SpamStatusRecord)object);

            return null;
        }

        LogBuilder logBuilder = (LogBuilder)GcoreSpam.logger.atDebug();
        logBuilder.withInjectedLogSite("com/android/dialer/spam/gcore/GcoreSpam", "lambda$storeResults$8", 438, "GcoreSpam.java");
        logBuilder.log("getCreationTimeMillis not available, not storing result");
        return null;
    }
}
