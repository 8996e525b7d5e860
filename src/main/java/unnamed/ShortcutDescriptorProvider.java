/*
 * Declares two getters: one for a ShortcutDescriptor, one for a raw Optional.
 */
package unnamed;

import java.util.Optional;

public interface ShortcutDescriptorProvider {
    ShortcutDescriptor getShortcutDescriptor();

    Optional getOptionalDescriptor();
}
