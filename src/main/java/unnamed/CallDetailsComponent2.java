/*
 * Hands out the CallLabelFormatter and PhoneAccountCache that FormatUtils.getComponent returns.
 */
package unnamed;

public interface CallDetailsComponent2
{
    CallLabelFormatter getNameFormatter();
    
    PhoneAccountCache getGeocoder();
}
