/*
 * Message type holding one value, the last synced recording timestamp, with bit value 1 of
 * bitField marking it as set. The single dispatch method a returns what the message runtime asks
 * for by operation number. The default instance is registered once when the class loads.
 */
package unnamed;

public final class CallRecordingSyncState extends Codec implements MessageLiteOrBuilder {
   public static final CallRecordingSyncState DEFAULT_INSTANCE = new CallRecordingSyncState();
   public int bitField;
   public long lastSyncedTimestamp;
   private static volatile Parser PARSER;

   private CallRecordingSyncState() {
   }

   @Override
   protected final Object a(int operation, Object arg) {
      // Operation numbers start at 1, so subtracting one maps them onto cases 0 to 6. For example,
      // operation 5 lands on case 4 and yields a new builder. Case 1 and unknown numbers return
      // null.
      switch (operation - 1) {
         case 0:
            return Byte.valueOf((byte)1);
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new CallRecordingSyncState();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Lazily created parser, double-checked under the class lock.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (CallRecordingSyncState.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
      }
   }

   static {
      registerDefaultInstance(CallRecordingSyncState.class, DEFAULT_INSTANCE);
   }
}
