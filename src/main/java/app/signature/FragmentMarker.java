/*
 * Declares an empty marker type that HiltFragmentBase casts its generated component to.
 */
package app.signature;

public interface FragmentMarker {
}
