/*
 * Protocol buffer lite message holding enabled_ with its presence bits in bitField0_. The static
 * block registers the default instance with Codec. The dispatch method then hands out a builder, a
 * new instance, the default instance, the message info or the lazily built parser, depending on
 * the method number requested.
 */
package unnamed;

public final class VerifiedCallSettingsMessage extends Codec implements MessageLiteOrBuilder {
   /**
    * Created lazily in the dispatch method; volatile for its double-checked initialization.
    */
   private static volatile Parser PARSER;
   public static final VerifiedCallSettingsMessage DEFAULT_INSTANCE = new VerifiedCallSettingsMessage();
   public int bitField0_;
   public boolean enabled_;

   static {
      Codec.registerDefaultInstance(VerifiedCallSettingsMessage.class, DEFAULT_INSTANCE);
   }

   private VerifiedCallSettingsMessage() {
   }

   // Generated message dispatch: the index selects the requested operation.
   @Override
   protected final Object a(int method, Object argument) {
      // Method numbers map to one less: 1 gives the initialized byte 1, 3 the message info, 4 a
      // new instance, 5 a new builder, 6 the default instance and 7 the parser; 2 and any other
      // number return null.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     if (index != 6) {
                        return null;
                     }
                     // Checked again under the class lock, so only one DefaultParser is ever
                     // stored, and the volatile field publishes it.
                     Parser parser = PARSER;
                     if (parser == null) {
                        synchronized (VerifiedCallSettingsMessage.class) {
                           parser = PARSER;
                           if (parser == null) {
                              parser = new DefaultParser(DEFAULT_INSTANCE);
                              PARSER = parser;
                           }
                        }
                     }
                     return parser;
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new MessageBuilder(DEFAULT_INSTANCE);
               }
            } else {
               return new VerifiedCallSettingsMessage();
            }
         } else {
            Object[] fields = new Object[]{"", ""};
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", fields);
         }
      } else {
         byte initialized = 1;
         return (byte)initialized;
      }
   }
}
