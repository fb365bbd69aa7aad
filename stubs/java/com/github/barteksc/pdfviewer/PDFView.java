// Stand-in for the PDF viewer library, whose renderer needs Android-only native code.
// load() opens the asset or file and checks that it is a PDF; it draws no page, only a plain
// background, dark in night mode, and keeps what it loaded.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class PDFView extends View {
    private String loaded;
    private boolean nightMode;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName, false);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file.getPath(), true);
    }

    public String getLoaded() {
        return loaded;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public class Configurator {
        private final String source;
        private final boolean isFile;
        private boolean night;
        private OnErrorListener onErrorListener;

        Configurator(String source, boolean isFile) {
            this.source = source;
            this.isFile = isFile;
        }

        /**
         * This option is ignored in this stub, as are the fit policy, default page, password and
         * scroll handle, while the library applies them when it renders.
         */
        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            return this;
        }

        public Configurator password(String password) {
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            night = nightMode;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        /**
         * Checks only the first five bytes, on the caller's thread, and calls onError at once; the
         * library decodes the document in the background and reports errors afterwards.
         */
        public void load() {
            byte[] head = new byte[5];
            try (InputStream in = isFile ? new FileInputStream(source) : getContext().getAssets().open(source)) {
                if (in.read(head) < head.length || !new String(head, StandardCharsets.US_ASCII).equals("%PDF-")) {
                    throw new IOException("Not a PDF: " + source);
                }
            } catch (IOException e) {
                if (onErrorListener != null) {
                    onErrorListener.onError(e);
                }
                return;
            }
            loaded = source;
            nightMode = night;
            setBackgroundColor(night ? Color.BLACK : Color.WHITE);
        }
    }
}
