/*
 * Declares accessors for a flag reader, a Tracer named callbackWrapper, and a clock.
 */
package unnamed;

public interface VoicemailDependencies {


    FlagReader flagReader();

    Tracer callbackWrapper();

    Clock clock();

}
