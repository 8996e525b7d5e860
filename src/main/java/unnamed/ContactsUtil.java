/*
 * Stateless helpers shared by the transcript storage and contact display code. Nullable Integer
 * and OptionalInt are converted both ways, and conversations are turned into and from byte arrays,
 * so that TranscriptDao and the statement binders can store absent values as SQL NULL. The other
 * helpers reshape 16-bit audio samples, classify enterprise contacts, pick phone type labels, set
 * up avatar drawables and crop bitmaps into ovals.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.widget.ImageView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;
import java.util.OptionalInt;

public final class ContactsUtil {
   public static OptionalInt toOptionalInt(Integer value) {
      OptionalInt result;
      if (value == null) {
         result = OptionalInt.empty();
      } else {
         result = OptionalInt.of(value.intValue());
      }

      return result;
   }

   public static Integer fromOptionalInt(OptionalInt value) {
      if (value.isPresent()) {
         return value.getAsInt();
      }

      return null;
   }

   /**
    * A null blob maps to a null conversation; bytes that fail to parse become an
    * IllegalStateException, so one unreadable row makes a whole read in TranscriptDao throw.
    */
   public static SodaOptionsList bytesToConversation(byte[] bytes) {
      try {
         SodaOptionsList result;
         if (bytes == null) {
            result = null;
         } else {
            result = (SodaOptionsList)Codec.parseFrom(SodaOptionsList.DEFAULT_INSTANCE, bytes);
         }

         return result;
      } catch (ProtoParseException e) {
         throw new IllegalStateException("Unable to load conversation", e);
      }
   }

   public static byte[] conversationToBytes(SodaOptionsList conversation) {
      byte[] result;
      if (conversation == null) {
         result = null;
      } else {
         result = conversation.toByteArray();
      }

      return result;
   }

   public static CallScreenSettingsComponent getTranscriptComponent(Context context) {
      return (CallScreenSettingsComponent)ComponentLocator.get(context, CallScreenSettingsComponent.class);
   }

   /** Keeps every {@code factor}-th sample. */
   public static short[] downsample(short[] samples, int factor) {
      // Integer division drops a trailing partial group: 10 samples with factor 3 give 3 samples,
      // taken from indexes 0, 3 and 6. A factor of zero throws ArithmeticException.
      short[] result = new short[samples.length / factor];

      for(int i = 0; i < samples.length / factor; ++i) {
         result[i] = samples[i * factor];
      }

      return result;
   }

   public static short[] shortsFromBytes(ByteString bytes) {
      // Each short takes two bytes, so an odd length is rejected; bytes are read in the platform's
      // native order, and four bytes give two shorts.
      Preconditions.checkArgument(bytes.size() % 2 == 0);
      short[] result = new short[bytes.size() / 2];
      ByteBuffer.wrap(bytes.toByteArray()).order(ByteOrder.nativeOrder()).asShortBuffer().get(result);
      return result;
   }

   public static long isEnterpriseContact(Long directoryId, Long contactId) {
      // A directory id, when given, decides alone; only without one is the contact id checked,
      // which must then be non-null, and an id of 0 counts as not enterprise. The answer is 1 or 0
      // as a long.
      if (directoryId != null) {
         if (ContactsContract.Directory.isEnterpriseDirectoryId(directoryId)) {
            return 1L;
         }
         return 0L;
      }

      if (contactId.longValue() != 0L && ContactsContract.Contacts.isEnterpriseContactId(contactId)) {
         return 1L;
      }

      return 0L;
   }

   public static Optional getPhoneTypeLabel(Resources resources, int type, CharSequence label) {
      // A type of 0 with no label yields no label at all; otherwise the platform builds the text
      // from type and label.
      if (type == 0) {
         if (TextUtils.isEmpty(label)) {
            return Optional.empty();
         }
         type = 0;
      }

      CharSequence typeLabel = ContactsContract.CommonDataKinds.Phone.getTypeLabel(resources, type, label);
      return Optional.of(typeLabel);
   }

   public static void bindContactImage(ImageView view, ContactImageData data) {
      Context context = view.getContext();
      ContactAvatarDrawable drawable = new ContactAvatarDrawable(context);
      boolean isCircle = data != null && data.isCircle;
      int shape;
      // Shape 1 is chosen only for non-null data marked isCircle; everything else, including null
      // data, uses shape 2.
      if (isCircle) {
         shape = 1;
      } else {
         shape = 2;
      }

      if (data != null) {
         // With no identifier, the display name moves to the second argument and the first is
         // null.
         if (TextUtils.isEmpty(data.identifier)) {
            drawable.setContact(null, data.displayName, shape, data.contactType);
         } else {
            drawable.setContact(data.displayName, data.identifier, shape, data.contactType);
         }

         drawable.scale = data.scale;
         float offset = data.offset;
         // The vertical offset must lie in [-0.5, 0.5]; a value outside it throws before the
         // drawable is set on the view.
         Preconditions.checkArgument(offset >= -0.5F && offset <= 0.5F);
         drawable.verticalOffset = offset;
      }

      view.setImageDrawable(drawable);
   }

   /** Draws the centered, aspect-preserving crop of {@code source} into an oval of the given size. */
   public static Bitmap createCircularBitmap(Bitmap source, int width, int height) {
      Bitmap.Config config = source.getConfig();
      // Falls back to ARGB_8888 when the source reports no config.
      Bitmap result = Bitmap.createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
      Canvas canvas = new Canvas(result);
      Paint paint = new Paint();
      canvas.drawARGB(0, 0, 0, 0);
      paint.setAntiAlias(true);
      float targetWidth = width;
      float targetHeight = height;
      RectF bounds = new RectF(0.0F, 0.0F, targetWidth, targetHeight);
      canvas.drawOval(bounds, paint);
      // SRC_IN keeps only the source pixels that land on the oval just drawn, which gives the oval
      // mask.
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
      int sourceWidth = source.getWidth();
      int sourceHeight = source.getHeight();
      // The smaller source-to-target ratio makes the crop fit inside the source with the target's
      // aspect ratio. Example: a 200x100 source into 50x50 gives scale min(4, 2) = 2, half sizes
      // 50 and 50, center (100, 50) and crop (50, 0, 150, 100).
      float scale = Math.min(sourceWidth / targetWidth, sourceHeight / targetHeight);
      int halfCropWidth = (int)(targetWidth * scale / 2.0F);
      int halfCropHeight = (int)(scale * targetHeight / 2.0F);
      int centerX = sourceWidth / 2;
      int centerY = sourceHeight / 2;
      Rect crop = new Rect(centerX - halfCropWidth, centerY - halfCropHeight, centerX + halfCropWidth, centerY + halfCropHeight);
      canvas.drawBitmap(source, crop, bounds, paint);
      return result;
   }
}
