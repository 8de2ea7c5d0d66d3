// Stand-in for androidx.databinding.DataBinderMapper of androidx.databinding:databinding-runtime,
// which no registry here serves. Only what the app's binding classes use.
package androidx.databinding;

import android.view.View;

/** Maps a layout to the binding class that binds it. */
public abstract class DataBinderMapper {
    /** Returns a new binding for {@code view}, inflated from {@code layoutId}, or null if unknown. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** Returns the layout id for a root tag such as {@code "layout/item_friend_0"}, or 0. */
    public abstract int getLayoutId(String tag);
}
