// Stand-in for the LoadingDialog library (not served here): a plain dialog that shows the text.
package com.xiasuhuei321.loadingdialog.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * Shows only the text; the library also animates a loading icon.
 */
public class LoadingDialog {
    private final Dialog dialog;
    private final TextView textView;

    public LoadingDialog(Context context) {
        textView = new TextView(context);
        textView.setPadding(48, 48, 48, 48);
        dialog = new Dialog(context);
        dialog.setContentView(textView);
        dialog.setCancelable(false);
    }

    public LoadingDialog setLoadingText(String text) {
        textView.setText(text);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void close() {
        dialog.dismiss();
    }
}
