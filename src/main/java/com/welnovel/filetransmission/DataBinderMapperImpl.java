/*
 * Maps the inflated root views of this module's two layouts to their binding classes, in the shape
 * the data binding library expects. getDataBinder turns a layout id into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root's tag and builds the matching binding. getLayoutId
 * maps a tag string back to a layout id, and convertBrIdToString names a binding variable by its
 * id.
 */
package com.welnovel.filetransmission;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnovel.filetransmission.databinding.VbtfActivityReceiverBindingImpl;
import com.welnovel.filetransmission.databinding.VbtfActivitySelectFileBindingImpl;

import java.util.HashMap;

/**
 * Binds views to the binding classes of the transfer module; the same three tables as the app's
 * mapper, for this module's two layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown layout, and 0 is
   * read as a layout that is not from this module.
   */
  private static final int LAYOUT_VBTFACTIVITYRECEIVER = 1;

  private static final int LAYOUT_VBTFACTIVITYSELECTFILE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbtf_activity_receiver, LAYOUT_VBTFACTIVITYRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbtf_activity_select_file, LAYOUT_VBTFACTIVITYSELECTFILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 means the layout is not one of this module's, so the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout and its variant, so a view without a tag cannot be
      // matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VBTFACTIVITYRECEIVER: {
          // Only the "_0" variant is accepted; any other tag throws rather than binding the wrong
          // class.
          if ("layout/vbtf_activity_receiver_0".equals(tag)) {
            return new VbtfActivityReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbtf_activity_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_VBTFACTIVITYSELECTFILE: {
          if ("layout/vbtf_activity_select_file_0".equals(tag)) {
            return new VbtfActivitySelectFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbtf_activity_select_file is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has several roots.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same "no layout" value that a null tag gives.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the library's catch-all "_all", and 1 is the onClickListener variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/vbtf_activity_receiver_0", R.layout.vbtf_activity_receiver);
      sKeys.put("layout/vbtf_activity_select_file_0", R.layout.vbtf_activity_select_file);
    }
  }
}
