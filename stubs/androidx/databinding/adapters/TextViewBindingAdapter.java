// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of
// androidx.databinding:databinding-adapters, which no registry here serves. Only setText.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** Binding adapters for TextView. */
public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** Sets the text unless it is unchanged, so the cursor and spans stay as they are. */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
