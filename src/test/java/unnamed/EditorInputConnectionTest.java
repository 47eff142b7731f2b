/*
 * Drives EditorView's InputConnection under Robolectric and checks how deletes treat a
 * ReplacementSpan. A delete that reaches into the span removes all of it. Text without a span is
 * deleted as the wrapped connection would, by char or by code point. It also checks that after
 * DebugTools.init() the REPLACE_ALL_SPANS flag ends up in the EditorInfo extras.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditorInputConnectionTest {
    // "XY" (1..3) is drawn by a replacement span; an emoji (a surrogate pair) follows it.
    private static final String TEXT = "aXY\uD83D\uDE00b";

    private EditorView view;

    /**
     * Builds a fresh view on each call and keeps it in view, so later assertions read the text of
     * the last editor opened. The optional span covers indices 1 to 3 ("XY"), and its zero width
     * and empty draw make it invisible.
     */
    private InputConnection open(String text, boolean span, int cursor) {
        view = new EditorView(RuntimeEnvironment.getApplication());
        view.setText(text);
        if (span) {
            view.getText().setSpan(new ReplacementSpan() {
                @Override
                public int getSize(Paint paint, CharSequence t, int start, int end, Paint.FontMetricsInt fm) {
                    return 0;
                }

                @Override
                public void draw(Canvas canvas, CharSequence t, int start, int end, float x, int top, int y,
                        int bottom, Paint paint) {
                }
            }, 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setSelection(cursor);
        return view.onCreateInputConnection(new EditorInfo());
    }

    @Test
    public void deleteTouchingReplacementSpanRemovesItWhole() {
        // Cursor 3 sits right after the span, so deleting one char before it takes "XY" whole. At
        // cursor 1, right before the span, deleting one char after it does the same.
        assertTrue(open(TEXT, true, 3).deleteSurroundingText(1, 0));
        assertEquals("a\uD83D\uDE00b", view.getText().toString());
        assertTrue(open(TEXT, true, 1).deleteSurroundingText(0, 1));
        assertEquals("a\uD83D\uDE00b", view.getText().toString());
        // Two code points before the cursor: the emoji and "Y", which widens to the span.
        assertTrue(open(TEXT, true, 5).deleteSurroundingTextInCodePoints(2, 0));
        assertEquals("ab", view.getText().toString());
    }

    @Test
    public void plainTextFallsThroughToWrappedConnection() {
        // In "aXY", emoji, "b", cursor 5 is after the emoji. Deleting one code point removes both
        // surrogate halves, leaving the cursor at 3, and one more char then removes "Y".
        InputConnection ic = open(TEXT, false, 5);
        assertTrue(ic.deleteSurroundingTextInCodePoints(1, 0));
        assertEquals("aXYb", view.getText().toString());
        assertTrue(ic.deleteSurroundingText(1, 0));
        assertEquals("aXb", view.getText().toString());
    }

    @Test
    public void editorInfoCarriesFlagWhenConfigured() {
        // The program calls DebugTools.init() before any editor exists.
        DebugTools.init();
        EditorInfo info = new EditorInfo();
        // open() is used here only to create the view; the flag is checked on a separate
        // EditorInfo passed in a second call.
        open("", false, 0);
        view.onCreateInputConnection(info);
        assertTrue(info.extras.getBoolean(DebugTools.REPLACE_ALL_SPANS));
    }
}
