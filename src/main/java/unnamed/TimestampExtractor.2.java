package unnamed;

import android.content.ContentValues;

import java.util.Map;
import java.util.function.Function;

final class TimestampExtractor implements Function {
   static final Function INSTANCE = new TimestampExtractor();

   private TimestampExtractor() {
   }

   @Override
   public final Object apply(Object object) {
      return ((ContentValues)((Map.Entry)object).getValue()).getAsLong("timestamp");
   }
}
