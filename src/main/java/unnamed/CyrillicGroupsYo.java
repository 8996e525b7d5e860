package unnamed;

import android.util.ArrayMap;

/** Cyrillic letter groups for the dialpad keys, including the letter Yo on key 3. */
final class CyrillicGroupsYo {

  /**
   * Twelve entries, as in the base groups, but the letters are split across keys differently.
   */
  public static final String[] groups =
      new String[] {
        "", "", "\u0410\u0411\u0412\u0413", "\u0414\u0415\u0401\u0416\u0417", "\u0418\u0419\u041A\u041B",
        "\u041C\u041D\u041E\u041F", "\u0420\u0421\u0422\u0423", "\u0424\u0425\u0426\u0427",
        "\u0428\u0429\u042A\u042B", "\u042C\u042D\u042E\u042F", "", ""
      };

  /**
   * Built once, when the class loads, from these groups.
   */
  public static final ArrayMap lookup =
      DialpadCharMappings.buildLetterToDigitMap(groups);
}
