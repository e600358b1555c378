package com.galrafen.yun;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galrafen.yun.databinding.TitleViewForSelectLayoutBindingImpl;
import com.galrafen.yun.databinding.TitleViewForStandardLayoutBindingImpl;
import com.galrafen.yun.databinding.TrajectoryLayoutBindingImpl;
import com.galrafen.yun.databinding.TypeSelectLayoutBindingImpl;
import com.galrafen.yun.databinding.UpdateFirmwareInfoLayoutBindingImpl;
import com.galrafen.yun.databinding.UpdateFirmwareProgerssLayoutBindingImpl;
import com.galrafen.yun.databinding.UpdateFirmwareResultLayoutBindingImpl;
import com.galrafen.yun.databinding.VerificationCodeLayoutBindingImpl;
import com.galrafen.yun.databinding.VideoTutorialLayoutBindingImpl;
import com.galrafen.yun.databinding.VirtuaDeviceAddItemLayoutBindingImpl;
import com.galrafen.yun.databinding.VirtuaDeviceAddLayoutBindingImpl;
import com.galrafen.yun.databinding.VirtuaDeviceItemLayoutBindingImpl;
import com.galrafen.yun.databinding.VirtuaDeviceLayoutBindingImpl;
import com.galrafen.yun.databinding.VirtuaDeviceSortItemLayoutBindingImpl;
import com.galrafen.yun.databinding.VirtuaDeviceSortLayoutBindingImpl;
import com.galrafen.yun.databinding.WhiteBlueDlogLayoutBindingImpl;
import com.galrafen.yun.databinding.WifiDeviceVideoManageLayoutBindingImpl;
import com.galrafen.yun.databinding.WifiHelpLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The initial capacity matches the 218 internal ids the dispatch handles; the lookup still
   * depends on the entries actually put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(218);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Maps the framework's layout resource id to a dense internal id in 1..218, which selects both
    // the block and the case below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means an unknown layout id and
    // the method falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout, so this is treated as an error, not as
      // a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internal lookup method handles a block of 50 layout ids
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Unknown layout ids, and any block number above 4, end here with null.
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Each case checks the view's tag against the layout name it expects before building the
    // binding, so a view inflated from another layout fails loudly rather than getting the wrong
    // binding class.
    switch(internalId) {
      case  201: {
        // The tag is compared with equals on the literal, so a tag that is not a String never
        // matches and reaches the throw.
        if ("layout/title_view_for_select_layout_0".equals(tag)) {
          return new TitleViewForSelectLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_view_for_select_layout is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/title_view_for_standard_layout_0".equals(tag)) {
          return new TitleViewForStandardLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_view_for_standard_layout is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/trajectory_layout_0".equals(tag)) {
          return new TrajectoryLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for trajectory_layout is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/type_select_layout_0".equals(tag)) {
          return new TypeSelectLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for type_select_layout is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/update_firmware_info_layout_0".equals(tag)) {
          return new UpdateFirmwareInfoLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for update_firmware_info_layout is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/update_firmware_progerss_layout_0".equals(tag)) {
          return new UpdateFirmwareProgerssLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for update_firmware_progerss_layout is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/update_firmware_result_layout_0".equals(tag)) {
          return new UpdateFirmwareResultLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for update_firmware_result_layout is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/verification_code_layout_0".equals(tag)) {
          return new VerificationCodeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for verification_code_layout is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/video_tutorial_layout_0".equals(tag)) {
          return new VideoTutorialLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_tutorial_layout is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/virtua_device_add_item_layout_0".equals(tag)) {
          return new VirtuaDeviceAddItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for virtua_device_add_item_layout is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/virtua_device_add_layout_0".equals(tag)) {
          return new VirtuaDeviceAddLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for virtua_device_add_layout is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/virtua_device_item_layout_0".equals(tag)) {
          return new VirtuaDeviceItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for virtua_device_item_layout is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/virtua_device_layout_0".equals(tag)) {
          return new VirtuaDeviceLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for virtua_device_layout is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/virtua_device_sort_item_layout_0".equals(tag)) {
          return new VirtuaDeviceSortItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for virtua_device_sort_item_layout is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/virtua_device_sort_layout_0".equals(tag)) {
          return new VirtuaDeviceSortLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for virtua_device_sort_layout is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/white_blue_dlog_layout_0".equals(tag)) {
          return new WhiteBlueDlogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for white_blue_dlog_layout is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/wifi_device_video_manage_layout_0".equals(tag)) {
          return new WifiDeviceVideoManageLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wifi_device_video_manage_layout is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/wifi_help_layout_0".equals(tag)) {
          return new WifiHelpLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wifi_help_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 201..218, which the dispatch above never sends here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is only read when it
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; a null tag there throws, while a non-null tag still
      // ends in null below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded, so a missing key gives 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The value comes straight from the map, so an id with no entry gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds this module's dependency mappers; the base adapters mapper from the data binding
    // library is the only entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity is only a sizing hint; lookups depend on the entries actually put into
     * the map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(219);
  }
}
