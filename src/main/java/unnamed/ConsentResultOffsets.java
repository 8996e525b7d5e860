/*
 * Shifts a consent result number down by two; 4 gives 2.
 */
package unnamed;

public class ConsentResultOffsets {

    public static int offsetIndex(int consentResult) {
        return consentResult - 2;
    }

}
