/*
 * Builds a CallHistoryProto from the row's first data source id and its account, then hands it to
 * the AtlasLayout through launch.
 */
package unnamed;

import android.view.View;

final class ReportSpamClickListener
    implements View.OnClickListener {
  private final ConversationHistoryViewHolder holder;
  private final AtlasLayout spamReporter;

  public ReportSpamClickListener(ConversationHistoryViewHolder holder, AtlasLayout spamReporter) {
    this.holder = holder;
    this.spamReporter = spamReporter;
  }

  @Override
  public final void onClick(View view) {
    ConversationHistoryViewHolder viewHolder = holder;
    AtlasLayout spamReporterTemp = spamReporter;
    MessageBuilder callHistoryBuilder = CallHistoryProto.DEFAULT_INSTANCE.n();
    DataSourceIdList idList = viewHolder.callDetails.idList;
    if (idList == null) {
      idList = DataSourceIdList.DEFAULT_INSTANCE;
    }
    // Requires a non-empty idList whose first value is a decimal string; otherwise get or
    // parseLong throws.
    long rowId = Long.parseLong((String) idList.values.get(0));
    if (callHistoryBuilder.c) {
      callHistoryBuilder.l();
      callHistoryBuilder.c = false;
    }
    CallHistoryProto proto = (CallHistoryProto) callHistoryBuilder.b;
    // bitField gains bit 1 for rowId, then bit 2 for entryType, then bit 4 for accountId, going 1,
    // 3, then 7.
    int bitmap = proto.bitField |= 1;
    proto.rowId = rowId;
    proto.entryType = 2;
    proto.bitField = 2 | bitmap;
    CallExtras2 extras = viewHolder.callDetails.phoneNumber;
    if (extras == null) {
      extras = CallExtras2.DEFAULT_INSTANCE;
    }
    String accountID = extras.accountId;
    if (callHistoryBuilder.c) {
      callHistoryBuilder.l();
      callHistoryBuilder.c = false;
    }
    CallHistoryProto proto2 = (CallHistoryProto) callHistoryBuilder.b;
    // getClass dereferences accountID, so a null accountId throws NullPointerException here,
    // before the proto is changed.
    accountID.getClass();
    proto2.bitField |= 4;
    proto2.accountId = accountID;
    spamReporterTemp.launch((CallHistoryProto) callHistoryBuilder.build());
  }
}
