/*
 * Wraps a TypedArray from obtainStyledAttributes and forwards lookups by index. The array is held
 * until q recycles it, and must not be read after that.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/** Stand-in for the support library's TintTypedArray: styled attributes read by index. */
public final class TintTypedArray {
  private final TypedArray array;

  private TintTypedArray(TypedArray array) {
    this.array = array;
  }

  /** obtainStyledAttributes. */
  public static TintTypedArray b(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
    return new TintTypedArray(context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes));
  }

  /** hasValue. */
  public boolean p(int index) {
    return array.hasValue(index);
  }

  /** getBoolean. */
  public boolean h(int index, boolean defValue) {
    // The default comes back when the attribute at the index holds no value, so p is what tells an
    // unset attribute from one set to the default.
    return array.getBoolean(index, defValue);
  }

  /** getDrawable. */
  public Drawable d(int index) {
    return array.getDrawable(index);
  }

  /** recycle. */
  public void q() {
    array.recycle();
  }
}
