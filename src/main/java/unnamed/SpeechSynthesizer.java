package unnamed;

/**
 * Synthesizer contract: asynchronous setup, synthesis and a fixed voice list.
 */
public interface SpeechSynthesizer
{
    sss initialize(final ssv executor);

    sss synthesize();

    scb getVoices();
}
