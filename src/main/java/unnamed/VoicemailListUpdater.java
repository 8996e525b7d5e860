/*
 * Rebuilds each voicemail entry with caller information and a date group, and returns a new list
 * in the same order. For each entry it copies the detail row, sets its lookup record from the map,
 * assigns a group from the days between now and the entry's endMillis, and writes the updated
 * detail into a copy of the entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class VoicemailListUpdater implements Function {
    private final List voicemails;

    public VoicemailListUpdater(List voicemails) {
        this.voicemails = voicemails;
    }

    @Override
    public final Object apply(Object obj) {
        int i;
        int i2;
        List list = this.voicemails;
        Map map = (Map) obj;
        ArrayList arrayList = new ArrayList();
        // i3 holds the previous entry's group. Groups are 2, 3 or 4, so a start value of 1 means
        // the first entry never matches and keeps its own group.
        int i3 = 1;
        for (VoicemailEntry entry : (List<VoicemailEntry>) list) {
            Codec detail = entry.detail;
            if (detail == null) {
                detail = RealtimeRow.DEFAULT_INSTANCE;
            }
            MessageBuilder detailBuilder = (MessageBuilder) detail.dynamicMethod(5);
            detailBuilder.mergeFrom(detail);
            CallerIdResponse callerIdResponse = (CallerIdResponse) map.get(entry);
            // Entries missing from the map get the default response, so every entry still receives
            // a lookup record.
            if (callerIdResponse == null) {
                callerIdResponse = CallerIdResponse.DEFAULT_INSTANCE;
            }
            PhoneLookupRecord phoneLookupRecord = (PhoneLookupRecord) CallUtils.buildCallerInfo(callerIdResponse, CalleeIdMessage.DEFAULT_INSTANCE).build();
            // Whenever c is set, l() runs and c is cleared before b is written; the same guard
            // comes before every write below.
            if (detailBuilder.c) {
                detailBuilder.l();
                detailBuilder.c = false;
            }
            RealtimeRow realtimeRow = (RealtimeRow) detailBuilder.b;
            phoneLookupRecord.getClass();
            realtimeRow.lookupRecord = phoneLookupRecord;
            realtimeRow.presence |= 8192;
            RealtimeRow currentDetail = entry.detail;
            if (currentDetail == null) {
                currentDetail = RealtimeRow.DEFAULT_INSTANCE;
            }
            long j = currentDetail.endMillis;
            // 0 days gives 2, 1 day gives 3, and any other count gives 4. Example: for entries
            // dated today, today and yesterday the groups are 2, 1 and 3, stored as state 1, 0 and
            // 2.
            switch (FormatUtils.daysBetween(System.currentTimeMillis(), j)) {
                case 0:
                    i = 2;
                    break;
                case 1:
                    i = 3;
                    break;
                default:
                    i = 4;
                    break;
            }
            // Only the first voicemail of a date group keeps the group; the following ones get 1
            if (i3 == i) {
                i2 = 1;
            } else {
                i2 = i;
            }
            if (detailBuilder.c) {
                detailBuilder.l();
                detailBuilder.c = false;
            }
            RealtimeRow realtimeRow2 = (RealtimeRow) detailBuilder.b;
            realtimeRow2.state = i2 - 1;
            realtimeRow2.presence |= 131072;
            MessageBuilder entryBuilder = (MessageBuilder) entry.dynamicMethod(5);
            entryBuilder.mergeFrom(entry);
            RealtimeRow realtimeRow3 = (RealtimeRow) detailBuilder.build();
            if (entryBuilder.c) {
                entryBuilder.l();
                entryBuilder.c = false;
            }
            VoicemailEntry voicemailEntry = (VoicemailEntry) entryBuilder.b;
            realtimeRow3.getClass();
            voicemailEntry.detail = realtimeRow3;
            voicemailEntry.bitField |= 2;
            arrayList.add((VoicemailEntry) entryBuilder.build());
            // i3 takes i, not i2, so every entry after the first in a run of same-group entries
            // gets 1.
            i3 = i;
        }
        return arrayList;
    }
}
