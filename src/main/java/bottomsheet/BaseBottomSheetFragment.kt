/*
 * Base bottom sheet that inflates the subclass layout into a vertical LinearLayout, hands that
 * container to the subclass once the view exists, and configures the sheet's behaviour when the
 * fragment starts.
 */
package bottomsheet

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
 * A bottom sheet whose layout is inflated into a vertical container. Subclasses give the layout,
 * set up the sheet's behaviour and fill the container.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun configureBottomSheet(bottomSheetBehavior: BottomSheetBehavior<View>)

    abstract fun setupContent(containerView: LinearLayout)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val containerView = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        // Attached to the container, so the layout ends up as its child.
        inflater.inflate(getLayoutResId(), containerView, true)
        return containerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view here is the container built in onCreateView.
        setupContent(view as LinearLayout)
    }

    /**
     * The behaviour exists only once the dialog does, and onStart runs on every start, so
     * configureBottomSheet may run more than once.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.let { configureBottomSheet(it as BottomSheetBehavior<View>) }
    }
}
