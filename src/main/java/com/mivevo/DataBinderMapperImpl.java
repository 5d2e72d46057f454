/*
 * Backs androidx data binding for this app in both directions: from a layout resource id and its
 * inflated root view to the generated binding, and from a root tag back to the layout id. The
 * static block fills two tables once, when the class loads. INTERNAL_LAYOUT_ID_LOOKUP gives
 * getDataBinder a small local number to switch on, and TAG_LAYOUT_IDS serves getLayoutId. Both
 * tables and the switch must list the same layouts with the same tag strings.
 */
package com.mivevo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivevo.databinding.DealsActivityBindingImpl;
import com.mivevo.databinding.DealsItemFragmentBindingImpl;
import com.mivevo.databinding.DialogCustomPizzaBindingImpl;
import com.mivevo.databinding.DialogselectitemBindingImpl;

import java.util.HashMap;

/**
 * Maps the app's four data-binding layouts to their binding classes. The build tags the root of
 * each such layout "layout/NAME_0"; a view from another layout, or one without that tag, gets no
 * binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_DEALSACTIVITY = 1;

  private static final int LAYOUT_DEALSITEMFRAGMENT = 2;

  private static final int LAYOUT_DIALOGCUSTOMPIZZA = 3;

  private static final int LAYOUT_DIALOGSELECTITEM = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  private static final HashMap<String, Integer> TAG_LAYOUT_IDS = new HashMap<>(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deals_activity, LAYOUT_DEALSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deals_item_fragment, LAYOUT_DEALSITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_pizza, LAYOUT_DIALOGCUSTOMPIZZA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogselectitem, LAYOUT_DIALOGSELECTITEM);
    TAG_LAYOUT_IDS.put("layout/deals_activity_0", R.layout.deals_activity);
    TAG_LAYOUT_IDS.put("layout/deals_item_fragment_0", R.layout.deals_item_fragment);
    TAG_LAYOUT_IDS.put("layout/dialog_custom_pizza_0", R.layout.dialog_custom_pizza);
    TAG_LAYOUT_IDS.put("layout/dialogselectitem_0", R.layout.dialogselectitem);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table gives 0 here, skips the tag checks and ends at return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The root tag is the only check that view really came from this layout, so a missing tag
      // throws instead of returning null.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.deals_activity maps to 1, and a root tagged "layout/deals_activity_0"
      // yields a DealsActivityBindingImpl. Any other tag throws IllegalArgumentException naming
      // the tag received.
      switch (localizedLayoutId) {
        case LAYOUT_DEALSACTIVITY:
          if ("layout/deals_activity_0".equals(tag)) {
            return new DealsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deals_activity is invalid. Received: " + tag);
        case LAYOUT_DEALSITEMFRAGMENT:
          if ("layout/deals_item_fragment_0".equals(tag)) {
            return new DealsItemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deals_item_fragment is invalid. Received: " + tag);
        case LAYOUT_DIALOGCUSTOMPIZZA:
          if ("layout/dialog_custom_pizza_0".equals(tag)) {
            return new DialogCustomPizzaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_pizza is invalid. Received: " + tag);
        case LAYOUT_DIALOGSELECTITEM:
          if ("layout/dialogselectitem_0".equals(tag)) {
            return new DialogselectitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogselectitem is invalid. Received: " + tag);
      }
    }
    // Only reached for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  /** None of the layouts has a <merge> root, so a group of root views never binds. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer id = TAG_LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  /** The layouts declare no variables: the only binding id is 0, "_all". */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
