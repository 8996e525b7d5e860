/*
 * Draws a contact avatar tile: a filled circle or square in a color chosen from the contact,
 * overlaid with either the contact's first letter or an icon picked by contact type. setContact
 * records the name and type and calls updateColor, which sets the letter and color fields that
 * draw later reads. getContactType maps call attributes to the type codes those methods branch on.
 * Background and letter share one Paint, so setAlpha and setColorFilter affect both.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

@Deprecated
public final class ContactAvatarDrawable extends Drawable {

  public int color;
  public float scale = 1.0f;
  /**
   * Shift of the letter or icon as a fraction of tile height; 0.1 on a 200 px tile moves it 20 px
   * down.
   */
  public float verticalOffset = 0f;
  public boolean isCircular = false;
  public Character letter = null;
  private final int[] avatarColors;
  private final boolean useFallbackColor;
  private final int fallbackColor;
  private final int defaultColor;
  private final int businessColor;
  private final float letterSizeFraction;
  private final int letterColor;
  private final Drawable defaultIcon;
  private final Drawable secondaryIcon;
  private final Drawable tertiaryIcon;
  private final Drawable businessIcon;
  private final Drawable voicemailIcon;
  private final Paint textPaint = new Paint();
  private final Rect textBounds = new Rect();
  private final char[] letterBuffer = new char[1];

  private String name;
  private int contactType = 1;

  public ContactAvatarDrawable(Context context) {
    Resources resources = context.getResources();
    ContactsComponent2 contactsComponent = (ContactsComponent2) ComponentLocator.get(context, ContactsComponent2.class);
    boolean isAvatarM = ((Boolean) contactsComponent.isAvatarM().a());
    useFallbackColor = ((Boolean) contactsComponent.getChannel().a());
    letterColor = contactsComponent.getTracker().getColor(context);
    // The theme attribute chosen by the avatar flag names the color array; when the theme lacks
    // it, letter_tile_colors is used, and the TypedArray is recycled even if the lookup throws.
    TypedArray typedArray =
        context.obtainStyledAttributes(new int[] {isAvatarM ? R.attr.colorBackgroundM : R.attr.colorBackgroundSpectrum});
    int colorsResId;
    try {
      colorsResId = typedArray.getResourceId(0, R.array.letter_tile_colors);
    } finally {
      typedArray.recycle();
    }
    avatarColors = context.getResources().getIntArray(colorsResId);
    businessColor = resources.getColor(R.color.contact_color_business);
    defaultColor = resources.getColor(R.color.letter_tile_default_color);
    fallbackColor = ClientInfoUtils.getFallbackColor(context);
    letterSizeFraction = resources.getFraction(R.fraction.letter_over_tile_font_size, 1, 1);
    defaultIcon = resources.getDrawable(R.drawable.quantum_ic_person_white_24, null);
    secondaryIcon = resources.getDrawable(2131231143, null);
    tertiaryIcon = resources.getDrawable(R.drawable.quantum_ic_bookmark_vd_theme_24, null);
    businessIcon = resources.getDrawable(R.drawable.quantum_ic_business_vd_theme_24, null);
    voicemailIcon = resources.getDrawable(2131231158, null);
    textPaint.setTypeface(Typeface.create("google-sans", Typeface.NORMAL));
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setAntiAlias(true);
    textPaint.setFilterBitmap(true);
    textPaint.setDither(true);
    color = defaultColor;
  }

  /**
   * Sets letter to the uppercased first character of name only when that character is a letter, so
   * "anna" gives 'A' and "+1555" gives null. Color rules are then tried in order: type 5 takes the
   * business color; type 3 or an empty key takes the default; a missing letter takes the fallback
   * color when that option is on; otherwise the key's hash picks a palette entry.
   */
  private final void updateColor(String name, String s1) {
    if (TextUtils.isEmpty(name)) {
      letter = null;
    } else {
      char c = name.charAt(0);
      if (!Character.isLetter(c)) {
        letter = null;
      } else {
        letter = Character.toUpperCase(name.charAt(0));
      }
    }
    if (contactType == 5) {
      color = businessColor;
      return;
    }
    if (contactType == 3 || TextUtils.isEmpty(s1)) {
      color = defaultColor;
      return;
    }
    if (letter == null && useFallbackColor) {
      color = fallbackColor;
      return;
    }
    // The same key always lands on the same entry: a hash of -13 with 8 colors gives index 13 % 8
    // = 5.
    color = avatarColors[Math.abs(s1.hashCode()) % avatarColors.length];
  }

  public final void setContact(String name, String lookupKey, int avatarShapeInt, int contactType) {
    // Shape code 1 selects a circle, any other value a square; this is applied even when the rest
    // of the call is skipped.
    isCircular = avatarShapeInt == 1;
    // For type 1 the update is skipped when there is nothing to key on (null key and null name) or
    // when the name equals the last one and the previous type was not 6, leaving letter and color
    // unchanged.
    if (contactType == 1
        && (lookupKey == null && name == null
            || (name != null && name.equals(this.name) && this.contactType != 6))) {
      return;
    }
    this.name = name;
    this.contactType = contactType;
    // Types 1 and 2 color by lookup key when present, else by name; every other type passes nulls,
    // so it gets no letter and, apart from type 5, the default color.
    if (contactType == 1 || contactType == 2) {
      if (lookupKey != null) {
        updateColor(name, lookupKey);
        return;
      } else {
        updateColor(name, name);
        return;
      }
    }
    updateColor(null, null);
  }

  @Override
  public final void draw(Canvas canvas) {
    Rect bounds = getBounds();
    if (!isVisible() || bounds.isEmpty()) {
      return;
    }
    textPaint.setColor(color);
    Rect tileBounds = getBounds();
    int size = Math.min(tileBounds.width(), tileBounds.height());
    if (isCircular) {
      canvas.drawCircle(tileBounds.centerX(), tileBounds.centerY(), size / 2, textPaint);
    } else {
      canvas.drawRect(tileBounds, textPaint);
    }
    if (letter != null) {
      letterBuffer[0] = letter;
      textPaint.setTextSize(scale * letterSizeFraction * size);
      // Measuring the glyph and subtracting its exact vertical center from the baseline centers
      // the letter itself, not its baseline, in the tile.
      textPaint.getTextBounds(letterBuffer, 0, 1, textBounds);
      textPaint.setColor(letterColor);
      canvas.drawText(
          letterBuffer,
          0,
          1,
          tileBounds.centerX(),
          tileBounds.centerY() + verticalOffset * tileBounds.height() - textBounds.exactCenterY(),
          textPaint);
      return;
    }

    // Only reached when there is no letter. Types 2, 3, 5 and 6 use their own icon at a fixed 0.7
    // scale; 1, 4 and unknown codes use the person icon at the scale field.
    Drawable icon;
    float scale = this.scale;
    switch (contactType) {
      case 1:
      default:
        icon = defaultIcon;
        break;
      case 5:
        scale = 0.7f;
        icon = businessIcon;
        break;
      case 6:
        scale = 0.7f;
        icon = voicemailIcon;
        break;
      case 2:
        scale = 0.7f;
        icon = secondaryIcon;
        break;
      case 3:
        scale = 0.7f;
        icon = tertiaryIcon;
        break;
    }
    if (icon == null) {
      throw new IllegalStateException(
          new StringBuilder(52)
              .append("Unable to find drawable for contact type ")
              .append(contactType)
              .toString());
    }
    if (contactType != 5) {
      // mutate() keeps the tint from spreading to other users of the same drawable state; the
      // business icon keeps its own colors.
      icon.mutate().setColorFilter(letterColor, PorterDuff.Mode.SRC_IN);
    }
    float verticalOffset = this.verticalOffset;
    Rect bounds2 = copyBounds();
    // Half the icon side: scale 0.7 on a 100 × 80 tile gives (int)(0.7 × 80 / 2) = 28, so the icon
    // is a 56 px square around the center, moved by verticalOffset × height.
    int scalePixels = (int) (scale * Math.min(bounds2.width(), bounds2.height()) / 2.0f);
    bounds2.set(
        bounds2.centerX() - scalePixels,
        (int) (bounds2.centerY() - scalePixels + verticalOffset * bounds2.height()),
        bounds2.centerX() + scalePixels,
        (int) (bounds2.centerY() + scalePixels + verticalOffset * bounds2.height()));
    icon.setBounds(bounds2);
    icon.draw(canvas);
  }

  @Override
  public final int getOpacity() {
    return -1;
  }

  @Override
  public final void getOutline(Outline outline) {
    if (isCircular) {
      Rect outlineBounds = getBounds();
      outline.setOval(outlineBounds.left, outlineBounds.top, outlineBounds.right, outlineBounds.bottom);
    } else {
      outline.setRect(getBounds());
    }
    outline.setAlpha(1.0f);
  }

  @Override
  public final void setAlpha(int alpha) {
    textPaint.setAlpha(alpha);
  }

  @Override
  public final void setColorFilter(ColorFilter filter) {
    textPaint.setColorFilter(filter);
  }

  /**
   * Checks run in order and the first true one wins: voicemail gives 3, spam 5, business 2,
   * presentation 2 gives 4, post-dial digits 6, otherwise 1. A call flagged both spam and business
   * gets 5.
   */
  public static int getContactType(
      boolean isVoicemail,
      boolean isSpam,
      boolean isBusiness,
      int presentation,
      boolean hasPostDialDigits) {
    if (isVoicemail) {
      return 3;
    }
    if (isSpam) {
      return 5;
    }
    if (isBusiness) {
      return 2;
    }
    if (presentation == 2) {
      return 4;
    }
    if (hasPostDialDigits) {
      return 6;
    }
    return 1;
  }
}
