/*
 * Builds a bottom sheet fragment in three steps: onCreateView inflates the subclass's layout into
 * a new vertical LinearLayout, onViewCreated hands that container to bindContentView, and onStart
 * passes the sheet's behaviour to configureBottomSheet. Subclasses supply the layout id and both
 * callbacks.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet dialog whose (data binding) layout is inflated into a vertical container.
 * Subclasses give the layout, set up the sheet's behaviour and bind the content.
 */
abstract class BaseBindingDialog : BottomSheetDialogFragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun configureBottomSheet(bottomSheetBehavior: BottomSheetBehavior<View>)

    abstract fun bindContentView(containerView: LinearLayout)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is created here, which is why onViewCreated can cast the view it receives
        // to LinearLayout.
        val containerView = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        inflater.inflate(getLayoutId(), containerView, true)
        return containerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContentView(view as LinearLayout)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onStart() {
        // super.onStart runs first, so the dialog is already showing; a dialog that is not a
        // BottomSheetDialog skips configureBottomSheet.
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.let { configureBottomSheet(it as BottomSheetBehavior<View>) }
    }
}
