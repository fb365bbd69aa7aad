// Stand-in for the PDF viewer library, whose renderer needs Android-only native code.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.view.View;

/**
 * Draws nothing; the library's handle shows a draggable page indicator.
 */
public class DefaultScrollHandle extends View {
    public DefaultScrollHandle(Context context) {
        super(context);
    }
}
