package unnamed;

/** Stand-in for the image loader's pool of reusable bitmaps, handed to transformations. */
public interface BitmapPool {}
