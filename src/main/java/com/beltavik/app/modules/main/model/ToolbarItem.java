/*
 * Holds the toolbar's contents as a data binding observable. Each setter stores its value and
 * calls notifyChange, so every bound toolbar property is read again, not only the one that
 * changed.
 */
package com.beltavik.app.modules.main.model;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

/** What the toolbar layout shows: title, left (back or menu) image, right text, search image. */
public class ToolbarItem extends BaseObservable {
    private String title;
    private Drawable leftImage;
    private String rightText;
    private Drawable search;
    /**
     * Boxed, so it stays null until set, unlike a primitive false.
     */
    private Boolean showAction;
    private ToolbarItemClick toolbarItemClick;

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; notifyChange(); }

    public Drawable getLeftImage() { return leftImage; }

    public void setLeftImage(Drawable leftImage) { this.leftImage = leftImage; notifyChange(); }

    public String getRightText() { return rightText; }

    public void setRightText(String rightText) { this.rightText = rightText; notifyChange(); }

    public Drawable getSearch() { return search; }

    public void setSearch(Drawable search) { this.search = search; notifyChange(); }

    public Boolean getShowAction() { return showAction; }

    public void setShowAction(Boolean showAction) { this.showAction = showAction; notifyChange(); }

    public ToolbarItemClick getToolbarItemClick() { return toolbarItemClick; }

    /**
     * Changing the click handler also calls notifyChange, the same as the display fields.
     */
    public void setToolbarItemClick(ToolbarItemClick toolbarItemClick) { this.toolbarItemClick = toolbarItemClick; notifyChange(); }
}
