// Stand-in for the PDF viewer library, whose renderer needs Android-only native code.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
