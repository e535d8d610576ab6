package app.main.ui

/**
 * An event the home screens send to MainActivity through MainViewModel.emitEvent.
 */
abstract class UiEvent
