// Stand-in for the PDF viewer library, whose renderer needs Android-only native code.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
