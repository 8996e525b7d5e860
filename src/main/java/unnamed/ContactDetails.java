/*
 * Supplies a contact's icon map, typed as a raw Map.
 */
package unnamed;

import java.util.Map;

public interface ContactDetails {
    public Map getIconMap();
}
