/*
 * Serves two roles depending on the constructor used. As a Gson ObjectConstructor it creates an
 * empty EnumSet for a parameterized EnumSet type, and as a Hilt FragmentComponentBuilder it
 * creates a FragmentInjector from an ActivityInjector.
 */
package app.di;

import androidx.fragment.app.Fragment;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class EnumSetConstructor implements ObjectConstructor<Object>, FragmentComponentBuilder {
    /**
     * Holds either the Type, for the Gson role, or the ActivityInjector, for the builder role; the
     * casts in construct and build assume the matching one was stored.
     */
    public final Object type;

    public EnumSetConstructor(Type type) {
        this.type = type;
    }

    @Override
    public Object construct() {
        Type elementType = ((Type) this.type);
        if (!(elementType instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.type).toString());
        }
        // Only the first type argument is read: for EnumSet<Day> it is Day.class, which gives an
        // empty EnumSet of Day.
        Type elementTypeArgument = ((ParameterizedType) (Type) this.type).getActualTypeArguments()[0];
        // A wildcard or type-variable argument is not a Class, so it falls through to the
        // exception.
        if (elementTypeArgument instanceof Class) {
            return EnumSet.noneOf((Class) elementTypeArgument);
        }
        throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.type).toString());
    }

    // Only the activity injector is kept; the component arguments are ignored.
    public EnumSetConstructor(AppComponent2 appModule, AppComponent component, ActivityInjector activityInjector) {
        this.type = activityInjector;
    }

    @Override
    public EnumSetConstructor fragment(Fragment fragment) {
        // The fragment is not stored, and build does not depend on it.
        return this;
    }

    @Override
    public FragmentInjector build() {
        return new FragmentInjector((ActivityInjector) type);
    }
}
