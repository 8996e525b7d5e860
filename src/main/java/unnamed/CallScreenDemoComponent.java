/*
 * Lookup interface, obtained through CallScreenComponents.getDemoComponent, for the demo's help
 * launcher and audio fetcher.
 */
package unnamed;

public interface CallScreenDemoComponent {

    PrivacyTourController getHelpLauncher();

    CallScreenDemoAudioFileFetcher getAudioFetcher();
}
