/*
 * Returns the contributor it was given, and turns a RealtimeRow into a CallerIdFeedbackRecord that
 * is attached to a new CallerIdFeedbackDialogFragment. The record takes the row's number and
 * lookup record, the current time, both int arguments and the row's other fields. A presence bit
 * in bitField is set for each field written; release does nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class CalleeIdEntryFactoryImpl implements CalleeIdEntryFactory {
  private final CallerIdFeedbackPhoneLookupContributor executor;

  public CalleeIdEntryFactoryImpl(CallerIdFeedbackPhoneLookupContributor executor) {
    this.executor = executor;
  }

  @Override
  public final PhoneLookupContributor getExecutor() {
    return executor;
  }

  @Override
  public final BaseDialogFragment createEntry(RealtimeRow entry, int glyphType, int callState) {
    MessageBuilder builder = CallerIdFeedbackRecord.DEFAULT_INSTANCE.n();
    ProtoMessage number = entry.key;
    // A missing key or lookup record is replaced by its default instance, so bits 1 and 2 are set
    // in every record built here.
    if (number == null) {
      number = ProtoMessage.DEFAULT_INSTANCE;
    }
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallerIdFeedbackRecord record = (CallerIdFeedbackRecord) builder.b;
    number.getClass();
    record.phoneNumber = number;
    record.bitField |= 1;

    PhoneLookupRecord info = entry.lookupRecord;
    if (info == null) {
      info = PhoneLookupRecord.DEFAULT_INSTANCE;
    }
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallerIdFeedbackRecord record1 = (CallerIdFeedbackRecord) builder.b;
    info.getClass();
    record1.feedbackInfo = info;
    record1.bitField |= 2;

    long millis = System.currentTimeMillis();
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallerIdFeedbackRecord record2 = (CallerIdFeedbackRecord) builder.b;
    int bitField = record2.bitField | 4;
    record2.bitField = bitField;
    record2.createdAtMillis = millis;
    // feedbackType stores glyphType minus one, so a glyphType of 1 is stored as 0.
    record2.feedbackType = glyphType - 1;
    int bitField2 = bitField | 8;
    // The row's durationSecs goes into sourceId, while rowId is read as seconds and converted for
    // durationMillis, so 90 becomes 90000.
    int sourceId = entry.durationSecs;
    record2.bitField = bitField2 | 0x10;
    record2.sourceId = sourceId;

    long millis2 = TimeUnit.SECONDS.toMillis(entry.rowId);
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallerIdFeedbackRecord record3 = (CallerIdFeedbackRecord) builder.b;
    int bitField3 = record3.bitField | 0x20;
    record3.bitField = bitField3;
    record3.durationMillis = millis2;
    String accountName = entry.accountName;
    // getClass throws NullPointerException on a null accountName, and likewise on a null
    // accountType below, before the value is stored.
    accountName.getClass();
    int bitField4 = bitField3 | 0x40;
    record3.bitField = bitField4;
    record3.normalizedNumber = accountName;
    String accountType = entry.accountType;
    accountType.getClass();
    int bitField5 = bitField4 | 0x80;
    record3.bitField = bitField5;
    record3.callerIdText = accountType;
    record3.bitField = bitField5 | 0x100;
    record3.resultCode = callState;

    CallerIdFeedbackRecord capture = (CallerIdFeedbackRecord) builder.build();
    CallerIdFeedbackDialogFragment bubble = new CallerIdFeedbackDialogFragment();
    // The fragment is injected before FragmentMessageUtil.putMessage stores the record in it, and
    // it is returned as a BaseDialogFragment.
    FragmentComponentManager.inject(bubble);
    FragmentMessageUtil.putMessage(bubble, capture);
    return bubble;
  }

  @Override
  public final void release() {}
}
