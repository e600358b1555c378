/*
 * Shows a camera's preset positions in a grid and lets the user call, add, rename and delete them,
 * and mark one as the guard position. Every device request is passed to the parent fragment, which
 * must be a PtzNewFragment or a PtzControlFragment; with any other parent the request does
 * nothing. Replies arrive as LiveDataBusController messages in handleMessage. That method either
 * reloads the list by requesting presets again or patches the cached items and redraws the
 * adapter. The guard dwell time comes back through typeSelectResult, a new title through
 * editChange2, and a delete confirmation through selectSure.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.PtzControlAdapter;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.GuardBean;
import com.galrafen.yun.bean.PTZ2Bean;
import com.galrafen.yun.bean.ResultBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.PresetLayoutBinding;
import com.galrafen.yun.ui.dialog.StandardDialogFragment;
import com.galrafen.yun.ui.dialog.StandardEditDialogFragment;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.CacheUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.List;

public class PresetFragment extends BaseFragment<PresetLayoutBinding> implements
        LiveDataBusController.LiveDataBusCallBack
        , StandardTypeSelectFragment.SelectResult
        {
    /**
     * Key used to register and unregister this fragment with LiveDataBusController.
     */
    public static final String TAG = "PresetFragment";
    PtzControlAdapter mPtzControlAdapter;
    /**
     * The preset picked by rename, delete or set-guard. The later dialog results and the delete
     * and guard replies read it, so it must be set before those dialogs open.
     */
    PTZ2Bean.DataDTO.PresetListDTO mCurPresetBean = null;
    /**
     * Replaced by the server's list on each PRESET_GET reply, and may end with the placeholder
     * item numbered 266.
     */
    List<PTZ2Bean.DataDTO.PresetListDTO> mList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.preset_layout;
    }

    @Override
    protected void init() {
        // Registers before the first request, so the PRESET_GET reply from getPreset below can be
        // delivered.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().wifiSet.setOnClickListener(this);
        getViewDataBinding().rename.setOnClickListener(this);
        getViewDataBinding().complete.setOnClickListener(this);
        getViewDataBinding().delete2.setOnClickListener(this);
        getViewDataBinding().setGuard.setOnClickListener(this);
        getViewDataBinding().deleteGuard.setOnClickListener(this);
        // The edit controls stay hidden until edit mode is switched on with wifi_set or by a long
        // press on an item.
        getViewDataBinding().gp.setVisibility(View.GONE);
        // The adapter is a field and can outlive a destroyed view, so edit mode is reset when the
        // view is rebuilt.
        if (mPtzControlAdapter != null)
            mPtzControlAdapter.setSetFlag(false);
        getPreset();
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each path, success or failure, returns false, so the message is never reported as
        // consumed.
        switch (msg.what) {
            case EventType.PRESET_SET:
                ResultBean resultBean = (ResultBean) msg.obj;
                // Code 0 means success. On success the list is requested again, so the grid shows
                // the stored preset.
                if (resultBean != null && resultBean.getCode() == 0) {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.SET_SUCCESS));
                    getPreset();
                } else {
                    return false;
                }
                break;
            case EventType.PRESET_DELETE:
                ResultBean deleteResult = (ResultBean) msg.obj;
                if (deleteResult != null && deleteResult.getCode() == 0) {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.delete_success));
                    // Removes cached .jpg snapshots for the deleted preset's number. It depends on
                    // mCurPresetBean having been set by the delete2 click.
                    CacheUtil.deleteFolderFile(mPtzControlAdapter.getLocalCaptureURL(mCurPresetBean.getNo()), ".jpg");
                    getPreset();
                } else {
                    return false;
                }
                break;
            case EventType.PRESET_GET:
                PTZ2Bean.DataDTO bean = (PTZ2Bean.DataDTO) msg.obj;
                if (bean != null && bean.getPresetList() != null) {
                    // mList now refers to the reply's own list, so the placeholder added below
                    // goes into that list.
                    mList = bean.getPresetList();
                    //预置点未满16个时，末尾追加一个编号266的加号项。
                    if (mList.size() < 16) {
                        // Placeholder add item. For example, 15 presets give 16 grid items with
                        // 266 last, while 16 presets get no placeholder.
                        PTZ2Bean.DataDTO.PresetListDTO b = new PTZ2Bean.DataDTO.PresetListDTO();
                        b.setCheck(false);
                        b.setNo(266);
                        b.setTitle("266");
                        mList.add(b);
                    }
                    // The first reply builds the adapter with device info from the parent. Later
                    // replies refill the same adapter and attach it again.
                    if (mPtzControlAdapter == null) {
                        mPtzControlAdapter = new PtzControlAdapter(mActivity, mList, getDeviceInfoBean());
                        getViewDataBinding().gv.setAdapter(mPtzControlAdapter);
                        mPtzControlAdapter.setSetFlag(false);
                    } else {
                        mPtzControlAdapter.refresh(mList);
                        getViewDataBinding().gv.setAdapter(mPtzControlAdapter);
                    }
                    // The listener is set again on every reply. A call click moves the camera to
                    // that preset, a plain click stores the current position under the first free
                    // number, and a long click shows the edit controls.
                    mPtzControlAdapter.setClickListener(new PtzControlAdapter.Ptz2AdapterOnclick() {
                        @Override
                        public void ListViewAdapterCallClick(PTZ2Bean.DataDTO.PresetListDTO presetListDTO, View v, int index) {
                            callPreset(presetListDTO.getNo());
                        }

                        @Override
                        public void ListViewAdapterClick(PTZ2Bean.DataDTO.PresetListDTO presetListDTO, View v, int index) {
                            setPreset2(getPoint());

                        }

                        @Override
                        public void ListViewAdapterLongClick(PTZ2Bean.DataDTO.PresetListDTO presetListDTO, View v, int index) {
                            getViewDataBinding().gp.setVisibility(View.VISIBLE);
                        }
                    });
                }
                break;
            case EventType.GUARD_DELETE_NEW:
                // Clears the guard flags on the local copy instead of reloading the whole list.
                PTZ2Bean.DataDTO.PresetListDTO b = getGuardBean();
                if (b != null) {
                    b.setHomePosition(0);
                    b.setResetTime(0);
                    mPtzControlAdapter.notifyDataSetChanged();
                }
                ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.deletion_guard_position_succeeded));
                break;
            case EventType.GUARD_SET_NEW:
                // Only one item should show as guard, so the old guard is cleared before the
                // selected preset gets homePosition 1.
                PTZ2Bean.DataDTO.PresetListDTO b2 = getGuardBean();
                if (b2 != null) {
                    b2.setHomePosition(0);
                    b2.setResetTime(0);
                }
                if (mCurPresetBean != null) {
                    mCurPresetBean.setHomePosition(1);
                }
                // Unchecks the preset selected by the set_guard click, so it no longer shows as
                // selected.
                mCurPresetBean.setCheck(false);
                mPtzControlAdapter.notifyDataSetChanged();
                ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.set_guard_position_successfully));
                break;
        }
        return false;
    }

    /**
     * Returns the first item whose homePosition is 1, or null when none is marked or the list is
     * null.
     */
    public PTZ2Bean.DataDTO.PresetListDTO getGuardBean() {
        PTZ2Bean.DataDTO.PresetListDTO bean = null;
        if (mList != null) {
            for (PTZ2Bean.DataDTO.PresetListDTO b : mList) {
                if (b.getHomePosition() == 1) {
                    bean = b;
                    break;
                }
            }
        }
        return bean;
    }

    @Override
    public void onFastClick(View view) {
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            // Toggles edit mode. Turning it off also unchecks every item and hides the controls.
            case R.id.wifi_set:
                if (mPtzControlAdapter != null) {
                    boolean setFlag = mPtzControlAdapter.isSetFlag();
                    if (!setFlag) {
                        getViewDataBinding().gp.setVisibility(View.VISIBLE);
                    } else {
                        clearFlag();
                        getViewDataBinding().gp.setVisibility(View.GONE);
                    }
                    mPtzControlAdapter.setSetFlag(!setFlag);
                    mPtzControlAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.rename:
                PTZ2Bean.DataDTO.PresetListDTO b2 = null;
                // A list with only one item is skipped. The loop keeps the last checked item that
                // is not the placeholder, so if items 1 and 3 are both checked, item 3 is used.
                if (mList != null && mList.size() > 1) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isCheck() && mList.get(i).getNo() != 266) {
                            b2 = mList.get(i);
                        }
                    }
                }
                if (b2 != null) {
                    mCurPresetBean = b2;
                    // The title entered in this dialog comes back in editChange2.
                    creatEditDialog(getString(R.string.ptz_modify_title), mCurPresetBean.getTitle(), 0);
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.ptz_select_one));
                }
                break;
            case R.id.complete:
                if (mPtzControlAdapter != null) {
                    mPtzControlAdapter.setSetFlag(false);
                    mPtzControlAdapter.notifyDataSetChanged();
                    getViewDataBinding().gp.setVisibility(View.GONE);
                    clearFlag();
                }
                break;
            case R.id.delete2:
                PTZ2Bean.DataDTO.PresetListDTO b = null;
                if (mList != null && mList.size() > 1) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isCheck() && mList.get(i).getNo() != 266) {
                            b = mList.get(i);
                        }
                    }
                }
                if (b != null) {
                    mCurPresetBean = b;
                    // The confirm dialog carries delete2's id, so selectSure can tell that it was
                    // a delete confirmation.
                    creatDialog(view.getId(), getString(R.string.ptz_is_delete));
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.ptz_select_one));
                }
                break;
            case R.id.set_guard:
                PTZ2Bean.DataDTO.PresetListDTO b3 = null;
                if (mList != null && mList.size() > 1) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isCheck() && mList.get(i).getNo() != 266) {
                            b3 = mList.get(i);
                        }
                    }
                }
                if (b3 != null) {
                    // The parent opens the dwell-time picker with this fragment as callback, and
                    // the choice returns in typeSelectResult.
                    mCurPresetBean = b3;
                    //要选定停留时间。
                    Fragment parentFragment = this.getParentFragment();
                    if (parentFragment instanceof PtzNewFragment) {
                        ((PtzNewFragment) parentFragment).creatGuardTime(this);
                    } else if (parentFragment instanceof PtzControlFragment) {
                        ((PtzControlFragment) parentFragment).creatGuardTime(this);
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.ptz_select_one));
                }
                break;
            case R.id.delete_guard:
                // Deleting the guard needs no selection. The reply comes back as GUARD_DELETE_NEW.
                Fragment parentFragment2 = this.getParentFragment();
                if (parentFragment2 instanceof PtzNewFragment) {
                    ((PtzNewFragment) parentFragment2).deleteGuard();
                } else if (parentFragment2 instanceof PtzControlFragment) {
                    ((PtzControlFragment) parentFragment2).deleteGuard();
                }
                break;
        }
    }

            /**
             * Turns the picker row into a reset time of (position + 1) × 10, so row 2 gives 30,
             * and sends it to the parent with the selected preset's number.
             */
            @Override
            public void typeSelectResult(int id, int position, String result) {
                if (mCurPresetBean != null) {
                    GuardBean guardBean = new GuardBean();
                    guardBean.setResetTime((position+1)*10);
                    guardBean.setPresetNo(mCurPresetBean.getNo());
                    Fragment parentFragment2 = PresetFragment.this.getParentFragment();
                    if (parentFragment2 instanceof PtzNewFragment) {
                        ((PtzNewFragment) parentFragment2).setGuard(guardBean);
                    } else if (parentFragment2 instanceof PtzControlFragment) {
                        ((PtzControlFragment) parentFragment2).setGuard(guardBean);
                    }
                }
            }


            /**
             * Unchecks every item, including the placeholder.
             */
            public void clearFlag() {
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setCheck(false);
            }
        }
    }

    /**
     * Only the delete confirmation is acted on. Other dialog ids are ignored.
     */
    public void selectSure(int id) {
        if (id == R.id.delete2) {
            deletePreset(mCurPresetBean.getNo());
        }
    }






    /**
     * Returns true and shows a toast at the first title that matches exactly. The placeholder's
     * title "266" is also compared.
     */
    public boolean isSameName(String str) {
        if (mList != null) {
            for (PTZ2Bean.DataDTO.PresetListDTO bean : mList) {
                if (bean.getTitle().equals(str)) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.duplication_names));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Titles longer than 10 characters are rejected with a toast. Otherwise the rename goes to the
     * parent under mCurPresetBean's number, with the flag value 1.
     */
    public void editChange2(String title, int type) {
        if (title.length() > 10) {
            ToastUtils.getToastUtils().showToast(mActivity, getString(R.string.ptz_string3));
        } else {
            Fragment parentFragment2 = this.getParentFragment();
            if (parentFragment2 instanceof PtzNewFragment) {
                ((PtzNewFragment) parentFragment2).setPreset(mCurPresetBean.getNo(), title, 1);
            } else if (parentFragment2 instanceof PtzControlFragment) {
                ((PtzControlFragment) parentFragment2).setPreset(mCurPresetBean.getNo(), title, 1);
            }
        }
    }

    /**
     * Returns null when the parent is neither supported PTZ fragment.
     */
    private DeviceInfoBean getDeviceInfoBean() {
        DeviceInfoBean bean = null;
        Fragment parentFragment2 = this.getParentFragment();
        if (parentFragment2 instanceof PtzNewFragment) {
            bean = ((PtzNewFragment) parentFragment2).getDeviceInfoBean();
        } else if (parentFragment2 instanceof PtzControlFragment) {
            bean = ((PtzControlFragment) parentFragment2).getDeviceInfoBean();
        }
        return bean;
    }

    private void creatDialog(int id, String message) {
        StandardDialogFragment standardDialogFragment = new StandardDialogFragment();
        standardDialogFragment.initContent(message, id);
        standardDialogFragment.show(this.getChildFragmentManager(), "StandardDialogFragment");
    }

    private void creatEditDialog(String title, String info, int type) {
        StandardEditDialogFragment standardEditDialogFragment = new StandardEditDialogFragment();
        standardEditDialogFragment.initData(title, info, type, "", "", 0);
        standardEditDialogFragment.show(this.getChildFragmentManager(), "StandardEditDialogFragment");
    }

    /**
     * This and the forwarders below send each request to whichever supported parent is present.
     */
    private void setPreset2(Integer number) {
        Fragment parentFragment = this.getParentFragment();
        if (parentFragment instanceof PtzNewFragment) {
            ((PtzNewFragment) parentFragment).setPreset2(number);
        } else if (parentFragment instanceof PtzControlFragment) {
            ((PtzControlFragment) parentFragment).setPreset2(number);
        }
    }

    private void deletePreset(Integer number) {
        Fragment parentFragment = this.getParentFragment();
        if (parentFragment instanceof PtzNewFragment) {
            ((PtzNewFragment) parentFragment).deletePreset(number);
        } else if (parentFragment instanceof PtzControlFragment) {
            ((PtzControlFragment) parentFragment).deletePreset(number);
        }
    }

    private void callPreset(Integer number) {
        Fragment parentFragment = this.getParentFragment();
        if (parentFragment instanceof PtzNewFragment) {
            ((PtzNewFragment) parentFragment).callPreset(number);
        } else if (parentFragment instanceof PtzControlFragment) {
            ((PtzControlFragment) parentFragment).callPreset(number);
        }
    }

    private void getGuard() {
        Fragment parentFragment = this.getParentFragment();
        if (parentFragment instanceof PtzNewFragment) {
            ((PtzNewFragment) parentFragment).getGuard();
        } else if (parentFragment instanceof PtzControlFragment) {
            ((PtzControlFragment) parentFragment).getGuard();
        }
    }

    private void getPreset() {
        Fragment parentFragment = this.getParentFragment();
        if (parentFragment instanceof PtzNewFragment) {
            ((PtzNewFragment) parentFragment).getPreset();
        } else if (parentFragment instanceof PtzControlFragment) {
            ((PtzControlFragment) parentFragment).getPreset();
        }
    }

    /**
     * Returns the fragment's own list object, not a copy, including any placeholder.
     */
    public List<PTZ2Bean.DataDTO.PresetListDTO> getList() {
        return mList;
    }

    /**
     * 获取可用预置点编号
     */
    public int getPoint() {
        // Finds the lowest preset number from 1 to 16 that is not in use, ignoring the placeholder
        // 266. For example, with presets 1, 2 and 4 it returns 3; when all 16 numbers are taken it
        // falls back to 1.
        List<Integer> list = new ArrayList<Integer>();
        list.clear();
        for (int i = 1; i < 17; i++) {
            list.add(i);
        }
        List<Integer> arrayList = new ArrayList<Integer>();
        arrayList.clear();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getNo() != 266) {
                arrayList.add(mList.get(i).getNo());
            }
        }
        List<Integer> arrayNone = new ArrayList<Integer>();
        arrayNone.clear();
        for (Integer i : list) {
            if (arrayList.contains(i)) {
                continue;
            }
            arrayNone.add(i);
        }
        int pointnumber = 1;
        if (arrayNone.size() > 0) {
            pointnumber = arrayNone.get(0);
        }
        return pointnumber;
    }


}
