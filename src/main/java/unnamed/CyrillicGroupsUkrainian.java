/*
 * Twelve dialpad key groups for Ukrainian; lookup is built from them once, when the class is
 * initialized.
 */
package unnamed;

import android.util.ArrayMap;

/** Letter assignment for Ukrainian phones. */
final class CyrillicGroupsUkrainian {

  /**
   * Indices 0, 1, 10 and 11 are empty; the group sizes differ from the basic Cyrillic table.
   */
  public static final String[] groups =
      new String[] {
        "", "", "\u0410\u0411\u0412\u0413\u0490", "\u0414\u0415\u0404\u0416\u0417",
        "\u0418\u0406\u0407\u0419\u041A\u041B", "\u041C\u041D\u041E\u041F", "\u0420\u0421\u0422\u0423",
        "\u0424\u0425\u0426\u0427", "\u0428\u0429", "\u042C\u042E\u042F", "", ""
      };

  public static final ArrayMap lookup =
      DialpadCharMappings.buildLetterToDigitMap(groups);
}
