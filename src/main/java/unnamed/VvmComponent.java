/*
 * Exposes the listening executor that DeactivateAccountConsumer uses to run voicemail deletion off
 * the caller's thread.
 */
package unnamed;

public interface VvmComponent {
    ListeningExecutorService getExecutor();
}
