/*
 * Data binding mapper for two popup layouts. It turns a layout id and its root view's tag into
 * GoodsSpecBinding or PayMethodBinding. It also maps tags back to layout ids and BR ids to names,
 * and hands any other lookup to the base adapters mapper.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasanix.md51schoollife.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PopupDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_POPUPCOMMODITYPROPERTY = 1;

  private static final int LAYOUT_POPUPPREPAY = 2;

  /**
   * Maps layout resource ids to internal ids starting at 1. SparseIntArray.get returns 0 for a
   * missing key, so 0 means "not one of these layouts".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_commodity_property, LAYOUT_POPUPCOMMODITYPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_prepay, LAYOUT_POPUPPREPAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.popup_prepay maps to 2, and a tag of "layout/popup_prepay_0" then
    // builds a PayMethodBinding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Generated layouts carry a tag on their root view. Without one, the view cannot have come
      // from a data binding layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_POPUPCOMMODITYPROPERTY: {
          if ("layout/popup_commodity_property_0".equals(tag)) {
            return new GoodsSpecBinding(component, view);
          }
          // The tag belongs to some other layout or configuration, so a binding cannot be built
          // for this one.
          throw new IllegalArgumentException("The tag for popup_commodity_property is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPREPAY: {
          if ("layout/popup_prepay_0".equals(tag)) {
            return new PayMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_prepay is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layouts give null, so the mapper's caller can try other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, which no layout resource uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids that are not registered. Only 0 is registered, with the
    // name "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's base adapters mapper is listed as a dependency, so lookups this class cannot
    // answer can be resolved there.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag, used by getLayoutId.
      sKeys.put("layout/popup_commodity_property_0", R.layout.popup_commodity_property);
      sKeys.put("layout/popup_prepay_0", R.layout.popup_prepay);
    }
  }
}
