/*
 * Empty marker interface that VideoNewBaseFragment casts its generated component to.
 */
package app.brararel;

public interface VideoNewEntryPoint {}
