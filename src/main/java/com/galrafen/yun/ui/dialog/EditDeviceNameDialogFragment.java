/*
 * Edits a device's display name in a dialog and reports the result on the LiveDataBus channel
 * named by tag. setInit must run before init, since it supplies the title, device, optional size,
 * visibility flags and back-key result. init fills the field with the device nickname, or with its
 * name when the nickname is empty. After 200 ms it moves the cursor to the end and opens the
 * keyboard. Cancel posts EDIT_DEVICE_NICK_NAME with arg1 1. Confirm checks the text against the
 * current name and every non-group device, then posts arg1 0 with a bean holding the new name and
 * device id.
 */
package com.galrafen.yun.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.controller.DeviceListController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.EditDeviceNameDlogLayoutBinding;
import com.galrafen.yun.ui.fragment2.BaseFragment;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;

import java.util.Iterator;
import java.util.Map;

public class EditDeviceNameDialogFragment extends BaseFragment<EditDeviceNameDlogLayoutBinding> {

  public static String TAG = "EditDeviceNameDialogFragment";

  DeviceInfoBean context;
  String title = "", tag = "";
  /**
   * Passed to the layout as its context variable; the clear button writes to it and confirm reads
   * the name from it.
   */
  private ObservableField<String> contextName;
  private ObservableField<Boolean> gropShow = new ObservableField<>(true);

  private ObservableField<Boolean> titleShow = new ObservableField<>(true);
  private boolean outSide = true;
  private int type = -1;

  public static EditDeviceNameDialogFragment getInstance() {
    EditDeviceNameDialogFragment dialogFragment = new EditDeviceNameDialogFragment();
    return dialogFragment;
  }

  @Override public int getLayoutId() {
    return R.layout.edit_device_name_dlog_layout;
  }

  @Override protected void init() {

    resetView();

    // With a null device the field starts empty, and confirm does nothing, because it only acts
    // when context is set.
    contextName = new ObservableField<>((context == null ? "" : (!TextUtils.isEmpty(context.getDeviceNickName()) ? context.getDeviceNickName() : context.getDeviceName())));
    getViewDataBinding().title.setText(title);
    getViewDataBinding().setContext(contextName);
    getViewDataBinding().textLeft.setOnClickListener(this);
    getViewDataBinding().textRight.setOnClickListener(this);
    getViewDataBinding().clear.setOnClickListener(this);
    getViewDataBinding().setGropShow(gropShow);
    getViewDataBinding().setTitleShow(titleShow);

    // Runs after a delay and is removed in onDestroyView, so it cannot run once the view is gone.
    handler.postDelayed(new Runnable() {
      @Override public void run() {

        getViewDataBinding().context.setSelection(getViewDataBinding().context.getText().length());

        showInputTips(getViewDataBinding().context);
      }
    }, 200L);
  }

  Handler handler = new Handler();

  public void setInit(String title, DeviceInfoBean context,
      int[] ints, boolean gropShow, boolean titleShow, boolean outSide,
      int type, String tag) {
    this.title = title;
    this.context = context;
    setInts(ints);
    this.gropShow.set(gropShow);
    this.titleShow.set(titleShow);
    this.outSide = outSide;
    this.type = type;
    this.tag = tag;
  }

  /**
   * Works like the other setInit but leaves type unchanged, which is -1 unless it was set earlier.
   */
  public void setInit(String title, DeviceInfoBean context, int[] ints, boolean gropShow,
      boolean titleShow, boolean outSide, String tag) {
    this.title = title;
    this.context = context;
    setInts(ints);
    this.gropShow.set(gropShow);
    this.titleShow.set(titleShow);
    this.outSide = outSide;

    this.tag = tag;
  }

  public int[] ints;

  public void setInts(int[] ints) {
    this.ints = ints;
  }

  private void resetView() {

    // Applies only when both entries are nonzero. For example, {800, 600} sizes the dialog box to
    // 800 by 600 pixels. A non-null array must have at least two entries.
    if (ints != null && ints[0] != 0 && ints[1] != 0) {
      ViewGroup.LayoutParams layoutParams = getViewDataBinding().dialogCl.getLayoutParams();
      layoutParams.width = ints[0];
      layoutParams.height = ints[1];
      getViewDataBinding().dialogCl.setLayoutParams(layoutParams);
    }
  }

