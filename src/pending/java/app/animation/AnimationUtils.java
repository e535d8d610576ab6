/*
 * Holds one value built when the class loads, and a helper that remembers a deferred animation per
 * transition in the composer. The helper also keeps an effect observing that animation, and while
 * the transition runs it updates the animation's animator from the current segment.
 */
package app.animation;

import app.feature.mixed.TaggedHolder;
import app.alledor.coroutines.SwitchLambda;
import kotlin.jvm.functions.Function1;

// Shared lazily created value and the remembered deferred animation of a transition.
public abstract class AnimationUtils {

    public static final Object lazyNoneValue =
            app.ads.LazyHolder.lazy(app.ads.ResultFailLazyMode.NONE, app.animation.ConverterFactory.INSTANCE);

    // Remembers a deferred animation for the transition and, while the transition runs,
    // updates its initial and target values from the current segment.
    public static final ViewModelProviderFactory rememberDeferredAnimation(
            Transition transition,
            TaggedHolder animationSpec,
            String label,
            app.compose.Composer composer,
            int changedFlags,
            int defaultFlags) {
        // Bit 2 of defaultFlags means no label was passed, so the default name replaces label.
        String resolvedLabel = ((defaultFlags & 2) != 0) ? "DeferredAnimation" : label;

        ViewModelProviderFactory deferredAnimation;
        // A new ViewModelProviderFactory is built only when the transition differs from the one
        // seen last time or nothing was remembered yet; otherwise the earlier instance is reused.
        boolean dirty = composer.changed(transition);
        Object existing = composer.rememberedValue();
        if (dirty || existing == app.compose.ComposerDefaults.EMPTY) {
            existing = new ViewModelProviderFactory(transition, animationSpec, resolvedLabel);
            composer.updateRememberedValue(existing);
        }
        deferredAnimation = (ViewModelProviderFactory) existing;

        boolean depDirty = composer.changed(transition) | composer.changedInstance(deferredAnimation);
        Object existingEffect = composer.rememberedValue();
        if (depDirty || existingEffect == app.compose.ComposerDefaults.EMPTY) {
            existingEffect = new SwitchLambda(5, transition, deferredAnimation);
            composer.updateRememberedValue(existingEffect);
        }
        app.compose.EffectsKt.observe(deferredAnimation, (Function1) existingEffect, composer);

        if (transition.isRunning()) {
            TransitionValueHolder holder =
                    (TransitionValueHolder) ((app.compose.State) deferredAnimation.state).getValue();
            // A null holder means nothing has been set up yet, so no update happens; otherwise
            // both ends of the parent's current segment go through the converter and the spec
            // comes from specFactory for that segment.
            if (holder != null) {
                Transition parent = deferredAnimation.transition;
                holder.animator.update(
                        ((Function1) holder.converter).invoke(parent.getCurrentState().getStart()),
                        ((Function1) holder.converter).invoke(parent.getCurrentState().getEnd()),
                        ((AnimationSpec) holder.specFactory.invoke(parent.getCurrentState())));
            }
        }
        return deferredAnimation;
    }
}
