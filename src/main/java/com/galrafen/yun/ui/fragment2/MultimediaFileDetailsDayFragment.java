/*
 * Shows one day's media files of a single type in a grid, and lets the user pick some of them to
 * view, share, save to the gallery or delete. A caller passes the day's MediaFileListBean and a
 * mode through setData before init runs. init copies the files into the adapter and binds the
 * observable title, select-all and count fields. titleShow drives the mode: true is browse mode,
 * where taps open a viewer, and false is edit mode with selection. The adapter's select map, keyed
 * by file path, feeds share, save and delete, and selectChange recomputes the counters after each
 * change.
 */
package com.galrafen.yun.ui.fragment2;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.MultimediaFileDetailsDayAdapter;
import com.galrafen.yun.bean.MediaFileListBean;
import com.galrafen.yun.bean.MediaFileNewBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.MultimediaFileDetailsDayLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.util.CacheUtil;
import com.galrafen.yun.util.FileAndroidQUtil;
import com.galrafen.yun.util.ShareFileUtils;
import com.galrafen.yun.util.SpanUtil;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.util.EventType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultimediaFileDetailsDayFragment extends BaseFragment<MultimediaFileDetailsDayLayoutBinding> implements MultimediaFileDetailsDayAdapter.itemClick, ContextDialogFragment.Click, TitleViewForStandard.TitleClick {
    public final static String TAG = "MultimediaFileDetailsDayFragment";
    private MultimediaFileDetailsDayAdapter adapter;
    MediaFileListBean mediaFileListBean = null;
    /**
     * Values for setData's type argument: SHOW_MEDIAFILE_DETAILED starts in browse mode, and any
     * other value, such as EDIT_MEDIAFILE_DETAILED, starts in edit mode.
     */
    public static int SHOW_MEDIAFILE_DETAILED = 0;
    public static int EDIT_MEDIAFILE_DETAILED = 1;
    /**
     * True in browse mode, false in edit mode; the adapter's show flag is set to its opposite
     * wherever the mode is applied.
     */
    ObservableField<Boolean> titleShow = new ObservableField<>(false);
    ObservableField<Boolean> selectAll = new ObservableField<>(false);
    /**
     * Count text such as "3/10" bound to the layout; it is empty while nothing is selected.
     */
    ObservableField<SpannableString> selectTotal = new ObservableField<>(new SpannableString(""));
    /**
     * Chooses viewer and limits: JPG opens a multi-image viewer and allows up to nine files, MP4
     * allows one file, and any non-JPG type opens a single player.
     */
    int fileType = MediaFileNewBean.MediaFileTypeJPG;

    public static MultimediaFileDetailsDayFragment getInstance() {
        return new MultimediaFileDetailsDayFragment();
    }


    @Override
    public void onFastClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.multimedia_file_details_day_layout;
    }

    @Override
    protected void init() {
        // setData must have been called first, since mediaFileListBean is read here and below.
        getViewDataBinding().title.setInit(mediaFileListBean.getTitle(), mActivity.getResources().getString(R.string.compile), this);
        getViewDataBinding().setBean(mediaFileListBean);
        getViewDataBinding().setTitleShow(titleShow);
        getViewDataBinding().setSelectAll(selectAll);
        getViewDataBinding().setSelectTotal(selectTotal);
        adapter = new MultimediaFileDetailsDayAdapter();

        // Turning off change animations avoids the default cross-fade each time a selection toggle
        // rebinds the items.
        RecyclerView.ItemAnimator mItemAnimator = getViewDataBinding().rv.getItemAnimator();
        if (mItemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mItemAnimator).setSupportsChangeAnimations(false);
        }
        getViewDataBinding().rv.setAdapter(adapter);
        adapter.setShow(titleShow.get() ? false : true);
        // Fresh copies with the select flag cleared let the adapter toggle selection without
        // touching the beans held in mediaFileListBean.
        List<MediaFileNewBean> data = new ArrayList<>();
        for (MediaFileNewBean bean : mediaFileListBean.getList()) {
            MediaFileNewBean bean2 = new MediaFileNewBean();
            bean2.setSelect(false);
            bean2.setFilePath(bean.getFilePath());
            bean2.setFileType(bean.getFileType());
            bean2.setFileCreatTime(bean.getFileCreatTime());
            bean2.setBelongToDeviceIotid(bean.getBelongToDeviceIotid());
            data.add(bean2);
        }
        adapter.setData(data);
        // Runs after the adapter has its data, so the no-data overlay matches the list just
        // loaded.
        showHideNoDataFragment();
        adapter.setListener(this);
        getViewDataBinding().root.setOnClickListener(this);
        getViewDataBinding().selectCl.setOnClickListener(this);
        getViewDataBinding().selectTotalTv.setOnClickListener(this);
        getViewDataBinding().shareCl.setOnClickListener(this);
        getViewDataBinding().deletCl.setOnClickListener(this);
        getViewDataBinding().downCl.setOnClickListener(this);
    }

    /**
     * Only stores values; init applies them later. Example: type SHOW_MEDIAFILE_DETAILED (0) sets
     * titleShow to true, so the adapter starts without selection.
     */
    public void setData(MediaFileListBean mediaFileListBean, int type, int fileType) {
        this.mediaFileListBean = mediaFileListBean;
        this.fileType = fileType;
        setTitleShow(type == SHOW_MEDIAFILE_DETAILED ? true : false);
    }


    //查看图片
    @Override
    public void onClick(int position, List<MediaFileNewBean> list) {
        // Images open the viewer over the whole day list at the tapped position, titled with the
        // first file's date; other types play only the tapped file.
        if (fileType == MediaFileNewBean.MediaFileTypeJPG) {
            if (list != null && list.size() > 0) {
                List<String> listString = new ArrayList<>();
                for (MediaFileNewBean bean : list) {
                    listString.add(bean.getFilePath());
                }
                // The tapped position goes in the last argument, the one named type in
                // createMediaFileShowFragmentList.
                createMediaFileShowFragmentList(list, 0, TimeUtils.msecToYearMonthDayWeek(list.get(0).getFileCreatTime()), position);
            } else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
            }
        } else {
            if (list != null && list.size() > 0) {
                MediaFileNewBean bean = list.get(position);
                createMediaFileShowFragment(bean.getFilePath(), 1, TimeUtils.msecToYearMonthDayWeek(bean.getFileCreatTime()));
            } else {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
            }
        }
    }

    //创建媒体文件播放Fragment
    private void createMediaFileShowFragment(String filePath, int type, String date) {
        ((MainAcitivty) mActivity).createMediaFilePlayFragment(filePath);
    }

    /**
     * Both helpers require the host activity to be MainAcitivty, because mActivity is cast to it.
     */
    private void createMediaFileShowFragmentList(List<MediaFileNewBean> list, int migrateIndex, String date, int type) {
        ((MainAcitivty) mActivity).createMediaFileShowFragmentList2(list, migrateIndex, date, type);
    }


    @Override
    public void onSingleClick(View view) {
        // Cases that return skip the refresh at the end; select-all and the title toggle break, so
        // the grid rebinds and selectChange updates the counters.
        switch (view.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                return;
            case R.id.deletCl:
                delete();
                return;
            case R.id.shareCl:
                shareFile();
                return;
            case R.id.downCl:
                downFile();
                return;
            case R.id.selectCl:
                // Toggle: when all are selected, clear every flag and the map; otherwise mark
                // every item and rebuild the map keyed by file path, so equal paths collapse into
                // one entry.
                if (selectAll.get()) {
                    adapter.clearSelectMap();
                    for (MediaFileNewBean bean : adapter.getList()) {
                        bean.setSelect(false);
                    }
                } else {
                    Map<String, MediaFileNewBean> map = new HashMap<>();
                    for (MediaFileNewBean bean : adapter.getList()) {
                        bean.setSelect(true);
                        map.put(bean.getFilePath(), bean);
                    }
                    adapter.setSelectMap(map);
                }
                break;
            case R.id.tv_right:
                // In browse mode, switch to edit only if there are files, and relabel the button
                // to cancel; in edit mode, return to browse, relabel the button and drop all
                // selections.
                if (titleShow.get()) {
                    if (adapter.getList().size() > 0) {
                        setTitleShow(false);
                        adapter.setShow(true);
                        getViewDataBinding().title.setTvRight(mActivity.getResources().getString(R.string.cancle));
                    } else {
                        ToastUtils.getToastUtils().showToast(mActivity, fileType == MediaFileNewBean.MediaFileTypeJPG ? mActivity.getResources().getString(R.string.no_pictures_edit) : mActivity.getResources().getString(R.string.no_video_available_editing));
                    }
                } else {
                    setTitleShow(true);
                    adapter.setShow(false);
                    getViewDataBinding().title.setTvRight(mActivity.getResources().getString(R.string.compile));
                    List<MediaFileNewBean> list = new ArrayList<>();
                    for (MediaFileNewBean bean : adapter.getList()) {
                        bean.setSelect(false);
                    }
                    adapter.clearSelectMap();
                }
                break;
            default:
                return;

        }
        adapter.notifyDataSetChanged();
        selectChange();
    }


    //分享
    private void shareFile() {
        // Selected paths come from the map's keys, so their order follows the HashMap, not the
        // grid.
        List<String> list = new ArrayList<>(adapter.getSelectMap().keySet());
        if (list.size() <= 0) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.select_file_you_want_share));
        } else {
            // Example: two MP4s selected give the one-video toast, and ten images give the
            // nine-image toast. From Android Q on, the copy variant of ShareFileUtils is used.
            if (fileType == MediaFileNewBean.MediaFileTypeMP4) {
                if (list.size() == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ShareFileUtils.shareFileToCopy(mActivity,list.get(0), ShareFileUtils.FileType.FILE_VIDEO);
                    } else {
                        ShareFileUtils.shareFile(mActivity,list.get(0), ShareFileUtils.FileType.FILE_VIDEO);
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.share_video_file_max_one));
                }
            } else {
                if (list.size() <= 9) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ShareFileUtils.shareFileToCopy(mActivity,list, ShareFileUtils.FileType.FILE_IMAGE);
                    } else {
                        ShareFileUtils.shareFile(mActivity,list, ShareFileUtils.FileType.FILE_IMAGE);
                    }
                } else {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.share_image_file_max_nine));
                }
            }
        }
    }

    //删除
    private void delete() {
        // The confirmation dialog opens only when at least one file is selected.
        if (adapter.getSelectMap().size() <= 0) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.select_file_you_want_delete_file));
            return;
        }
        creatDialogDelete();
    }

    private void creatDialogDelete() {
        // The dialog goes into R.id.fl, so onBackPressed can close it. This fragment is its Click
        // listener, and the selectTrue callback carries out the deletion.
        ContextDialogFragment instance = ContextDialogFragment.getInstance();
        SpannableString spannableString = new SpannableString(mActivity.getResources().getString(R.string.is_delet_mediafile));
        int[] size = new int[2];
        // Dialog width and height in pixels, read from dimension resources.
        size[0] = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_264);
        size[1] = mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120);
        instance.setInit("", spannableString, size, true, false, false, this);
        addNoAnimFragment(instance, R.id.fl, ContextDialogFragment.TAG);
    }

    //下载
    private void downFile() {
        Map<String, MediaFileNewBean> map = adapter.getSelectMap();
        if (map.size() <= 0) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.select_the_file_download));
            return;
        }
        // The limits match sharing: up to nine images and exactly one video; other file types have
        // no count limit here.
        if (fileType == MediaFileNewBean.MediaFileTypeJPG) {
            if (map.size() > 9) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.download_image_file_max_nine));
                return;
            }
        } else if (fileType == MediaFileNewBean.MediaFileTypeMP4) {
            if (map.size() != 1) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.download_video_file_max_one));
                return;
            }
        }
        // Each selected file is handed to FileAndroidQUtil with fileType; the success toast
        // follows the loop unconditionally.
        for (Map.Entry<String, MediaFileNewBean> entry : map.entrySet()) {
            FileAndroidQUtil.videoSaveToNotifyGalleryToRefreshWhenVersionGreaterQ(mActivity, new File(entry.getValue().getFilePath()), fileType);
        }
        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.download_successful));
    }


    //返回
    @Override
    public boolean onBackPressed() {
        // Any fragment in R.id.fl, such as the delete dialog, is closed first and the back press
        // is consumed; otherwise false lets the host handle it.
        if (getFragment(R.id.fl) != null) {
            removeNoAnimFragment(R.id.fl);
            return true;
        }
        return false;
    }


    //设置全选状态
    public void setSelectAll(Boolean selectAll) {
        this.selectAll.set(selectAll);
        // notifyChange after set makes bindings refresh even when the new value equals the old
        // one, since ObservableField.set does not notify in that case.
        this.selectAll.notifyChange();
    }

    //设置已选择数量
    public void setSelectTotal(SpannableString selectTotal) {
        this.selectTotal.set(selectTotal);
        this.selectTotal.notifyChange();
    }

    //设置是否可以编辑
    public void setTitleShow(Boolean titleShow) {
        this.titleShow.set(titleShow);
        this.titleShow.notifyChange();
    }

    @Override
    public void selectChange() {
        // Example: 3 of 10 selected gives "3/10" with "3" (range 0 to the text length) in
        // red_base, and select-all stays false. Select-all turns true only when the count is
        // non-zero and equals the source list size.
        int total = adapter.getSelectMap().size();
        setSelectAll(total != 0 && total == mediaFileListBean.getList().size() ? true : false);
        SpannableString spannableString = new SpannableString("");
        if (total != 0) {
            String text = String.valueOf(total);
            String text1 = "/" + adapter.getList().size();
            spannableString = SpanUtil.getSpannableStringColor(text + text1, 0, text.length(), R.color.red_base);
        }
        setSelectTotal(spannableString);
    }

    @Override
    public void selectTrue(int type) {
        // Deletes each selected file from storage, then removes the first bean with the same path
        // from the source list.
        Map<String, MediaFileNewBean> map = adapter.getSelectMap();
        List<MediaFileNewBean> list = mediaFileListBean.getList();
        for (Map.Entry<String, MediaFileNewBean> entry : map.entrySet()) {
            CacheUtil.deleteFile(entry.getKey());
            for (MediaFileNewBean bean : list) {
                if (bean.getFilePath().equals(entry.getValue().getFilePath())) {
                    // Breaking right after remove stops the inner loop before its iterator
                    // advances again, which avoids a ConcurrentModificationException.
                    list.remove(bean);
                    break;
                }
            }
        }
        // Clearing and recounting first makes the counters show zero. The shortened source list
        // itself then goes to the adapter, and the overlay appears if that list is now empty.
        adapter.clearSelectMap();
        selectChange();
        adapter.setData(mediaFileListBean.getList());
        showHideNoDataFragment();
        // Bus message keyed "MultimediaFragment" with UPDATA_MEDIA_FILE and arg1 FORCED_REFRESH,
        // so that screen reloads its lists.
        LiveDataBusController.getInstance().sendBusMessage("MultimediaFragment", Message.obtain(null, EventType.UPDATA_MEDIA_FILE, MultimediaFragment.FORCED_REFRESH, 0));
    }

    //创建无数据Fragment
    private void creatNoDataFragment() {
        // The tag check keeps a second NoDataFragment from being stacked. With nothing left to
        // edit, the screen drops back to browse mode.
        if (getFragment("NoDataFragment") == null) {
            addNoAnimFragment(NoDataFragment.getInstance(), R.id.fl2, "NoDataFragment");
            if (adapter != null && getViewDataBinding().title != null) {
                setTitleShow(true);
                adapter.setShow(false);
                getViewDataBinding().title.setTvRight(mActivity.getResources().getString(R.string.compile));
            }
        }

    }

    //移除无数据Fragment
    private void removeNoDataFragment() {
        // Removes the NoDataFragment by tag only when the fragment found in R.id.fl is one.
        Fragment fragment = getFragment(R.id.fl);
        if (fragment instanceof NoDataFragment) {
            removeNoAnimFragment("NoDataFragment");
        }
    }

    //显示/隐藏 无数据Fragment

    void showHideNoDataFragment() {
        // An empty adapter list shows the overlay; any other size removes it.
        if (adapter.getList().size() == 0) {
            creatNoDataFragment();
        } else {
            removeNoDataFragment();
        }
    }
}
