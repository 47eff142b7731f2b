/*
 * A text field that wraps the framework's input connection in EditorInputConnection.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

/**
 * The app's text field; its input connection goes through EditorInputConnection.
 */
public final class EditorView extends EditText {

    public EditorView(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        // When the superclass offers no input connection, none is created. Otherwise the editor,
        // the original connection and the editor info are passed to the wrapper.
        return target == null ? null : new EditorInputConnection(this, target, outAttrs);
    }
}
