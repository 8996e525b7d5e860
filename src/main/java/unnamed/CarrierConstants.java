/*
 * Holds two fixed sets of six-digit SIM operator codes;
 * RttConfigurationDao.getDefaultRttConfiguration checks the value from
 * TelephonyManager.getSimOperator() against both sets to choose a default RTT visibility.
 */
package unnamed;

final class CarrierConstants {
  public static final ImmutableSet ATT_CARRIER_MCCMNCS =
      ImmutableSet.of(
          "310410", "310016", "310030", "310070", "310080",
          "310090", "310150", "310170", "310280", "310380",
          "310410", "310670", "310680", "310950", "311070",
          "311090", "311180", "311190", "312090", "312670",
          "312680", "313100", "313110", "313120", "313130",
          "313140", "313790");

  public static final ImmutableSet SPRINT_CARRIER_MCCMNCS =
      ImmutableSet.of(
          "310120",
          "311490",
          "311870",
          "311880",
          "312190",
          "312530",
          "316010");
}
