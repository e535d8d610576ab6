package app.animation;

// Shared animation constants; two further specs are only constructed when the class loads.
public abstract class SpringDefaults {

    public static final SpringSpec defaultSpring = new SpringSpec(0.4f, 0.0f, 0.2f);
    public static final app.runtime.TypedHolder animationClock;

    static {
        // These two specs are built and discarded. Only their construction runs.
        new SpringSpec(0.0f, 0.0f, 0.2f);
        new SpringSpec(0.4f, 0.0f, 1.0f);
        animationClock = new app.runtime.TypedHolder(2);
    }
}
