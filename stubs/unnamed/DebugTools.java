// Stand-in for the emoji library's configuration singleton.
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

public final class DebugTools {
    public static final String REPLACE_ALL_SPANS = "unnamed.editor.REPLACE_ALL_SPANS";

    private static volatile DebugTools instance;

    private DebugTools() {
    }

    public static synchronized void init() {
        if (instance == null) {
            instance = new DebugTools();
        }
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static DebugTools get() {
        DebugTools configured = instance;
        if (configured == null) {
            throw new IllegalStateException("DebugTools.init() was not called");
        }
        return configured;
    }

    public void updateEditorInfo(EditorInfo outAttrs) {
        if (outAttrs.extras == null) {
            outAttrs.extras = new Bundle();
        }
        // Always stores true; the library stores its configured replace-all setting, along with a
        // metadata version.
        outAttrs.extras.putBoolean(REPLACE_ALL_SPANS, true);
    }
}
