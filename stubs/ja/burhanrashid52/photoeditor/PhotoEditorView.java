// Stand-in for the PhotoEditor library (not served by Maven Central): the editor's view. Callers
// only place it in a layout.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PhotoEditorView extends FrameLayout {
    public PhotoEditorView(Context context) {
        super(context);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
