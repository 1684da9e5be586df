/*
 * Dialog click handler that answers a WebView JavaScript prompt by confirming it with the
 * EditText's current text. The pressed button is ignored, so every button wired to it submits the
 * text.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class JsPromptClickListener implements DialogInterface.OnClickListener {
        public final JsPromptResult result;
        public final EditText input;

        public JsPromptClickListener(JsPromptResult result, EditText input) {
            this.result = result;
            this.input = input;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int which) {
            this.result.confirm(this.input.getText().toString());
        }
    }
