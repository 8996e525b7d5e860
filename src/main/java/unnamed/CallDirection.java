/*
 * Direction of a call, with UNKNOWN when it cannot be determined.
 */
package unnamed;

public enum CallDirection {
    INCOMING,
    OUTGOING,
    UNKNOWN,
}
