// Stand-in for the emoji library's input helper that deletes replacement spans whole.
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.style.ReplacementSpan;
import android.view.inputmethod.InputConnection;

public final class InputHelper {
    public final int value;

    public InputHelper(int value) {
        this.value = value;
    }

    public static boolean handleDeleteSurroundingText(InputConnection connection, Editable editable,
            int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int cursor = Selection.getSelectionStart(editable);
        if (cursor == -1 || cursor != Selection.getSelectionEnd(editable)) {
            return false;
        }
        int start;
        int end;
        if (inCodePoints) {
            start = cursor;
            for (int i = 0; i < beforeLength && start > 0; i++) {
                start -= Character.charCount(Character.codePointBefore(editable, start));
            }
            end = cursor;
            for (int i = 0; i < afterLength && end < editable.length(); i++) {
                end += Character.charCount(Character.codePointAt(editable, end));
            }
        } else {
            start = Math.max(cursor - beforeLength, 0);
            end = cursor + Math.min(afterLength, editable.length() - cursor);
        }
        // Takes any ReplacementSpan; the library looks only for its own emoji spans, so other
        // replacement spans are also deleted whole here.
        ReplacementSpan[] spans = editable.getSpans(start, end, ReplacementSpan.class);
        if (start == end || spans.length == 0) {
            return false;
        }
        for (ReplacementSpan span : spans) {
            start = Math.min(start, editable.getSpanStart(span));
            end = Math.max(end, editable.getSpanEnd(span));
        }
        connection.beginBatchEdit();
        editable.delete(start, end);
        connection.endBatchEdit();
        return true;
    }
}
