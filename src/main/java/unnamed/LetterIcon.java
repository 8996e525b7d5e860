/*
 * Draws one uppercase character centered in the given bounds at two thirds of the shorter side.
 * draw resizes and recolors the one Paint on every call, so a shared instance keeps the last size
 * and color. Equality and hashing use only the letter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.util.Arrays;

/**
 * An icon showing a single capitalized letter.
 */
final class LetterIcon implements IconRenderer {
  private final Paint paint;
  private final char[] text;

  /**
   * Create an icon with the given letter capitalized.
   *
   * @param name the letter to show.
   */
  public LetterIcon(char name) {
    this.text = new char[] {Character.toUpperCase(name)};

    paint = new Paint();
    paint.setTypeface(Typeface.create("google-sans", Typeface.NORMAL));
    paint.setTextAlign(Paint.Align.CENTER);
    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    paint.setDither(true);
  }

  @Override
  public void draw(Canvas canvas, Rect bounds, int iconColor) {
    int size = Math.min(bounds.width(), bounds.height());

    paint.setTextSize(size * 0.67f);
    Rect textSize = new Rect();
    paint.getTextBounds(text, 0, 1, textSize);

    paint.setColor(iconColor);
    // The baseline is the bounds center minus the glyph's exact vertical center, so the glyph is
    // visually centered. For example, a glyph spanning -30 to 0 has center -15, so with a bounds
    // center of 50 the baseline is 65.
    canvas.drawText(
        text,
        0,
        1,
        bounds.centerX(),
        bounds.centerY() - textSize.exactCenterY(),
        paint);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    LetterIcon that = (LetterIcon) other;
    return Arrays.equals(this.text, that.text);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(text);
  }
}
