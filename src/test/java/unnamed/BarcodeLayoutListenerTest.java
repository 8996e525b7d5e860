package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device ID dialog shows the ID as a Code 128 barcode drawn into its image view. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeLayoutListenerTest {

  @Test
  public void drawsStartCSymbolAfterTheMarginAndStopSymbolAtTheEnd() {
    // "1234" is start C, 12, 34, the check symbol and stop: 4 × 11 + 13 = 57 modules, plus 10 of
    // margin, so a view 67 pixels wide gets one pixel per module and 5 blank ones on each side.
    ImageView view = new ImageView(RuntimeEnvironment.getApplication());
    view.layout(0, 0, 67, 4);
    new BarcodeLayoutListener(view, "1234").onGlobalLayout();

    Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
    assertEquals(67, bitmap.getWidth());
    // Start C is bars and spaces 2 1 1 2 3 2: black at 5-6, 8 and 11-13.
    String expectedStart = "WWWWWBBWBWWBBBWW";
    String expectedEnd = "BBWWWWW"; // stop ends with a 2-module bar, then the margin
    assertEquals(expectedStart, columns(bitmap, 0, expectedStart.length()));
    assertEquals(expectedEnd, columns(bitmap, 67 - expectedEnd.length(), 67));
  }

  private static String columns(Bitmap bitmap, int from, int to) {
    StringBuilder out = new StringBuilder();
    for (int x = from; x < to; x++) {
      out.append(bitmap.getPixel(x, 0) == Color.BLACK ? 'B' : 'W');
    }
    return out.toString();
  }
}
