/*
 * Kinds of emergency, which choose both the lead and the type lines in EmergencyMessageBuilder.
 */
package unnamed;

public enum EmergencyType {
  FIRE,
  POLICE,
  MEDICAL,
  CAR_CRASH
}
