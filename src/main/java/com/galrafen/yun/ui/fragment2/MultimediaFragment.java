/*
 * Shows the media files as a grouped list that switches between pictures and videos through the
 * title toggle, where title.getType() true means pictures. Each type keeps its own optional filter
 * bean, and setFileData reads the current type's filter, asks the view model for the filtered or
 * the full list, passes it to the adapter, then adds or removes the no-data placeholder and stops
 * the swipe spinner. Reloads come from swipe-to-refresh, tab switches and bus messages received
 * while registered between init and onDestroyView. Clicks are forwarded to MainAcitivty, which
 * opens the filter, detail, preview or player screens.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.MultimediaAdapter;
import com.galrafen.yun.adapter.MultimediaChildAdapter;
import com.galrafen.yun.bean.MediaFileFilterBean;
import com.galrafen.yun.bean.MediaFileListBean;
import com.galrafen.yun.bean.MediaFileNewBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.MultimediaLayoutBinding;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.util.TimeUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForSelect;
import com.galrafen.yun.viewmodel.MultimediaViewModel;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 多媒体
 */
public class MultimediaFragment extends BaseViewModelFragment<MultimediaViewModel, MultimediaLayoutBinding> implements MultimediaChildAdapter.itemClick, MultimediaAdapter.itemClick, LiveDataBusController.LiveDataBusCallBack, SwipeRefreshLayout.OnRefreshListener, TitleViewForSelect.TitleClick {
    /**
     * Used as the key for the LiveDataBusController registration, which is added in init and
     * removed with the same arguments in onDestroyView.
     */
    public static final String TAG = "MultimediaFragment";

    private MultimediaAdapter mediaFileAdapter;  // 媒体文件适配器
    /**
     * Null means no picture filter, so setFileData loads the unfiltered picture list; it is
     * cleared on switching to videos and on a swipe refresh while pictures show.
     */
    private MediaFileFilterBean mediaFileFilterBeanPic;
    private MediaFileFilterBean mediaFileFilterBeanVideo;

    /**
     * Sent as the type to the filter screen and matched against msg.arg1 when a FILTER_MEDIA_FILE
     * result comes back.
     */
    public static final int TYPE_PIC = 1;  // 图片
    public static final int TYPE_VIDEO = 2;  // 视频

    public static final int TYPE_SHOW = 0;  // 预览
    public static final int TYPE_EDIT = 1;  // 编辑
    /**
     * Compared with msg.arg1 in UPDATA_MEDIA_FILE so that a forced message reloads even when the
     * counts already match.
     */
    public static final int FORCED_REFRESH = 1;  //强制刷新指令

    /**
     * 创建合并多个MediaFile的列表预览
     *
     * @param list
     * @param type
     * @param title
     * @param select
     */
    private void createMediaFileShowFragmentList(List<MediaFileNewBean> list, int type, String title, int select) {
        ((MainAcitivty) mActivity).createMediaFileShowFragmentList2(list, type, title, select);
    }

    /**
     * 创建视频播放fragment
     *
     * @param filePath 文件路径
     * @param type
     * @param title
     */
    private void createMediaFileShowFragment(String filePath, int type, String title) {
        ((MainAcitivty) mActivity).createMediaFilePlayFragment(filePath);
    }

    /**
     * 创建NoData的fragment
     */
    private void creatNoDataFragment() {
        // Adds the placeholder only when none with this tag exists, so repeated empty results do
        // not stack copies.
        if (null == getFragment(NoDataFragment.TAG)) {
            addNoAnimFragment(NoDataFragment.getInstance(), R.id.fl, NoDataFragment.TAG);
        }
    }

    /**
     * 移除
     */
    private void removeNoDataFragment() {
        // Removes only when the fragment currently in R.id.fl is the placeholder.
        if (getFragment(R.id.fl) instanceof NoDataFragment) {
            removeNoAnimFragment(NoDataFragment.TAG);
        }
    }

    public static MultimediaFragment getInstance() {
        return new MultimediaFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.multimedia_layout;
    }

