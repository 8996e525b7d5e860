/*
 * Produces a copy of a bitmap with a badge drawable drawn over its bottom-right corner. The canvas
 * is enlarged so the badge can extend past the image. The cache key, equality and hash all derive
 * from the class name plus the badge drawable, so two instances built with the same drawable count
 * as the same transformation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Objects;

final class BadgeTransformation extends BitmapTransformation {
    private static final String ID;
    private final Drawable badgeDrawable;
    /**
     * Precomputed from the class name's hash and the drawable's hash; equal instances share the
     * drawable, so they also share this value.
     */
    private final int cachedHash;
    /**
     * Disk cache key bytes: the class name's bytes followed by the drawable's hashCode as four
     * big-endian bytes.
     */
    private final byte[] idBytes;

    public BadgeTransformation(VerifiedCallStrings strings) {
        badgeDrawable = strings.context.getDrawable(2131231007);
        cachedHash = Objects.hash(ID.hashCode(), badgeDrawable.hashCode());
        byte[] idBytes = ID.getBytes();
        ByteBuffer allocate = ByteBuffer.allocate(idBytes.length + 4);
        allocate.put(idBytes);
        allocate.putInt(badgeDrawable.hashCode());
        this.idBytes = allocate.array();
    }

    static {
        ID = BadgeTransformation.class.getName();
    }

    @Override
    protected final Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        Bitmap copy = bitmap.copy(bitmap.getConfig(), true);
        double width = copy.getWidth();
        Double.isNaN(width);
        int badgeWidth = (int) (width * 0.6);
        double height = copy.getHeight();
        Double.isNaN(height);
        int badgeHeight = (int) (height * 0.6);
        int horizontalPadding = badgeWidth / 4;
        int verticalPadding = badgeHeight / 4;
        // Enlarge the canvas so the badge can overlap the bottom-right corner of the image.
        Bitmap bitmapShadow = Bitmap.createBitmap(
                copy.getWidth() + (horizontalPadding + horizontalPadding),
                copy.getHeight() + (verticalPadding + verticalPadding),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmapShadow);
        canvas.drawBitmap(copy, horizontalPadding, verticalPadding, null);
        badgeDrawable.setBounds(
                bitmapShadow.getWidth() - badgeWidth,
                bitmapShadow.getHeight() - badgeHeight,
                bitmapShadow.getWidth(),
                bitmapShadow.getHeight()
        );
        badgeDrawable.draw(canvas);
        return bitmapShadow;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }

    @Override
    public final boolean equals(Object o) {
        // Compares drawable identity, which matches the drawable hash used in hashCode and in the
        // cache key.
        return o instanceof BadgeTransformation && ((BadgeTransformation) o).badgeDrawable == badgeDrawable;
    }

    @Override
    public final int hashCode() {
        return cachedHash;
    }
}
