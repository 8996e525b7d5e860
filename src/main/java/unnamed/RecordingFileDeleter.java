/*
 * Deletes the audio file for one timestamp-to-details pair; it serves as the per-entry action when
 * deleted call log rows are handled.
 */
package unnamed;

import java.io.File;
import java.util.function.BiConsumer;

final class RecordingFileDeleter implements BiConsumer {
   static final BiConsumer INSTANCE = new RecordingFileDeleter();

   private RecordingFileDeleter() {
   }

   @Override
   public final void accept(Object key, Object value) {
      Long timestamp = (Long)key;
      RecordingDetails details = (RecordingDetails)value;
      // Bit value 1 of bitField marks filePath as set. With null details or the bit clear nothing
      // happens, and a failed delete is only logged.
      if (details != null && (details.bitField & 1) != 0) {
         File file = new File(details.filePath);
         if (!file.delete()) {
            LogBuilder logBuilder = (LogBuilder)CallRecordingDataSource.LOGGER.atWarning();
            logBuilder.withInjectedLogSite("com/android/incallui/callrecording/impl/calllog/CallRecordingDataSource", "", 304, "CallRecordingDataSource.java");
            logBuilder.log("recording file not deleted: %s", file);
         }
      }
   }
}