    @Override
    protected void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().title.setInit(true, this);
        getViewDataBinding().sw.setOnRefreshListener(this);
        getViewDataBinding().sw.setColorSchemeResources(R.color.base_blue,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Both types are reloaded in the view model before the adapter receives its first list.
        baseViewModel.updateMediaFile(MediaFileNewBean.MediaFileTypeJPG);
        baseViewModel.updateMediaFile(MediaFileNewBean.MediaFileTypeMP4);
        mediaFileAdapter = new MultimediaAdapter();
        getViewDataBinding().rv.setAdapter(mediaFileAdapter);
        mediaFileAdapter.setMediaFileChildAdapterItemClick(this);
        mediaFileAdapter.setListener(this);
        // Must run after the adapter is created, because setFileData writes into mediaFileAdapter.
        setFileData();
    }

    /**
     * Picks the source from two checks: with a filter for the visible tab it calls filterMediaFile
     * with that filter and JPG or MP4, otherwise it calls getPicMediaFile or getVideoMediaFile;
     * for example, the video tab with a stored filter uses filterMediaFile(videoFilter, MP4).
     * Ending with setRefreshing(false) stops the spinner on every caller's path.
     */
    void setFileData() {
        List<MediaFileListBean> listBeans;
        if (null != getMediaFileFilterBeanForType()) {
            if (getViewDataBinding().title.getType()) {
                listBeans = baseViewModel.filterMediaFile(getMediaFileFilterBeanForType(), MediaFileNewBean.MediaFileTypeJPG);
            } else {
                listBeans = baseViewModel.filterMediaFile(getMediaFileFilterBeanForType(), MediaFileNewBean.MediaFileTypeMP4);
            }
        } else {
            if (getViewDataBinding().title.getType()) {
                listBeans = baseViewModel.getPicMediaFile();
            } else {
                listBeans = baseViewModel.getVideoMediaFile();
            }
        }
        mediaFileAdapter.setData(listBeans);
        showHideNoDataFragment();
        getViewDataBinding().sw.setRefreshing(false);
    }

