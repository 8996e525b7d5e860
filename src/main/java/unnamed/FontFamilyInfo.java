package unnamed;

/** A font family resource that lists its font files (rather than naming a font provider). */
public final class FontFamilyInfo implements ResultInterface {
  public final FontFileInfo[] fontFiles;

  public FontFamilyInfo(FontFileInfo[] fontFiles) {
    this.fontFiles = fontFiles;
  }
}
