package unnamed;

import android.util.ArrayMap;

/** The standard Latin letter labels of the dialpad keys, and the letter map built from them. */
final class DefaultMappings {

  /** Twelve entries, one per key from 0 to 9, then * and #; key 0 shows the plus sign. */
  public static final String[] defaultLabels =
      new String[] {"+", "", "ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ", "", ""};

  /** Built once, when the class loads, from the labels above. */
  public static final ArrayMap defaultMappings =
      DialpadCharMappings.buildLetterToDigitMap(defaultLabels);

  private DefaultMappings() {}
}