    //显示或者隐藏没有数据
    void showHideNoDataFragment() {
        // An empty adapter list shows the placeholder, and any entry removes it.
        List<MediaFileListBean> list = mediaFileAdapter.getList();
        if (list.size() != 0) {
            //移除
            removeNoDataFragment();
        } else {
            //添加
            creatNoDataFragment();
        }
    }


    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public Class getModelClass() {
        return MultimediaViewModel.class;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            // Opens the filter screen with the device names of the visible type and a bean from
            // creatMediaFileFilterBean on the current filter, or null when that type has no
            // filter.
            case R.id.tv_left:
                List<String> deviceNameList;
                if (getViewDataBinding().title.getType()) {
                    deviceNameList = baseViewModel.getAllDeviceName(MediaFileNewBean.MediaFileTypeJPG);
                } else {
                    deviceNameList = baseViewModel.getAllDeviceName(MediaFileNewBean.MediaFileTypeMP4);
                }
                MediaFileFilterBean mediaFileFilterBean = null;
                int type;
                //当前页面  true显示图片  false显示视频
                if (getViewDataBinding().title.getType()) {
                    type = TYPE_PIC;  //图片
                    if (null != mediaFileFilterBeanPic) {
                        mediaFileFilterBean = mediaFileFilterBeanPic.creatMediaFileFilterBean();
                    }
                } else {
                    type = TYPE_VIDEO;  //视频
                    if (null != mediaFileFilterBeanVideo) {
                        mediaFileFilterBean = mediaFileFilterBeanVideo.creatMediaFileFilterBean();
                    }
                }
                ((MainAcitivty) mActivity).creatMediaFileFilterFragment(deviceNameList, mediaFileFilterBean, type);
                break;
            // Opens the full detail list with 0 for pictures or 1 for videos plus the current
            // filter, which may be null; an empty list shows a type-specific toast instead.
            case R.id.tv_right:
                if (mediaFileAdapter.getList().size() > 0) {
                    boolean isShowPic;
                    MediaFileFilterBean filterBean;
                    if (getViewDataBinding().title.getType()) {
                        filterBean = mediaFileFilterBeanPic;
                        isShowPic = true;  //当前显示的是图片
                    } else {
                        filterBean = mediaFileFilterBeanVideo;
                        isShowPic = false;
                    }
                    ((MainAcitivty) mActivity).creatMediaFileListDetailedAllFragment(isShowPic ? 0 : 1, filterBean);
                } else
                    ToastUtils.getToastUtils().showToast(mActivity, getViewDataBinding().title.getType() ? mActivity.getResources().getString(R.string.no_pictures_edit)
                            : mActivity.getResources().getString(R.string.no_video_available_editing));
                break;
            // Acts only when videos are showing. changeFileTypeData runs after the toggle, so it
            // already reads the picture filter, and clearing the video filter afterwards means a
            // later return to videos starts unfiltered.
            case R.id.select_tv_left:
                if (!getViewDataBinding().title.getType()) {
                    getViewDataBinding().title.updataType(true);
                    changeFileTypeData();
                    mediaFileFilterBeanVideo = null;
                }
                break;
            case R.id.select_tv_right:
                if (getViewDataBinding().title.getType()) {
                    getViewDataBinding().title.updataType(false);
                    changeFileTypeData();
                    mediaFileFilterBeanPic = null;
                }
                break;
        }
    }

    //更改数据
    void changeFileTypeData() {
        // Reloads only the newly visible type before rebuilding the list.
        if (getViewDataBinding().title.getType()) {
            baseViewModel.updateMediaFile(MediaFileNewBean.MediaFileTypeJPG);
        } else {
            baseViewModel.updateMediaFile(MediaFileNewBean.MediaFileTypeMP4);
        }
        setFileData();
    }

    /**
     * Null means the visible tab is unfiltered.
     */
    private MediaFileFilterBean getMediaFileFilterBeanForType() {
        if (getViewDataBinding().title.getType()) {
            return mediaFileFilterBeanPic;
        }
        return mediaFileFilterBeanVideo;
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Skipped when mActivity is null.
     */
    public void changeStatusColor() {
        if (mActivity != null)
            ((MainAcitivty) mActivity).changeStatusColor(R.color.white);
    }

    /**
     * 快速点击
     *
     * @param v
     */
    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            //筛选返回的数据
            case EventType.FILTER_MEDIA_FILE:
                // arg1 decides which filter slot receives msg.obj; any other value returns without
                // reloading.
                if (msg.arg1 == TYPE_PIC)  //图片
                    mediaFileFilterBeanPic = (MediaFileFilterBean) msg.obj;
                else if (msg.arg1 == TYPE_VIDEO)  //视频
                    mediaFileFilterBeanVideo = (MediaFileFilterBean) msg.obj;
                else
                    return false;
                // Re-filters using the visible tab's filter, so a result stored for the hidden
                // type does not change the current list. Unlike setFileData, this path sorts the
                // list and leaves the spinner alone.
                List<MediaFileListBean> mediaFileListNew = baseViewModel.filterMediaFile(getMediaFileFilterBeanForType(), getViewDataBinding().title.getType() ? MediaFileNewBean.MediaFileTypeJPG : MediaFileNewBean.MediaFileTypeMP4);
                Collections.sort(mediaFileListNew);
                mediaFileAdapter.setData(mediaFileListNew);
                showHideNoDataFragment();
                break;
            //刷新回来的数据
            case EventType.FORCE_REFRESH_MEDIA_FILE:
                // Reloads only the visible type, then rebuilds the list.
                if (getViewDataBinding().title.getType()) {  //当前为图片
                    baseViewModel.updateMediaFile(MediaFileNewBean.MediaFileTypeJPG);
                } else {
                    baseViewModel.updateMediaFile(MediaFileNewBean.MediaFileTypeMP4);
                }
                setFileData();
                break;
            case EventType.UPDATA_MEDIA_FILE:
                // Runs 1000 ms later through a Handler on the current thread's looper. The visible
                // type is reloaded and rebuilt unless its view-model count equals the adapter size
                // and arg1 is not FORCED_REFRESH; the hidden type is then reloaded without a
                // rebuild, checked against the same adapter size. Example: pictures shown, 12
                // adapter entries, getPicNum() 12, arg1 0, so the picture reload is skipped.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //判断当前状态
                        if (getViewDataBinding().title.getType()) {  //如果当前显示的图片
                            //数量相同 并且非强制刷新消息，不更新
                            if (mediaFileAdapter.getList() != null && baseViewModel.getPicNum() == mediaFileAdapter.getList().size() && msg.arg1 != FORCED_REFRESH) {
                            } else {
                                baseViewModel.updateMediaFile(MediaFileNewBean.MediaFileTypeJPG);
                                setFileData();
                            }
                            //数量相同 并且非强制刷新消息，不更新
                            if (mediaFileAdapter.getList() != null && baseViewModel.getVideoNum() == mediaFileAdapter.getList().size() && msg.arg1 != FORCED_REFRESH) {
                            } else
                                baseViewModel.updateMediaFile(MediaFileNewBean.MediaFileTypeMP4);
                        } else {
                            if (mediaFileAdapter.getList() != null && baseViewModel.getVideoNum() == mediaFileAdapter.getList().size() && msg.arg1 != FORCED_REFRESH) {
                            } else {
                                baseViewModel.updateMediaFile(MediaFileNewBean.MediaFileTypeMP4);
                                setFileData();
                            }
                            if (mediaFileAdapter.getList() != null && baseViewModel.getPicNum() == mediaFileAdapter.getList().size() && msg.arg1 != FORCED_REFRESH) {
                            } else
                                baseViewModel.updateMediaFile(MediaFileNewBean.MediaFileTypeJPG);
                        }
                    }
                }, 1000);
                break;
        }
        // Every path of this method returns false.
        return false;
    }

    /**
     * Opens the day detail screen for the tapped group in SHOW_MEDIAFILE_DETAILED mode, using the
     * file type of the visible tab.
     */
    @Override
    public void onClick(View view, MediaFileListBean mediaFileListBean) {
        ((MainAcitivty) mActivity).creatMediaFileListDetailedFragment(mediaFileListBean, MultimediaFileDetailsDayFragment.SHOW_MEDIAFILE_DETAILED, getViewDataBinding().title.getType() ? MediaFileNewBean.MediaFileTypeJPG : MediaFileNewBean.MediaFileTypeMP4);
    }

    @Override
    public void onDestroyView() {
        // Unregisters from the bus before the view is torn down.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    /**
     * type serves as an index: for pictures it is passed as the selected position with the whole
     * list and the first item's date as the title, and for videos it picks the file to play. A
     * null or empty list shows the data_error toast instead.
     */
    @Override
    public void onClick(int type, List<MediaFileNewBean> list) {
        if (getViewDataBinding().title.getType()) {
            if (list != null && list.size() > 0) {
                ArrayList<String> listStr = new ArrayList<>();
                for (MediaFileNewBean mediaFileNewBean : list) {
                    listStr.add(mediaFileNewBean.getFilePath());
                }
                createMediaFileShowFragmentList(list, 0, TimeUtils.msecToYearMonthDayWeek(list.get(0).getFileCreatTime()), type);
            } else
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
        } else {
            if (list != null && list.size() > 0) {
                MediaFileNewBean mediaFileNewBean = list.get(type);
                createMediaFileShowFragment(mediaFileNewBean.getFilePath(), 1, TimeUtils.msecToYearMonthDayWeek(mediaFileNewBean.getFileCreatTime()));
            } else
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.data_error));
        }
    }

    /**
     * Drops only the visible tab's filter, then reloads that type from the database
     * unconditionally.
     */
    @Override
    public void onRefresh() {
        if (getViewDataBinding().title.getType()) {
            mediaFileFilterBeanPic = null;
        } else {
            mediaFileFilterBeanVideo = null;
        }
        updataFile(true);
    }

    /**
     * With updateDB true the visible type always reloads; with false it reloads only when the
     * view-model count differs from the adapter size, for example getVideoNum() 8 against 8
     * entries skips the reload. setFileData runs in every case, which also stops the spinner.
     */
    void updataFile(boolean updateDB) {
        if (getViewDataBinding().title.getType()) {  //当前为图片
            if (!updateDB) {
                int size = mediaFileAdapter.getList().size();
                if (baseViewModel.getPicNum() != size) {
                    baseViewModel.updateMediaFile(MediaFileNewBean.MediaFileTypeJPG);
                }
            } else {
                baseViewModel.updateMediaFile(MediaFileNewBean.MediaFileTypeJPG);
            }

        } else {
            if (!updateDB) {
                int size = mediaFileAdapter.getList().size();
                if (baseViewModel.getVideoNum() != size) {
                    baseViewModel.updateMediaFile(MediaFileNewBean.MediaFileTypeMP4);
                }
            } else {
                baseViewModel.updateMediaFile(MediaFileNewBean.MediaFileTypeMP4);
            }
        }
        setFileData();
    }
}
