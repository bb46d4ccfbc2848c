/*
 * Fills the bl_dialog_general layout through Base. The constructor looks up the four text views
 * once. Each setter then changes one of them and returns this, so several setters can be chained
 * before show().
 */
package com.beltavik.baselibrary.custom.alert;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.beltavik.baselibrary.R;

/**
 * Alert with a title, a message and up to two buttons. A button shows once it has text; a tap
 * closes the dialog and then runs the button's listener, if any. An empty title is hidden.
 */
public class GeneralDialog extends Base<GeneralDialog> {

    private final TextView title;
    private final TextView message;
    private final TextView positive;
    private final TextView negative;

    public GeneralDialog(Context context) {
        super(context);
        // These lookups run after super(), which has already inflated the layout, so findView can
        // find these ids.
        title = findView(R.id.blDialogTitle);
        message = findView(R.id.blDialogMessage);
        positive = findView(R.id.blDialogPositive);
        negative = findView(R.id.blDialogNegative);
        // The title stays hidden until setTitle gets non-empty text.
        title.setVisibility(View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.bl_dialog_general;
    }

    public GeneralDialog setTitle(String text) {
        title.setText(text);
        // Example: setTitle("") or setTitle(null) hides the title, while setTitle("Error") shows
        // it.
        title.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public GeneralDialog setTitle(int textRes) {
        // The string is resolved through getContext(), the context passed to the constructor.
        return setTitle(getContext().getString(textRes));
    }

    /** Colours the title band. */
    public GeneralDialog setTopColor(int color) {
        // Only the title view's background changes, so no colour shows while the title is hidden.
        title.setBackgroundColor(color);
        return this;
    }

    public GeneralDialog setMessage(String text) {
        message.setText(text);
        return this;
    }

    public GeneralDialog setMessage(int textRes) {
        return setMessage(getContext().getString(textRes));
    }

    public GeneralDialog setMessageGravity(int gravity) {
        message.setGravity(gravity);
        return this;
    }

    public GeneralDialog setPositiveButton(String text, @Nullable View.OnClickListener listener) {
        setButton(positive, text, listener);
        return this;
    }

    public GeneralDialog setPositiveButton(int textRes, @Nullable View.OnClickListener listener) {
        return setPositiveButton(getContext().getString(textRes), listener);
    }

    public GeneralDialog setNegativeButton(String text, @Nullable View.OnClickListener listener) {
        setButton(negative, text, listener);
        return this;
    }

    public GeneralDialog setNegativeButton(int textRes, @Nullable View.OnClickListener listener) {
        return setNegativeButton(getContext().getString(textRes), listener);
    }

    private void setButton(TextView button, String text, @Nullable View.OnClickListener listener) {
        button.setText(text);
        // Setting the same button twice replaces its text and listener, and the button stays
        // visible.
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            // The dialog is dismissed first, so a listener that opens another dialog does so after
            // this one has closed.
            dismiss();
            // With a null listener the button still closes the dialog.
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }
}
