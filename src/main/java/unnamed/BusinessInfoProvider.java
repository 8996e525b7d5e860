/*
 * One-method interface that hands back a BusinessInfo when asked.
 */
package unnamed;

public interface BusinessInfoProvider {
    BusinessInfo getBusinessInfo();
}
