package app.di;

/**
 * Abstract; subclasses must implement the methods of both interfaces.
 */
public abstract class BaseProvider implements
        va.b_2.c_2,
        za.a_2 {
}
