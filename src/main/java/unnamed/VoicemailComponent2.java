/*
 * Exposes the gated feature, OMTP config and contact event logger, and is fetched through
 * ComponentLookup.getVoicemailComponent.
 */
package unnamed;

public interface VoicemailComponent2 {

    GatedFeature gatedFeature();
    OmtpConfig omtpConfig();
    ContactEventLogger contactEventLogger();

}
