/*
 * Holds per-language dialpad character tables for the language codes bul, rus and ukr, and builds
 * a letter to key map from twelve key labels.
 */
package unnamed;

import android.util.ArrayMap;

public final class DialpadCharMappings {

    /**
     * Keyed by language code; only the three codes put in the static block have entries.
     */
    public static final ArrayMap letterMappings = new ArrayMap();
    public static final ArrayMap digitMappings = new ArrayMap();

    static {
        letterMappings.put("bul", CyrillicGroupsBase.lookup);
        letterMappings.put("rus", CyrillicGroupsYo.lookup);
        letterMappings.put("ukr", CyrillicGroupsUkrainian.lookup);

        digitMappings.put("bul", CyrillicGroupsBase.groups);
        digitMappings.put("rus", CyrillicGroupsYo.groups);
        digitMappings.put("ukr", CyrillicGroupsUkrainian.groups);
    }

    public static ArrayMap getMappingForLanguage(final String languageCode) {
        // Looks only in letterMappings; digitMappings is not consulted here.
        ArrayMap charMap = (ArrayMap) letterMappings.get(languageCode);
        // An unknown language code fails here, with the code in the message, rather than returning
        // null.
        Preconditions.checkNotNull(charMap, "No character mappings can be found for language code '%s'", languageCode);
        return charMap;
    }

    public static ArrayMap getDefaultMappings() {
        return DefaultMappings.defaultMappings;
    }

    public static String[] getDefaultLabels() {
        return DefaultMappings.defaultLabels;
    }

    /**
     * Build a character to key map from the labels of the twelve dialpad keys
     * <p>
     * The mapping is {'a' => '2', 'b' => '2', 'c' => '2', 'd' => '3', ...}; keys 10 and 11 map to '*' and '#'.
     *
     * @param digitLabels a list of strings containing the character labels of each key, indexed by key
     */
    public static ArrayMap buildLetterToDigitMap(String[] digitLabels) {
        // Exactly the first twelve labels are read; an array shorter than twelve throws
        // ArrayIndexOutOfBoundsException in the loop.
        int labelCount = digitLabels.length;
        Preconditions.checkArgument(true);

        ArrayMap charMap = new ArrayMap();
        for (int digit = 0; digit < 12; digit++) {
            String label = digitLabels[digit];
            for (int j = 0; j < label.length(); j++) {
                char ch = label.charAt(j);
                // Digits, symbols and spaces in a label are skipped; only letters enter the map.
                if (!Character.isAlphabetic(ch)) continue;
                Character lowerCh = Character.toLowerCase(ch);

                Preconditions.checkArgument(digit >= 0 && digit <= 11);

                // For indices 0 to 9 this gives the digit itself, so index 2 gives '2'; indices 10
                // and 11 are replaced below.
                char charToInsertIntoMap = (char) (digit + '0');
                if (digit == 10) {
                    charToInsertIntoMap = '*';
                } else if (digit == 11) {
                    charToInsertIntoMap = '#';

                }
                // A letter on two keys keeps the later key, since put replaces the earlier value.
                charMap.put(lowerCh, charToInsertIntoMap);
            }
        }
        return charMap;
    }



}
