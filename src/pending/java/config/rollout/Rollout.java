/*
 * Abstract base of RolloutAssignment. Its static block runs once, at first use of either class,
 * sets TYPE_ID to 0 and builds an EncoderConfig.
 */
package config.rollout;

import encoders.EncoderConfig;

public abstract class Rollout {
    public static final int TYPE_ID;

    // Registers the encoder for the rollout types.
    static {
        TYPE_ID = 0;
        EncoderConfig config = new EncoderConfig();
        config.registerEncoder(Rollout.class, RolloutEncoder.INSTANCE);
        config.registerEncoder(RolloutAssignment.class, RolloutEncoder.INSTANCE);
    }
}
