package app.animation;

// Marker interface for animation specs.
public abstract interface AnimationSpec extends AnimationSpecBase {
}
