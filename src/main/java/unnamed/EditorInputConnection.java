/*
 * Wraps the platform InputConnection for an editor view. Both surrounding-text deletions are first
 * offered to InputHelper against the editor's current Editable. Only when the helper returns false
 * does the call fall through to the wrapped target.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public final class EditorInputConnection extends InputConnectionWrapper {
    public final EditorView editor;

    public final InputHelper helper;

    public EditorInputConnection(EditorView editor, InputConnection target, EditorInfo outAttrs) {
        // Passing false makes the wrapper immutable, so the target given here cannot be swapped
        // later through setTarget.
        super(target, false);
        this.editor = editor;
        helper = new InputHelper(21);
        // The EditorInfo reaches DebugTools only when DebugTools reports it is configured;
        // otherwise it is left untouched here.
        if (DebugTools.isConfigured()){
            DebugTools.get().updateEditorInfo(outAttrs);
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable editableText = editor.getEditableText();
        return InputHelper.handleDeleteSurroundingText(this, editableText, beforeLength, afterLength, false) ||
            super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable editableText = editor.getEditableText();
        // Same path as the char-based override, except the helper gets true where that one passes
        // false.
        return InputHelper.handleDeleteSurroundingText(this, editableText, beforeLength, afterLength, true) ||
            super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
