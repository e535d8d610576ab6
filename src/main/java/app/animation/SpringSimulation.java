package app.animation;

// Critically damped spring; returns the new position and velocity packed into one long.
public final class SpringSimulation {
    public double dampingRatio;
    public boolean started;
    public float finalPosition;

    // Advances the spring by deltaTime milliseconds; the high 32 bits hold the position
    // and the low 32 bits the velocity, both as raw float bits.
    public final long stepPacked(float position, float velocity, long deltaTime) {
        if (!started) {
            // Float.MAX_VALUE means no final position has been set. Starting without one throws.
            if (finalPosition != Float.MAX_VALUE) {
                started = true;
            } else {
                throw new IllegalStateException(
                        "Error: Final position of the spring must be set before the animation starts");
            }
        }

        // Spring formula
        double dt = deltaTime / 1000.0;
        // Time is in seconds and dampingRatio acts as the decay rate. For example, position 1,
        // target 0, velocity 0, ratio 1 and 1000 ms give e^-1 = 0.3679, a position of 0.7358 and a
        // velocity of -0.3679.
        double delta = position - finalPosition;
        double osc = Math.exp(-dampingRatio * dt) * (delta + (velocity + dampingRatio * delta) * dt);
        double v = Math.exp(-dampingRatio * dt) * (dampingRatio * delta + velocity)
                + osc * -dampingRatio;

        float finalPosition = (float) (osc + this.finalPosition);
        // The mask stops a negative velocity's sign extension from overwriting the position bits.
        return ((long) Float.floatToRawIntBits((float) v) & 0xFFFFFFFFL)
                | ((long) Float.floatToRawIntBits(finalPosition) << 32);
    }
}
