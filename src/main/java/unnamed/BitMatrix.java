package unnamed;

/**
 * A two-dimensional matrix of bits (the barcode library's bit matrix). Bit (x, y) is bit
 * {@code x & 0x1f} of {@code d[y * c + x / 32]}.
 */
public final class BitMatrix {
  /** The width in bits. */
  public final int a;
  /** The height in bits. */
  public final int b;
  /** The number of ints that hold one row. */
  public final int c;
  /** The bits, row after row. */
  public final int[] d;

  public BitMatrix(int width, int height) {
    if (width <= 0 || height <= 0) {
      throw new IllegalArgumentException("Both dimensions must be greater than 0");
    }
    this.a = width;
    this.b = height;
    this.c = (width + 31) / 32;
    this.d = new int[c * height];
  }

  /** Whether the bit at column {@code x}, row {@code y} is set. */
  public boolean a(int x, int y) {
    int offset = y * c + (x / 32);
    return ((d[offset] >>> (x & 0x1f)) & 1) != 0;
  }
}
