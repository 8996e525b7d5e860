package unnamed;

import android.net.Uri;

/** A font that a font provider gave: where to read it and the style it draws. */
public final class FontInfo {
  public final Uri uri;
  public final int ttcIndex;
  public final int weight;
  public final boolean italic;
  /** 0 when the provider found the font. */
  public final int resultCode;

  public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
    this.uri = uri;
    this.ttcIndex = ttcIndex;
    this.weight = weight;
    this.italic = italic;
    this.resultCode = resultCode;
  }
}
