/*
 * Maps this module's layout resource ids to their data binding classes. getDataBinder turns a
 * layout id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the expected "layout/<name>_0" string before it builds the matching
 * BindingImpl. getLayoutId goes the other way, from such a tag back to the layout id.
 * convertBrIdToString maps a binding variable id to its name. collectDependencies returns the
 * androidx base adapters mapper as this mapper's one dependency.
 */
package com.beltavik.baselibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.beltavik.baselibrary.databinding.BottomsheetContainerViewBindingImpl;
import com.beltavik.baselibrary.databinding.BottomsheetTitleViewBindingImpl;
import com.beltavik.baselibrary.databinding.CustomBottomsheetContainerBindingImpl;
import com.beltavik.baselibrary.databinding.DialogProgressBindingImpl;
import com.beltavik.baselibrary.databinding.MobileInputFieldBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout that is not in this module.
   */
  private static final int LAYOUT_BOTTOMSHEETCONTAINERVIEW = 1;

  private static final int LAYOUT_BOTTOMSHEETTITLEVIEW = 2;

  private static final int LAYOUT_CUSTOMBOTTOMSHEETCONTAINER = 3;

  private static final int LAYOUT_DIALOGPROGRESS = 4;

  private static final int LAYOUT_MOBILEINPUTFIELD = 5;

  /**
   * Sized for the five layouts and filled once in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltavik.baselibrary.R.layout.bottomsheet_container_view, LAYOUT_BOTTOMSHEETCONTAINERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltavik.baselibrary.R.layout.bottomsheet_title_view, LAYOUT_BOTTOMSHEETTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltavik.baselibrary.R.layout.custom_bottomsheet_container, LAYOUT_CUSTOMBOTTOMSHEETCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltavik.baselibrary.R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beltavik.baselibrary.R.layout.mobile_input_field, LAYOUT_MOBILEINPUTFIELD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from elsewhere is absent here, so get returns 0, the check below fails
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view throws here, whereas an unknown layout id gives null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETCONTAINERVIEW: {
          // Only the exact tag string passes. Any other tag throws IllegalArgumentException naming
          // the tag it received, and every case below does the same.
          if ("layout/bottomsheet_container_view_0".equals(tag)) {
            return new BottomsheetContainerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_container_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTITLEVIEW: {
          if ("layout/bottomsheet_title_view_0".equals(tag)) {
            return new BottomsheetTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBOTTOMSHEETCONTAINER: {
          if ("layout/custom_bottomsheet_container_0".equals(tag)) {
            return new CustomBottomsheetContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_bottomsheet_container is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_MOBILEINPUTFIELD: {
          if ("layout/mobile_input_field_0".equals(tag)) {
            return new MobileInputFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mobile_input_field is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id that has no entry in the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no cases here, so for a known layout id with a tagged first view the method
      // falls through and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_progress_0" gives R.layout.dialog_progress, and any other string
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list is sized 1 for its single entry, the base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /** Variable names of this module's layouts, under the same ids as the app's BR. */
  private static class InnerBrLookup {
    /**
     * Sized for the seven entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(66, "negativeButtonText");
      sKeys.put(74, "positiveButtonText");
      sKeys.put(108, "showYellowCornersBg");
      sKeys.put(125, "title");
      sKeys.put(133, "visibleBottomButton");
      sKeys.put(134, "visibleClose");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each root tag that getDataBinder accepts to its layout resource id, and is sized for
     * the five layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/bottomsheet_container_view_0", com.beltavik.baselibrary.R.layout.bottomsheet_container_view);
      sKeys.put("layout/bottomsheet_title_view_0", com.beltavik.baselibrary.R.layout.bottomsheet_title_view);
      sKeys.put("layout/custom_bottomsheet_container_0", com.beltavik.baselibrary.R.layout.custom_bottomsheet_container);
      sKeys.put("layout/dialog_progress_0", com.beltavik.baselibrary.R.layout.dialog_progress);
      sKeys.put("layout/mobile_input_field_0", com.beltavik.baselibrary.R.layout.mobile_input_field);
    }
  }
}
