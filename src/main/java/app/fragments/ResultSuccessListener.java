/*
 * Empty interface that the result-success fragment's component is cast to during injection.
 */
package app.fragments;

public interface ResultSuccessListener {
}
