// Stand-in for androidx.databinding.DataBindingComponent of androidx.databinding:databinding-runtime,
// which no registry here serves. Only what the app's binding classes use.
package androidx.databinding;

/** Marker for the component that generated bindings receive; the app declares no binding adapters. */
public interface DataBindingComponent {
}
