/*
 * Color schemes for a call's grid; builder() defaults to UNKNOWN.
 */
package unnamed;

public enum CallColorScheme
{
  UNKNOWN,
  DEFAULT,
  SPAM,
  VIDEO
}
