/*
 * Mutable holder for lookup fields; e164Formatted stays null until setE164Formatted boxes a value.
 */
package unnamed;

public final class SpamStatusRecord2 {
    public String clientAppPackageName;
    public Boolean e164Formatted;
    public String sipHeader;

    public final void setE164Formatted(boolean formatted) {
        this.e164Formatted = Boolean.valueOf(formatted);
    }
}
