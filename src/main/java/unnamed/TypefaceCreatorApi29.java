/*
 * Builds Typefaces with the API 29 Font, FontFamily and CustomFallbackBuilder classes. It can
 * build them from a single font resource, from fonts opened through a ContentResolver, or from a
 * list of font resources. Each path returns null instead of throwing when it cannot load a font,
 * and the two older helpers inherited from the base class always throw.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class TypefaceCreatorApi29 extends TypefaceCreatorBase {
  @Override
  public Typeface createFromResourceFontFile(
      Context context, Resources resources, int id, String path, int style) {
    try {
      Font font = new Font.Builder(resources, id).build();
      FontFamily family = new FontFamily.Builder(font).build();
      return new Typeface.CustomFallbackBuilder(family)
          .setStyle(font.getStyle())
          .build();
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  public Typeface createFromFontInfo(Context context, FontInfo[] fonts,
                                     int style) {
    // A font whose descriptor is null or whose loading throws IOException is skipped, so the
    // family holds only the fonts that did load.
    ContentResolver resolver = context.getContentResolver();
    try {
      FontFamily.Builder familyBuilder = null;
      for (FontInfo font : fonts) {
        try {
          // Using try-with resource to ensure pfd is closed if the Font.Builder throws an error.
          try (ParcelFileDescriptor pfd =
                resolver.openFileDescriptor(font.uri, "r", null)) {
            if (pfd == null) continue;
            Font f = new Font.Builder(pfd)
                .setWeight(font.weight)
                .setSlant(font.italic ? FontStyle.FONT_SLANT_ITALIC
                                      : FontStyle.FONT_SLANT_UPRIGHT)
                .setTtcIndex(font.ttcIndex)
                .build();
            // The first loaded font starts the builder, because FontFamily.Builder needs a font in
            // its constructor, and later fonts are added to it.
            if (familyBuilder == null) {
              familyBuilder = new FontFamily.Builder(f);
            } else {
              familyBuilder.addFont(f);
            }
          }
        } catch (IOException e) {
          // Fonts that fail to load are skipped.
        }
      }
      // If no font loaded, the builder stays null and the method returns null.
      if (familyBuilder != null) {
        // The first font is guaranteed to be non-null by the code above.
        FontStyle fontStyle = new FontStyle(
            (style & Typeface.BOLD) != Typeface.BOLD
                   ? FontStyle.FONT_WEIGHT_NORMAL
                   : FontStyle.FONT_WEIGHT_BOLD,
            (style & Typeface.ITALIC) != Typeface.ITALIC
                   ? FontStyle.FONT_SLANT_UPRIGHT
                   : FontStyle.FONT_SLANT_ITALIC);
        return new Typeface.CustomFallbackBuilder(familyBuilder.build())
            .setStyle(fontStyle)
            .build();
      }
    } catch (Exception e) {
      // Default to no-op below.
    }
    return null;
  }

  @Override
  public Typeface createFromFontFamilyInfo(Context context, FontFamilyInfo info, Resources resources, int style) {
    try {
      FontFamily.Builder familyBuilder = null;
      for (FontFileInfo font : info.fontFiles) {
        try {
          Font f = new Font.Builder(resources, font.resourceId)
              .setWeight(font.weight)
              .setSlant(font.italic ? FontStyle.FONT_SLANT_ITALIC
                                    : FontStyle.FONT_SLANT_UPRIGHT)
              .setTtcIndex(font.ttcIndex)
              .setFontVariationSettings(font.variationSettings)
              .build();
          if (familyBuilder == null) {
            familyBuilder = new FontFamily.Builder(f);
          } else {
            familyBuilder.addFont(f);
          }
        } catch (IOException e) {
          // Do nothing
        }
      }
      if (familyBuilder != null) {
        // The first font is guaranteed to be non-null by the code above.
        FontStyle fontStyle = new FontStyle(
            (style & Typeface.BOLD) != Typeface.BOLD
                   ? FontStyle.FONT_WEIGHT_NORMAL
                   : FontStyle.FONT_WEIGHT_BOLD,
            (style & Typeface.ITALIC) != Typeface.ITALIC
                   ? FontStyle.FONT_SLANT_UPRIGHT
                   : FontStyle.FONT_SLANT_ITALIC);
        // CustomFallbackBuilder chooses the family font that best matches the requested style, and
        // the builder's default fallback handles characters the family lacks.
        Typeface typeface = new Typeface.CustomFallbackBuilder(familyBuilder.build())
            .setStyle(fontStyle)
            .build();
        return typeface;
      }
    } catch (Exception e) {
      // Default to no-op below.
    }
    return null;
  }

  @Override
  protected FontInfo findBestFontInfo(FontInfo[] fonts, int style) {
    // We shouldn't use this in API 29 or later.
    throw new RuntimeException(
        "Do not use this function in API 29 or later.");
  }

  @Override
  protected Typeface createFromInputStream(Context context,
                                           InputStream inputStream) {
    // We shouldn't use this in API 29 or later.
    throw new RuntimeException(
        "Do not use this function in API 29 or later.");
  }
}
