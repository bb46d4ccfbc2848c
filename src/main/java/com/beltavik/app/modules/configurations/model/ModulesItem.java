/*
 * A drawer row model that passes the row_drawer layout to its base class when built. The fields
 * are public, so callers can read them directly or through the getters. Changing the selection
 * through setSelected calls notifyChange, so views bound to the row can redraw.
 */
package com.beltavik.app.modules.configurations.model;

import com.beltavik.app.R;
import com.beltavik.baselibrary.custom.recycler.BaseRowModel;

/** One drawer module: constant is a ModuleConstants code. */
public class ModulesItem extends BaseRowModel {
    public Integer constant;
    public String title;
    public String icon;
    public String iconActive;
    public String localIconName;
    public boolean selected;

    public ModulesItem() {
        super(R.layout.row_drawer);
    }

    public Integer getConstant() { return constant; }

    public String getTitle() { return title; }

    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyChange();
    }
}
