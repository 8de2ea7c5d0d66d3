package app.di;

/**
 * Abstract; AppComponent supplies a() and b() for these interfaces.
 */
public abstract class BaseComponent implements
        ra.a_2,
        wa.a_2.a_3,
        wa.c_2.c_3,
        za.a_2 {
}
