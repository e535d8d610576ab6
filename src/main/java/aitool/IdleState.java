/*
 * Singleton marking the idle case of the UI state hierarchy.
 */
package aitool;

public final class IdleState extends UiState {
    public static final IdleState INSTANCE = new IdleState();
}
