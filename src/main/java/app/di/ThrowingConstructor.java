/*
 * Gson object constructor that always fails. construct throws JsonIOException with the stored
 * message, which must be a String or the cast throws ClassCastException.
 */
package app.di;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

public final class ThrowingConstructor implements ObjectConstructor<Object> {
    public final Object message;

    public ThrowingConstructor(Object message) {
        this.message = message;
    }

    @Override
    public Object construct() {
        throw new JsonIOException((String) message);
    }
}
