/*
 * Empty marker interface that HiltFragmentBase casts its generated component to.
 */
package app.brararel;

public interface HiltFragmentEntryPoint {}
