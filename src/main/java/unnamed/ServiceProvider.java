/*
 * Exposes the voicemail status data service, the OMTP config and a listening executor.
 */
package unnamed;

public interface ServiceProvider {
    VoicemailStatusDataService getRegistry();

    OmtpConfig getOmtpConfig();

    ListeningExecutorService getCacheStore();
}
