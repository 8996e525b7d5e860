/*
 * Component interface exposing the FlipOpenToAnswerReceiverImpl that handles lid-state broadcasts.
 */
package unnamed;

public interface FlipOpenToAnswerReceiverComponent {

  FlipOpenToAnswerReceiverImpl getFlipOpenToAnswerReceiver();
}
