/*
 * Singleton marking the error case of the UI state hierarchy.
 */
package aitool;

public final class ErrorState extends UiState {
    public static final ErrorState INSTANCE = new ErrorState();
}
