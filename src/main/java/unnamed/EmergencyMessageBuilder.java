/*
 * Assembles the text read aloud for an emergency call from resource strings localized for an
 * account. The message is a lead sentence, then an optional paragraph with the user's name and
 * location, then an optional paragraph naming the emergency type. A blank line separates each
 * paragraph.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;

import java.util.Optional;

/** Utility class that builds the message to be read. */
public final class EmergencyMessageBuilder {

  private final Context context;
  public final Optional account;
  public final PanelModule localeProvider;

  public EmergencyMessageBuilder(Context context, Optional account, PanelModule localeProvider) {
    this.context = context;
    this.account = account;
    this.localeProvider = localeProvider;
  }

  /**
   * The account argument selects the localized resources, while the account field is used only for
   * the car-crash type line. Example: with no emergency type, a user name and no location, the
   * result is the lead string, a blank line, then the name string.
   */
  public String buildMessage(Optional account, int messageStringId, Optional userName, Optional location, Optional emergencyType, Optional carCrashContext) {
    Resources resources = DialerStrings.getLocalizedResources(context, account);
    StringBuilder builder = new StringBuilder();
    // For a car crash the lead comes from the crash context instead of messageStringId, and it is
    // left out when that context is empty.
    if (!emergencyType.isPresent() || emergencyType.get() != EmergencyType.CAR_CRASH) {
      builder.append(resources.getString(messageStringId));
    } else {
      carCrashContext.ifPresent(new ResourceAppender(builder, account));
    }
    if (userName.isPresent()) {
      builder.append("\n\n");
      builder.append(resources.getString(2132017847, userName.get()));
      // When a name is present, the location is appended to the same paragraph with coordinates
      // formatted by LocationFormatter.
      if (location.isPresent()) {
        builder.append(" ");
        builder.append(resources.getString(2132017856, LocationFormatter.format(((Location) location.get()).getLatitude(), ((Location) location.get()).getLongitude())));
      }
    } else if (location.isPresent()) {
      builder.append("\n\n");
      builder.append(resources.getString(2132017854,
              Double.toString(((Location) location.get()).getLongitude()),
              Double.toString(((Location) location.get()).getLatitude())));
    }
    if (emergencyType.isPresent()) {
      Optional typeMessage;
      EmergencyType type = (EmergencyType) emergencyType.get();
      Resources resources2 = DialerStrings.getLocalizedResources(context, account);

      switch (type) {
        case FIRE:
          typeMessage = Optional.of(resources2.getString(2132018412));
          break;
        case POLICE:
          typeMessage = Optional.of(resources2.getString(2132018414));
          break;
        case MEDICAL:
          typeMessage = Optional.of(resources2.getString(2132018413));
          break;
        case CAR_CRASH:
          // Unlike the other types, the car-crash line depends on the account field, and when that
          // field is empty no type paragraph is added.
          typeMessage = this.account.map(new ResourceMapper(account));
          break;
        default:
          // Every EmergencyType constant has a case, so this is reached only if a constant is
          // added without a matching branch.
          throw new AssertionError(new StringBuilder(25).append("unhandled emergency case ").append(String.valueOf(type)).toString());
      }
      if (typeMessage.isPresent()) {
        builder.append("\n\n");
        builder.append((String) typeMessage.get());
      }
    }
    return builder.toString();
  }
}
