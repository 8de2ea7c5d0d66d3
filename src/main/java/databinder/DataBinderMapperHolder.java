package databinder;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Holds the app's data-binding mapper; the binding classes read it before they inflate or bind.
 */
public final class DataBinderMapperHolder {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private DataBinderMapperHolder() {
    }
}
