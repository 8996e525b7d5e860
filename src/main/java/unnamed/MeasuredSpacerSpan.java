/*
 * Text span that takes up the rounded width its covered characters would have in the current paint
 * but draws nothing, leaving a blank gap of that size; the dropdown menu places it over the
 * appended title text.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

final class MeasuredSpacerSpan extends ReplacementSpan {
    public MeasuredSpacerSpan() {
    }

    @Override
    public final void draw(Canvas paramCanvas, CharSequence paramCharSequence, int paramInt1, int paramInt2, float paramFloat, int paramInt3, int paramInt4, int paramInt5, Paint paramPaint) {
    }

    @Override
    public final int getSize(Paint paramPaint, CharSequence paramCharSequence, int paramInt1, int paramInt2, Paint.FontMetricsInt paramFontMetricsInt) {
        return Math.round(paramPaint.measureText(paramCharSequence, paramInt1, paramInt2));
    }
}
