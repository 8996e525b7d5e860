/*
 * Renders a string as a Code 128 barcode inside an ImageView once the view has a size.
 * onGlobalLayout unregisters itself and URI-encodes the text. encode then builds a one-row module
 * pattern sized to the view width, and toBitmap stretches that row to the view height. Encoding
 * picks code set B or C symbol by symbol, then appends a weighted mod-103 check symbol and a stop
 * symbol. It centers the modules with an integer scale factor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Draws a Code 128 barcode of the contents into the view once it has been laid out. */
final class BarcodeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * These are the only characters outside printable ASCII that encode accepts; in code set C
     * they become the FNC symbols below.
     */
    private static final char ESCAPE_FNC_1 = '\u00f1';
    private static final char ESCAPE_FNC_2 = '\u00f2';
    private static final char ESCAPE_FNC_3 = '\u00f3';
    private static final char ESCAPE_FNC_4 = '\u00f4';

    /**
     * Symbol values used both as indices into Code128Patterns.a and as checksum terms.
     */
    private static final int CODE_FNC_3 = 96;
    private static final int CODE_FNC_2 = 97;
    private static final int CODE_CODE_C = 99;
    private static final int CODE_CODE_B = 100;
    private static final int CODE_FNC_4_B = 100;
    private static final int CODE_FNC_1 = 102;
    private static final int CODE_START_B = 104;
    private static final int CODE_START_C = 105;
    private static final int CODE_STOP = 106;

    final ImageView imageView;
    final String contents;

    public BarcodeLayoutListener(ImageView imageView, String contents) {
      this.imageView = imageView;
      this.contents = contents;
    }

    @Override
    public final void onGlobalLayout() {
      // Unregistering first means the barcode is drawn on the first layout pass only, when
      // getWidth and getHeight already hold the laid-out size.
      imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

      Bitmap barcode = null;
      // Only WriterException is caught; on that failure barcode stays null and the view keeps
      // whatever image it had.
      try {
        barcode =
            toBitmap(encode(Uri.encode(contents), imageView.getWidth()), imageView.getHeight());
      } catch (WriterException e) {
        LogBuilder log = DeviceIdDialogHandler.logger.atSevere();
        log.withCause(e);
        log.X(
            "com/android/dialer/dialpadview/DeviceIdDialogHandler",
            "generateBarcode",
            279,
            "DeviceIdDialogHandler.java");
        log.q("error generating barcode");
      }
      if (barcode != null) {
        imageView.setImageBitmap(barcode);
      }
    }

    /** Encodes the contents as a one row high Code 128 barcode at least {@code width} wide. */
    private static BitMatrix encode(String contents, int width) throws WriterException {
      if (contents.isEmpty()) {
        throw new IllegalArgumentException("Found empty contents");
      }
      if (width < 0) {
        throw new IllegalArgumentException("Negative size is not allowed. Input: " + width + "x1");
      }
      int length = contents.length();
      if (length <= 0 || length > 80) {
        throw new IllegalArgumentException(
            "Contents length should be between 1 and 80 characters, but got " + length);
      }
      // Each character must be printable ASCII from space to tilde or one of the four FNC escapes;
      // anything else is rejected before any pattern is built.
      for (int i = 0; i < length; i++) {
        char c = contents.charAt(i);
        if (c < ' ' || c > '~') {
          switch (c) {
            case ESCAPE_FNC_1:
            case ESCAPE_FNC_2:
            case ESCAPE_FNC_3:
            case ESCAPE_FNC_4:
              break;
            default:
              throw new IllegalArgumentException("Bad character in input: " + c);
          }
        }
      }

      List<int[]> patterns = new ArrayList<>();
      int position = 0;
      int checkSum = 0;
      // codeSet 0 means no start symbol has been emitted yet; checkWeight stays 1 until position
      // moves, so the start symbol and the first data symbol both get weight 1.
      int codeSet = 0;
      int checkWeight = 1;
      while (position < length) {
        // Code C is chosen when enough digits follow; FNC1 extends the digits to look at.
        int end = position + (codeSet == CODE_CODE_C ? 2 : 4);
        boolean foundNonDigit = false;
        // Four digits are needed to open code C and two to stay in it; each FNC1 escape in the
        // window widens it by one. For "1234" at the start, end is 4, all four are digits and end
        // <= length, so code C is chosen.
        for (int i = position; i < end && i < length; i++) {
          char c = contents.charAt(i);
          if (c < '0' || c > '9') {
            if (c != ESCAPE_FNC_1) {
              foundNonDigit = true;
              break;
            }
            end++;
          }
        }
        int newCodeSet;
        if (foundNonDigit) {
          newCodeSet = CODE_CODE_B;
        } else {
          // If too few characters remain to fill the window, code B is used even when they are all
          // digits.
          newCodeSet = end <= length ? CODE_CODE_C : CODE_CODE_B;
        }

        int patternIndex;
        if (newCodeSet == codeSet) {
          if (codeSet == CODE_CODE_B) {
            // Code B symbol values are the character code minus a space, so 'A' (65) gives 33.
            patternIndex = contents.charAt(position) - ' ';
            position++;
          } else {
            switch (contents.charAt(position)) {
              case ESCAPE_FNC_1:
                position++;
                patternIndex = CODE_FNC_1;
                break;
              case ESCAPE_FNC_2:
                position++;
                patternIndex = CODE_FNC_2;
                break;
              case ESCAPE_FNC_3:
                position++;
                patternIndex = CODE_FNC_3;
                break;
              case ESCAPE_FNC_4:
                position++;
                patternIndex = CODE_FNC_4_B;
                break;
              default:
                // Two digits form one code C symbol with their decimal value, 00 to 99.
                patternIndex = Integer.parseInt(contents.substring(position, position + 2));
                position += 2;
                break;
            }
          }
        } else {
          // The first symbol is the start symbol for the chosen set, and later changes emit the
          // switch symbol, 99 for C or 100 for B; neither case advances position.
          if (codeSet == 0) {
            patternIndex = newCodeSet == CODE_CODE_B ? CODE_START_B : CODE_START_C;
          } else {
            patternIndex = newCodeSet;
          }
          codeSet = newCodeSet;
        }
        patterns.add(Code128Patterns.a[patternIndex]);
        checkSum += patternIndex * checkWeight;
        if (position != 0) {
          checkWeight++;
        }
      }
      // Tracing "1234": START_C gives 105 times 1, then 12 times 1 and 34 times 2, for a sum of
      // 185; 185 mod 103 is 82, the check symbol.
      checkSum %= 103;
      patterns.add(Code128Patterns.a[checkSum]);
      patterns.add(Code128Patterns.a[CODE_STOP]);

      int codeWidth = 0;
      for (int[] pattern : patterns) {
        for (int moduleWidth : pattern) {
          codeWidth += moduleWidth;
        }
      }

      // Bars and spaces alternate, starting with a bar.
      boolean[] code = new boolean[codeWidth];
      int pos = 0;
      for (int[] pattern : patterns) {
        // Color resets to a bar at the start of each pattern.
        boolean color = true;
        for (int moduleWidth : pattern) {
          for (int j = 0; j < moduleWidth; j++) {
            code[pos++] = color;
          }
          color = !color;
        }
      }

      // Adds a margin of 10 modules and centers the code.
      int fullWidth = codeWidth + 10;
      // multiple is the whole number of output pixels per module, and the leftover pixels are
      // split between both sides. With codeWidth 90 and width 300, fullWidth is 100, multiple is 3
      // and leftPadding is (300 - 270) / 2 = 15.
      int outputWidth = Math.max(width, fullWidth);
      int outputHeight = 1;
      int multiple = outputWidth / fullWidth;
      int leftPadding = (outputWidth - codeWidth * multiple) / 2;
      BitMatrix output = new BitMatrix(outputWidth, outputHeight);
      for (int inputX = 0, outputX = leftPadding; inputX < codeWidth; inputX++, outputX += multiple) {
        if (code[inputX]) {
          if (outputX < 0) {
            throw new IllegalArgumentException("Left and top must be nonnegative");
          }
          if (outputHeight <= 0 || multiple <= 0) {
            throw new IllegalArgumentException("Height and width must be at least 1");
          }
          int right = outputX + multiple;
          if (outputHeight > output.b || right > output.a) {
            throw new IllegalArgumentException("The region must fit inside the matrix");
          }
          for (int y = 0; y < outputHeight; y++) {
            int offset = output.c * y;
            for (int x = outputX; x < right; x++) {
              // Bits are packed 32 per int: x >> 5 picks the word within the row and x & 0x1f
              // picks the bit.
              output.d[(x >> 5) + offset] |= 1 << (x & 0x1f);
            }
          }
        }
      }
      return output;
    }

    /** Draws each column of the first matrix row over the full height. */
    private static Bitmap toBitmap(BitMatrix matrix, int height) {
      // The bitmap width comes from the matrix's a field and its height from the view; RGB_565 is
      // enough since only black and white are drawn.
      Bitmap bitmap = Bitmap.createBitmap(matrix.a, height, Bitmap.Config.RGB_565);
      for (int x = 0; x < matrix.a; x++) {
        int[] column = new int[height];
        Arrays.fill(column, matrix.a(x, 0) ? Color.BLACK : Color.WHITE);
        bitmap.setPixels(column, 0, 1, x, 0, 1, height);
      }
      return bitmap;
    }
  }
