/*
 * Fills the bl_dialog_info layout through Base. The constructor finds its five views once and
 * makes the confirm button dismiss the dialog. Each setter changes one view and returns this, so
 * setters can be chained.
 */
package com.beltavik.baselibrary.custom.alert;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltavik.baselibrary.R;

/** Notice with an icon, a title, a message and one confirm button that closes it. */
public class InfoDialog extends Base<InfoDialog> {

    private final View top;
    private final ImageView icon;
    private final TextView title;
    private final TextView message;
    private final TextView confirm;

    public InfoDialog(Context context) {
        // super() inflates the layout first, which these findView calls rely on.
        super(context);
        top = findView(R.id.blInfoTop);
        icon = findView(R.id.blInfoIcon);
        title = findView(R.id.blInfoTitle);
        message = findView(R.id.blInfoMessage);
        confirm = findView(R.id.blInfoConfirm);
        // This is the only listener the button gets, and no setter replaces it, so confirm can
        // only close the dialog.
        confirm.setOnClickListener(v -> dismiss());
    }

    @Override
    public int getLayout() {
        return R.layout.bl_dialog_info;
    }

    public InfoDialog setIcon(int drawableRes) {
        icon.setImageResource(drawableRes);
        // Each call makes the icon visible, whatever visibility the layout gave it.
        icon.setVisibility(View.VISIBLE);
        return this;
    }

    public InfoDialog setIconTintColor(int color) {
        icon.setColorFilter(color);
        return this;
    }

    public InfoDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    /** Colours the band behind the icon and the title. */
    public InfoDialog setTopColor(int color) {
        top.setBackgroundColor(color);
        return this;
    }

    public InfoDialog setMessage(String text) {
        message.setText(text);
        return this;
    }

    public InfoDialog setConfirmButtonText(int textRes) {
        confirm.setText(textRes);
        return this;
    }
}
