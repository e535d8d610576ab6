// SDK-internal kinds of the R8-merged EmitDispatcher (AndroidX SlidingPaneLayout/Window, Compose, Firebase Sessions), cut out verbatim: nothing in the app constructs them; they wait here (README).

// imports used only by these kinds
import android.view.animation.PathInterpolator

// imports used only by these kinds
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.ChangeBounds
import androidx.window.layout.i_2

// imports used only by these kinds
import e2.FloatForwarder

// imports used only by these kinds
import app.provider.SourceKind
import app.provider.SourceState
import app.provider.SourceViewModel

// imports used only by these kinds
import app.dispatch3.IdleState
import app.dispatch3.Refresher
import q8.b_2
import y8.p0_2

// from EmitDispatcher.emit(): kind 2
            // Any Number type is accepted and narrowed to Float.
            2 -> (target as FloatForwarder).receiver.accept((value as Number).toFloat())

// from EmitDispatcher.emit(): kinds 7, 8, 9
            7 -> {
                val addSourceState = value as SourceState
                val viewModel = target as SourceViewModel
                // State is stored before any reset, so reset sees the new state.
                viewModel.state = addSourceState
                if (viewModel.needsReset) {
                    // The flag is cleared first, so reset runs once per request.
                    viewModel.needsReset = false
                    viewModel.reset()
                }
                // Runs on every emission, whether or not a reset happened.
                SourceViewModel.process(viewModel, addSourceState.source.id, SourceKind.GENERAL)
            }
            8 -> {
                val fragment = target as Refresher
                // An idle state ignores the emission.
                if (fragment.stateHolder.currentState() !is IdleState) Refresher.refresh(fragment, true)
            }
            9 -> {
                val windowLayoutInfo = value as i_2
                val viewModel = target as b_2
                val state = viewModel.d
                // Nothing happens while d is null.
                if (state != null) {
                    val slidingPaneLayout = state.b as SlidingPaneLayout
                    // The window info is applied before the relayout is requested.
                    slidingPaneLayout.u = windowLayoutInfo
                    val transition = ChangeBounds()
                    transition.c = 300L
                    transition.d = PathInterpolator(0.2f, 0f, 0f, 1f)
                    p0_2.a(slidingPaneLayout, transition)
                    slidingPaneLayout.requestLayout()
                }
            }
