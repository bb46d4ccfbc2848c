package com.beltavik.baselibrary.custom.bottomsheet.view;

/** An activity whose layout holds the bottom sheet that its fragments open. */
public interface BottomSheetFragmentAction {
    CustomBottomSheetContainer getBottomsheetContainer();
}
