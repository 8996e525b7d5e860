/*
 * Summarizes a list of stored CallVerificationProto rows into one stats proto and logs it as a
 * serialized ClientEvent.
 */
package unnamed;

public final class VerificationStatsLogger {
  private final ClearcutLogger client;

  public VerificationStatsLogger(ClearcutLogger client) {
    this.client = client;
  }

  public final void logVerificationStats(ImmutableList verifications) {
    ClearcutLogger clearcutClient = client;
    MessageBuilder messageBuilder = ClientEvent.DEFAULT_INSTANCE.newBuilder();
    int size = verifications.size();
    int total = 0;
    int missing = 0;
    int res = 0;
    int loaded = 0;
    int push = 0;
    for (int i = 0; i < size; i++) {
      CallVerificationProto item = (CallVerificationProto) verifications.get(i);
      total++;
      // noConsentRecord counts rows whose flags are not 6, and hasConsentRecord counts the rest.
      boolean isNoRecord = item.flags == 6;
      missing += isNoRecord ? 0 : 1;
      // Only flags 4 rows carry a CallerVerificationInfo payload; those with a non-empty
      // displayName also count toward hasDisplayName.
      if (item.flags == 4) {
        res++;
        loaded += !((CallerVerificationInfo) item.payload).displayName.isEmpty() ? 1 : 0;
      }
      // An unknown requestId maps to UNKNOWN_VERIFICATION_MODE and is not counted as push.
      VerificationMode mode = VerificationMode.forNumber(item.requestId);
      if (mode == null) {
        mode = VerificationMode.UNKNOWN_VERIFICATION_MODE;
      }
      if (mode.equals(VerificationMode.PUSH_MODE)) {
        push++;
      }
    }
    MessageBuilder statsBuilder = VerificationStatsProto.DEFAULT_INSTANCE.newBuilder();
    if (statsBuilder.isBuilt) {
      statsBuilder.copyOnWrite();
      statsBuilder.isBuilt = false;
    }
    VerificationStatsProto stats = (VerificationStatsProto) statsBuilder.instance;
    // Example: rows with flags 4, 5 and 6 give noConsentRecord 2, hasConsentRecord 1,
    // hasVerificationInfo 1 and missingVerificationInfo 2; an empty list gives all zeros.
    stats.noConsentRecord = missing;
    stats.hasConsentRecord = total - missing;
    stats.hasVerificationInfo = res;
    stats.missingVerificationInfo = total - res;
    stats.hasDisplayName = loaded;
    stats.pushModeCount = push;
    VerificationStatsProto statsInfo = (VerificationStatsProto) statsBuilder.build();
    if (messageBuilder.isBuilt) {
      messageBuilder.copyOnWrite();
      messageBuilder.isBuilt = false;
    }
    ClientEvent clientEvent = (ClientEvent) messageBuilder.instance;
    statsInfo.getClass();
    clientEvent.verificationStats = statsInfo;
    clearcutClient.newEvent(((ClientEvent) messageBuilder.build()).toByteArray()).log();
  }
}
