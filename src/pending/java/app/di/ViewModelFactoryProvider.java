package app.di;

/**
 * Each call to get() returns a new lq.f_2 instance.
 */
public final class ViewModelFactoryProvider implements pq.c_2 {
    @Override
    public final Object get() {
        return new lq.f_2();
    }
}
