/*
 * Singleton marking the success case of the UI state hierarchy.
 */
package aitool;

public final class SuccessState extends UiState {
    public static final SuccessState INSTANCE = new SuccessState();
}
