/*
 * Lists the six build channels a build can report.
 */
package unnamed;

public enum BuildChannel {
    BUGFOOD,
    FISHFOOD,
    DOGFOOD,
    PUBLIC_BETA,
    RELEASE,
    TEST
}