  /**
   * Returns the outSide flag given to setInit, which is true by default.
   */
  @Override public boolean onBackPressed() {
    return outSide;
  }

  @Override public void onSingleClick(View v) {
    switch (v.getId()) {
      case R.id.text_left:
        LiveDataBusController.getInstance()
            .sendBusMessage(tag, Message.obtain(null, EventType.EDIT_DEVICE_NICK_NAME, 1, 0));
        break;
      case R.id.text_right:

        if (context != null) {

          // context must be non-null here, because checkDeviceNewName reads its names without
          // checking for null.
          String errorMsg = checkDeviceNewName(contextName.get());

          if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.getToastUtils().showToast(mActivity, errorMsg);
            return;
          }

          // A new bean carries only the new nickname and the device id, so context itself is left
          // unchanged.
          DeviceInfoBean localBean = new DeviceInfoBean();
          localBean.setEditNickName(contextName.get());

          localBean.setDeviceId(context.deviceId);
          LiveDataBusController.getInstance()
              .sendBusMessage(tag, Message.obtain(null, EventType.EDIT_DEVICE_NICK_NAME, 0, 0,
                  localBean));
        }

        break;

      case R.id.clear:

        contextName.set("");

        break;
    }
  }

  @Override public void onFastClick(View v) {

  }

  @Override public void onDestroyView() {
    // Cancels the pending focus runnable and closes the keyboard before the view is torn down.
    handler.removeCallbacksAndMessages(null);
    hideSoftInput();
    super.onDestroyView();
  }

  private void showInputTips(EditText edit) {

    edit.setFocusable(true);

    edit.setFocusableInTouchMode(true);

    edit.requestFocus();

    InputMethodManager inputManager =

        (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

    inputManager.showSoftInput(edit, 0);


  }

  /**
   * Returns an error message, or an empty string when the name is acceptable. The checks run in a
   * fixed order, so the first rule that fails decides the message.
   */
  private String checkDeviceNewName(String newName) {
    DeviceInfoBean localBean;
    Iterator iterator;
    String deviceNickName;

    boolean hasChecked = false;

    for (iterator = DeviceListController.getInstance()
        .getDeviceMap()
        .entrySet()
        .iterator(); iterator.hasNext(); ) {

      Map.Entry entryx = (Map.Entry) iterator.next();
      localBean = (DeviceInfoBean) entryx.getValue();

      // Entries whose deviceId4group is "group" are skipped, so group names never count as
      // duplicates.
      if (TextUtils.isEmpty(localBean.getDeviceId4group()) || !localBean.getDeviceId4group()
          .equals("group")) {

        deviceNickName = localBean.getDeviceNickName();

        if (TextUtils.isEmpty(deviceNickName)) {
          deviceNickName = localBean.getDeviceName();
        }

        if (!TextUtils.isEmpty(deviceNickName) && deviceNickName.equals(newName)) {
          hasChecked = true;
          break;
        }
      }
    }

    deviceNickName = context.deviceNickName;
    if (TextUtils.isEmpty(deviceNickName)) {
      deviceNickName = context.deviceName;
    }

    // This check runs before the empty check, so if the current name is also empty, an empty input
    // gets the same-name message.
    if (deviceNickName.equals(newName)) {
      return mActivity.getResources().getString(R.string.device_new_old_name_cannot_same);
    }

    if (TextUtils.isEmpty(newName)) {
      return mActivity.getResources().getString(R.string.device_name_cannot_empty);
    }

    // This is reached only when the new name differs from the current one, so a match found in the
    // loop means the name is already used in the device list.
    if (!deviceNickName.equals(newName) && hasChecked) {
      return mActivity.getResources().getString(R.string.device_name_is_exsit);
    }

    // The limit is 60 String characters, which are UTF-16 units.
    if (newName.length() > 60) {
      return mActivity.getResources().getString(R.string.device_name_length_error);
    }

    return "";
  }
}
