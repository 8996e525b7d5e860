/*
 * Filled by transitionState with the state held before a successful transition; left null
 * otherwise.
 */
package unnamed;

final class PreviousStateHolder{
	public PreviousStateHolder(){}
	public CallFlowState state;}
