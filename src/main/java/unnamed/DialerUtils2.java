/*
 * A set of stateless static helpers. They format millisecond durations through string resources
 * and the current locale, test a VoicemailStatus, look up entry points through ComponentLocator,
 * and read a callee-id message from a Bundle, clearing empty caller fields. They also name and
 * write cache files prefixed lottie_cache_ in the context's cache directory. writeToCacheFile
 * builds its temp name with getCacheFileName, and getCalleeIdFromBundle parses through
 * parseCalleeId.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

public final class DialerUtils2 {
   protected DialerUtils2() {
   }

   /**
    * With start 0 only the end is returned as m:ss, so start 0 and end 75000 give 1:15. Otherwise
    * both times fill a two-argument format resource.
    */
   public static String formatRange(Context context, int start, int end) {
      String endText = formatMinutesSeconds(context, end);
      return start != 0?context.getString(2132018786, new Object[]{formatMinutesSeconds(context, start), endText}):endText;
   }

   /**
    * Picks one of three forms. Nonzero minutes and seconds combine two plural strings, for example
    * 125000 ms gives 2 and 5. Whole minutes use the minutes plural alone, as 120000 does. Anything
    * under a minute, 0 included, uses the seconds plural.
    */
   public static String formatDuration(Context context, long millis) {
      Resources resources = context.getResources();
      int minutes = (int)TimeUnit.MILLISECONDS.toMinutes(millis);
      // Seconds within the current minute: 125000 ms is 125 s, and 125 mod 60 is 5.
      int seconds = (int)TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
      return minutes > 0 && seconds > 0?context.getResources().getString(2132017237, new Object[]{resources.getQuantityString(2131886087, minutes, new Object[]{Integer.valueOf(minutes)}), resources.getQuantityString(2131886088, seconds, new Object[]{Integer.valueOf(seconds)})}):(minutes > 0 && seconds == 0?resources.getQuantityString(2131886087, minutes, new Object[]{Integer.valueOf(minutes)}):resources.getQuantityString(2131886088, seconds, new Object[]{Integer.valueOf(seconds)}));
   }

   /**
    * Either channel state being nonzero returns true at once. With both at zero,
    * configurationState decides, and only values other than -100, 0 and 3 give true.
    */
   public static boolean isCallInProgress(VoicemailStatus status) {
      if(status.notificationChannelState == 0 && status.dataChannelState == 0) {
         int configurationState = status.configurationState;
         return configurationState != -100 && configurationState != 0 && configurationState != 3;
      } else {
         return true;
      }
   }

   /**
    * The resource gets one format argument, itself a string resource, and the result goes through
    * DialerStrings.wrapPhoneNumbersForBidi.
    */
   public static CharSequence formatHtmlString(Context context, int resId) {
      return DialerStrings.wrapPhoneNumbersForBidi(context, context.getString(resId, new Object[]{context.getString(2132018646)}));
   }

   /**
    * The label comes from a string resource, and the handler is bound to the same context.
    */
   public static Action buildOption(Context context) {
      return new Action(context.getString(2132018719), new ActionItemHandler(context));
   }

   /**
    * The cast assumes ComponentLocator returns an instance of the requested interface class.
    */
   public static PrimaryEntryPoint getPrimaryEntryPoint(Context context) {
      return (PrimaryEntryPoint)ComponentLocator.get(context, PrimaryEntryPoint.class);
   }

   public static SecondaryEntryPoint getSecondaryEntryPoint(Context context) {
      return (SecondaryEntryPoint)ComponentLocator.get(context, SecondaryEntryPoint.class);
   }

   public static boolean isPlacesOrRemoteOther(SourceType sourceType) {
      return sourceType == SourceType.SOURCE_TYPE_PLACES || sourceType == SourceType.SOURCE_TYPE_REMOTE_OTHER;
   }

   /**
    * A null bundle, a missing key or unparseable bytes all give empty. If the parsed message has
    * mask 8 set, its callerInfo (or the default instance when null) is copied into a builder. An
    * empty number and a zero timestamp are then cleared, and the message is rebuilt around that
    * callerInfo. Otherwise the parse result is returned unchanged.
    */
   public static Optional getCalleeIdFromBundle(Bundle bundle) {
      if(bundle == null) {
         return Optional.empty();
      } else if(!bundle.containsKey("com.android.dialer.calleeid.CALLEE_ID_DATA")) {
         return Optional.empty();
      } else {
         Optional calleeId = parseCalleeId(bundle.getByteArray("com.android.dialer.calleeid.CALLEE_ID_DATA"));
         if(calleeId.isPresent() && (((CalleeIdMessage)calleeId.get()).bitField & 8) != 0) {
            CallDetailsProto callerInfo = ((CalleeIdMessage)calleeId.get()).callerInfo;
            if(callerInfo == null) {
               callerInfo = CallDetailsProto.DEFAULT_INSTANCE;
            }

            // Edits go to this builder seeded from callerInfo, while the checks below read
            // callerInfo itself.
            MessageBuilder callerInfoBuilder = (MessageBuilder)callerInfo.dynamicMethod(5);
            callerInfoBuilder.mergeFrom(callerInfo);
            // Drop a number that is set but empty
            if((callerInfo.bitField & 4) != 0 && callerInfo.number.isEmpty()) {
               if(callerInfoBuilder.c) {
                  callerInfoBuilder.l();
                  callerInfoBuilder.c = false;
               }

               CallDetailsProto cleared = (CallDetailsProto)callerInfoBuilder.b;
               // -5 is ~4, so this clears the same bit that was tested, and number takes the
               // default instance's value.
               cleared.bitField &= -5;
               cleared.number = CallDetailsProto.DEFAULT_INSTANCE.number;
            }

            // Drop a timestamp that is set but zero
            if((callerInfo.bitField & 8) != 0 && callerInfo.timestamp == 0L) {
               if(callerInfoBuilder.c) {
                  callerInfoBuilder.l();
                  callerInfoBuilder.c = false;
               }

               CallDetailsProto cleared = (CallDetailsProto)callerInfoBuilder.b;
               // -9 is ~8, clearing the timestamp bit that was tested above.
               cleared.bitField &= -9;
               cleared.timestamp = 0L;
            }

            CalleeIdMessage message = (CalleeIdMessage)calleeId.get();
            MessageBuilder messageBuilder = (MessageBuilder)message.dynamicMethod(5);
            messageBuilder.mergeFrom(message);
            CallDetailsProto cleanedCallerInfo = (CallDetailsProto)callerInfoBuilder.build();
            if(messageBuilder.c) {
               messageBuilder.l();
               messageBuilder.c = false;
            }

            CalleeIdMessage updated = (CalleeIdMessage)messageBuilder.b;
            // Mask 8 is set again so the replaced callerInfo stays marked present, as it was when
            // this branch was entered.
            updated.callerInfo = cleanedCallerInfo;
            updated.bitField |= 8;
            return Optional.of((CalleeIdMessage)messageBuilder.build());
         } else {
            return calleeId;
         }
      }
   }

   /**
    * Null bytes and bytes that throw ProtoParseException both give empty, so callers see no parse
    * exception.
    */
   public static Optional parseCalleeId(byte[] data) {
      if(data != null) {
         try {
            return Optional.of((CalleeIdMessage)Codec.parseFrom(CalleeIdMessage.DEFAULT_INSTANCE, data));
         } catch (ProtoParseException e) {
            return Optional.empty();
         }
      } else {
         return Optional.empty();
      }
   }

   /**
    * Every run of non-word characters is stripped from the url before the extension's string is
    * appended. For example, url a/b.c with extension string x and isTemp gives
    * lottie_cache_abc.tempx.
    */
   public static String getCacheFileName(String url, CacheFileExtension extension, boolean isTemp) {
      String sanitized = url.replaceAll("\\W+", "");
      String suffix = extension.c;
      if(isTemp) {
         String value = String.valueOf(suffix);
         // An empty extension string leaves just .temp.
         suffix = value.length() != 0?".temp".concat(value):new String(".temp");
      }

      int sanitizedLength = String.valueOf(sanitized).length();
      int suffixLength = String.valueOf(suffix).length();
      // 13 is the length of the lottie_cache_ prefix.
      return new StringBuilder(sanitizedLength + 13 + suffixLength).append("lottie_cache_").append(sanitized).append(suffix).toString();
   }

   /**
    * Copies the stream in 1024-byte chunks into the cache directory under the temp name and
    * returns that file. Output and input are closed even when copying fails.
    */
   public static File writeToCacheFile(InputStream input, CacheFileExtension extension, Context context, String url) {
      try {
         String fileName = getCacheFileName(url, extension, true);
         File file = new File(context.getCacheDir(), fileName);
         try {
            OutputStream output = new FileOutputStream(file);
            try {
               byte[] buffer = new byte[1024];
               while(true) {
                  int read = input.read(buffer);
                  if(read == -1) {
                     break;
                  }

                  output.write(buffer, 0, read);
               }

               output.flush();
            } finally {
               output.close();
            }
         } finally {
            input.close();
         }

         return file;
      } catch (Throwable e) {
         // rethrow throws e itself, checked IOException included, so this throw is never reached;
         // it only ends the catch without a return value.
         throw rethrow(e);
      }
   }

   /**
    * Minutes are not capped at 59, so 605000 ms gives 10:05 and 3600000 gives 60:00.
    */
   private static String formatMinutesSeconds(Context context, int millis) {
      Locale locale = DialerStrings.getCurrentLocale(context);
      long duration = (long)millis;
      long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
      long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(duration);
      long secondsPerMinute = TimeUnit.MINUTES.toSeconds(1L);
      return String.format(locale, "%d:%02d", new Object[]{Long.valueOf(minutes), Long.valueOf(totalSeconds % secondsPerMinute)});
   }

   // Rethrows any throwable, checked or not, without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
