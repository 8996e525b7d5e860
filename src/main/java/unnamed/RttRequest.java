/*
 * Empty event type. OverflowUpgradeListener posts it, and OverflowMenuCallback casts the events it
 * handles to it.
 */
package unnamed;

public final class RttRequest implements Event2 {
}
