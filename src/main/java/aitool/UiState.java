/*
 * Abstract base for the idle, success and error UI state singletons.
 */
package aitool;

public abstract class UiState {
}
