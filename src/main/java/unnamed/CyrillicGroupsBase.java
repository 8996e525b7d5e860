/*
 * Twelve dialpad key groups of Cyrillic letters; the lookup map is built from them once, when the
 * class is initialized.
 */
package unnamed;

import android.util.ArrayMap;

/** Basic Cyrillic letter groups for the dialpad keys. */
final class CyrillicGroupsBase {

  /**
   * Indices 0, 1, 10 and 11 are empty strings; only indices 2 through 9 carry letters.
   */
  public static final String[] groups =
      new String[] {
        "", "", "\u0410\u0411\u0412\u0413", "\u0414\u0415\u0416\u0417", "\u0418\u0419\u041A\u041B",
        "\u041C\u041D\u041E", "\u041F\u0420\u0421", "\u0422\u0423\u0424\u0425",
        "\u0426\u0427\u0428\u0429", "\u042A\u042C\u042E\u042F", "", ""
      };

  public static final ArrayMap lookup =
      DialpadCharMappings.buildLetterToDigitMap(groups);
}
