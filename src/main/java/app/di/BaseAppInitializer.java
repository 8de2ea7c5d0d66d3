package app.di;

/**
 * Abstract; a concrete subclass supplies initialize and the other interface methods.
 */
public abstract class BaseAppInitializer implements
        AppInitializer,
        sa.a_2.a_3,
        wa.c_2.a_2,
        za.a_2 {
}
