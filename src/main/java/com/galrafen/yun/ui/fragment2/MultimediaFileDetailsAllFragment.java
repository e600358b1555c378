/*
 * Lists either the pictures or the videos that the view model returns for fileFilterBean in a
 * two-column grid, and lets the user select items and then share, download or delete them.
 * nowFileType and fileFilterBean are read when init loads data, so they only take effect if set
 * before init or before a later reload. Selection changes reported by the adapter go through
 * changeTextSelectOrNo into the two observable fields bound to the layout. Delete first opens a
 * confirmation dialog in R.id.fl; its confirm callback, selectTrue, deletes the files, reloads the
 * list, toggles the no-data view and asks MultimediaFragment to refresh.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Build;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.MultimediaFileDetailsAllAdapter;
import com.galrafen.yun.bean.MediaFileBean;
import com.galrafen.yun.bean.MediaFileFilterBean;
import com.galrafen.yun.bean.MediaFileNewBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.MultimediaFileDetailsAllLayoutBinding;
import com.galrafen.yun.ui.dialog.ContextDialogFragment;
import com.galrafen.yun.util.CacheUtil;
import com.galrafen.yun.util.FileAndroidQUtil;
import com.galrafen.yun.util.ShareFileUtils;
import com.galrafen.yun.util.SpanUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewmodel.MultimediaFileDetailsAllViewModel;
import com.galrafen.yun.util.EventType;

import java.io.File;
import java.util.List;

public class MultimediaFileDetailsAllFragment extends BaseViewModelFragment<MultimediaFileDetailsAllViewModel, MultimediaFileDetailsAllLayoutBinding> implements TitleViewForStandard.TitleClick, ContextDialogFragment.Click {
    public final static String TAG = "MultimediaFileDetailsAllFragment";
    MediaFileFilterBean fileFilterBean;
    /**
     * onSingleClick reads this to decide whether the select bar clears or selects everything, so
     * it must match the adapter's real state after every change.
     */
    private ObservableField<Boolean> selectAll;                      //总控件监听  是否全选
    private ObservableField<SpannableString> selectTotal;           //底部已选择多少
    private List<MediaFileBean> picList;                                  //全部图片
    private List<MediaFileBean> videoList;                                  //全部视频
    /**
     * initData and shareFile treat any value other than 0 as video, while downFile applies the
     * video limit only when the value is exactly 1.
     */
    private int nowFileType = 0;        //当前是图片还是视频   0是图片   1是视频
    private MultimediaFileDetailsAllAdapter multimediaFileDetailsAllAdapter;

    /**
     * 选完以后改值
     */
    private void changeTextSelectOrNo() {
        // Recomputes both bound values from the adapter on every change. For example, 3 selected
        // out of a noTitleSize of 20 gives "3/20", with only the first character, "3", coloured
        // red_base. With nothing selected the counter becomes an empty string.
        boolean isSelectAll = multimediaFileDetailsAllAdapter.checkIsSelectAll();
        int selectSize = multimediaFileDetailsAllAdapter.getSelectList().size();
        //底部已选择多少
        SpannableString spannableString;
        if (selectSize == 0) {
            spannableString = new SpannableString("");
        } else {
            String selectStr = String.valueOf(selectSize);
            String totalStr = "/" + (multimediaFileDetailsAllAdapter.noTitleSize());
            spannableString =
                    SpanUtil.getSpannableStringColor(selectStr + totalStr, 0, selectStr.length(), R.color.red_base);
        }
        setSelectTotal(spannableString);
        //总控件监听  是否全选
        setSelectAll(isSelectAll ? true : false);
    }

    /**
     * Reloading goes through initData, so it reads the current nowFileType and fileFilterBean
     * again.
     */
    private void constraintUpdata() {
        initData();
    }

    private void creatDialogDelete() {
        ContextDialogFragment contextDialogFragment = ContextDialogFragment.getInstance();
        String neirong = mActivity.getResources().getString(R.string.is_delet_mediafile);

        // The dialog has an empty title and is sized from the dp_264 and dp_120 dimensions. This
        // fragment is passed as its Click, so the dialog's confirmation arrives in selectTrue.
        contextDialogFragment.setInit("", new SpannableString(neirong),
                new int[]{mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_264), mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_120)},
                true, false, false, this);
        // The dialog is placed in R.id.fl, which is the container that onBackPressed checks and
        // clears.
        addNoAnimFragment(contextDialogFragment, R.id.fl, ContextDialogFragment.TAG);
    }

    //显示没有数据
    private void creatNoDataFragment() {
        // The tag lookup stops a second NoDataFragment from being stacked in R.id.fl2 when the
        // list is empty again.
        if (getFragment(NoDataFragment.class.getSimpleName()) == null) {
            addNoAnimFragment(NoDataFragment.getInstance(), R.id.fl2, NoDataFragment.class.getSimpleName());
        }
    }

    /**
     * 删除文件
     */
    private void deletFile() {
        //先拿到选择的文件
        List<String> selectPathList = multimediaFileDetailsAllAdapter.getSelectList();
        if (selectPathList.size() <= 0) {
            //吐丝提示请选择要删除的文件
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.select_file_you_want_delete2));
            return;
        }
        // Nothing is deleted here; the files are removed only in selectTrue, after the user
        // confirms.
        creatDialogDelete();

    }

    /**
     * 下载
     */
    private void downFile() {
        //先拿到选择的文件
        List<String> selectPathList = multimediaFileDetailsAllAdapter.getSelectList();
        if (selectPathList.size() <= 0) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.select_the_file_download));
            return;
        }
        // This type constant is passed with every path so the gallery save treats the files as JPG
        // images or MP4 videos.
        int fileTypeName = nowFileType == 0 ? MediaFileNewBean.MediaFileTypeJPG : MediaFileNewBean.MediaFileTypeMP4;
        if (nowFileType == 0) {
            //下载照片
            if (selectPathList.size() > 9) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.download_image_file_max_nine));
                return;
            }
        } else if (nowFileType == 1) {
            //下载视频
            if (selectPathList.size() != 1) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.download_video_file_max_one));
                return;
            }
        }
        // Each selected path is passed to the gallery helper in turn, and the success toast is
        // shown once after the loop.
        for (String pathFile : selectPathList) {
            FileAndroidQUtil.videoSaveToNotifyGalleryToRefreshWhenVersionGreaterQ(mActivity, new File(pathFile), fileTypeName);
        }
        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.download_successful));
    }

    @Override
    public int getLayoutId() {
        return R.layout.multimedia_file_details_all_layout;
    }

    @Override
    public Class<MultimediaFileDetailsAllViewModel> getModelClass() {
        return MultimediaFileDetailsAllViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }


    @Override
    protected void init() {
        // Both fields are created before they are handed to the binding, because the setters below
        // and changeTextSelectOrNo call set on them and need them to be non-null.
        selectAll =
                new ObservableField<>(false);
        selectTotal =
                new ObservableField<>(
                        new SpannableString(""));
        getViewDataBinding().setSelectAll(selectAll);
        getViewDataBinding().setSelectTotal(selectTotal);
        getViewDataBinding().title.setInit(mActivity.getResources().getString(R.string.compile), this);
        // The fragment is registered as the listener for these five views; onSingleClick tells
        // them apart by view id.
        getViewDataBinding().selectCl.setOnClickListener(this);
        getViewDataBinding().selectTotalTv.setOnClickListener(this);
        getViewDataBinding().shareCl.setOnClickListener(this);
        getViewDataBinding().deletCl.setOnClickListener(this);
        getViewDataBinding().downCl.setOnClickListener(this);
        multimediaFileDetailsAllAdapter = new MultimediaFileDetailsAllAdapter();
        // Of the three adapter callbacks, only the selection change is acted on; the click and
        // long-click callbacks do nothing.
        multimediaFileDetailsAllAdapter.setClick(new MultimediaFileDetailsAllAdapter.MediaFileAdapterLongClick() {
            @Override
            public void adapterLongClick() {

            }

            @Override
            public void adapeterClick(MediaFileBean mediaImageForTakePhotoBean, int position) {

            }

            @Override
            public void selsectChange() {
                //字选中状态发生变化
                changeTextSelectOrNo();
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        // Title entries fill both grid columns and every other entry fills one. If reading the
        // position fails, for example because the index is out of range, the item is given one
        // column instead of throwing.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                MediaFileBean mediaFileBean = null;
                try {
                    // Both branches return the adapter's current list, which holds whichever media
                    // type was loaded last.
                    List<MediaFileBean> list = nowFileType == 0 ? multimediaFileDetailsAllAdapter.getList() : multimediaFileDetailsAllAdapter.getList();
                    mediaFileBean = list.get(position);
                } catch (Exception e) {
                    mediaFileBean = null;
                }

                if (mediaFileBean != null && mediaFileBean.isTitle()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        getViewDataBinding().rv.setLayoutManager(gridLayoutManager);
        multimediaFileDetailsAllAdapter.setType(1);
        getViewDataBinding().rv.setAdapter(multimediaFileDetailsAllAdapter);
        // The first load happens here, after the adapter and layout manager are attached to the
        // RecyclerView.
        initData();
    }


    void initData() {
        if (nowFileType == 0) {
            //图片
            initPicData();
        } else {
            //视频
            initVideoData();
        }
    }

    private void initPicData() {
        // If there is no view model yet, loading is skipped and the adapter keeps its previous
        // data.
        if (baseViewModel != null) {
            picList = baseViewModel.getPicList(fileFilterBean);
            multimediaFileDetailsAllAdapter.setData(picList);
            multimediaFileDetailsAllAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 点击分享按钮
     */
    private void shareFile() {
        //先拿到选择的文件
        List<String> selectPathList = multimediaFileDetailsAllAdapter.getSelectList();
        if (selectPathList.size() <= 0) {
            ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.select_file_you_want_share));
            return;
        }
        // Here only a value of 1 counts as video; every other value of nowFileType takes the
        // picture path.
        if (nowFileType != 1) {
            //分享照片
            if (selectPathList.size() > 9) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.share_image_file_max_nine));
                return;
            }
            // From API 29 (Android 10) onward, sharing goes through shareFileToCopy; older
            // versions share the selected paths directly.
            if (Build.VERSION.SDK_INT >= 29)
                ShareFileUtils.shareFileToCopy(mActivity, selectPathList, ShareFileUtils.FileType.FILE_IMAGE);
            else
                ShareFileUtils.shareFile(mActivity, selectPathList, ShareFileUtils.FileType.FILE_IMAGE);

        } else {
            //分享视频
            if (selectPathList.size() != 1) {
                ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.share_video_file_max_one));
                return;
            }
            // The video branch passes only the single selected path, because the check above
            // guarantees exactly one is selected.
            if (Build.VERSION.SDK_INT >= 29)
                ShareFileUtils.shareFileToCopy(mActivity, selectPathList.get(0), ShareFileUtils.FileType.FILE_VIDEO);
            else
                ShareFileUtils.shareFile(mActivity, selectPathList.get(0), ShareFileUtils.FileType.FILE_VIDEO);

        }
    }

    private void initVideoData() {
        if (baseViewModel != null) {
            videoList = baseViewModel.getVideoList(fileFilterBean);
            multimediaFileDetailsAllAdapter.setData(videoList);
            multimediaFileDetailsAllAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    public int getNowFileType() {
        return nowFileType;
    }

    public void setNowFileType(int nowFileType) {
        this.nowFileType = nowFileType;
    }

    public MediaFileFilterBean getFileFilterBean() {
        return fileFilterBean;
    }

    public void setFileFilterBean(MediaFileFilterBean fileFilterBean) {
        this.fileFilterBean = fileFilterBean;
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.downCl:
                downFile();
                break;
            case R.id.selectCl:
                // The stored select-all state decides which way the toggle goes. The counter and
                // the select-all state are then recomputed from the adapter.
                if (selectAll.get()) {
                    //选择栏__点击后都没选
                    multimediaFileDetailsAllAdapter.setSelectAllNo();
                } else {
                    //选择栏__点击后都选择
                    multimediaFileDetailsAllAdapter.setSelectAll();
                }
                changeTextSelectOrNo();
                break;
            case R.id.deletCl:
                deletFile();
                break;
            case R.id.shareCl:
                //点击分享按钮
                shareFile();
                break;
            case R.id.back:
                mActivity.onBackPressed();
                break;
        }
    }

    /**
     * 总控件监听  是否全选
     *
     * @param selectAll
     */
    public void setSelectAll(Boolean selectAll) {
        // ObservableField.set only notifies when the reference changes, and a boxed false is
        // usually the same instance, so notifyChange forces the binding to refresh.
        this.selectAll.set(selectAll);
        this.selectAll.notifyChange();
    }


    /**
     * 底部已选择多少
     *
     * @param selectTotal
     */
    public void setSelectTotal(SpannableString selectTotal) {
        // The forced notify keeps the bound counter text in step even when set does not notify.
        this.selectTotal.set(selectTotal);
        this.selectTotal.notifyChange();
    }


    @Override
    public boolean onBackPressed() {
        // Back first closes the delete dialog if one is showing and consumes the event. Returning
        // false leaves handling to the caller.
        if (null != getFragment(R.id.fl)) {
            removeNoAnimFragment(R.id.fl);
            return true;
        }
        return false;
    }

    @Override
    public void selectTrue(int type) {
        // The order of steps matters. The selection is cleared before the reload, so the
        // recomputed counter shows empty. The no-data check runs after the reload, so it sees the
        // new list size. The bus message carries FORCED_REFRESH to MultimediaFragment, so that
        // screen also drops the deleted files.
        List<String> paths = multimediaFileDetailsAllAdapter.getSelectList();
        for (String string : paths) {
            CacheUtil.deleteFile(string);
        }
        multimediaFileDetailsAllAdapter.clearSelect();
        constraintUpdata();
        changeTextSelectOrNo();
        showHideNoDataFragment();
        //发送消息过去更新一下
        LiveDataBusController.getInstance().sendBusMessage(MultimediaFragment.class.getSimpleName(), Message.obtain(null, EventType.UPDATA_MEDIA_FILE, MultimediaFragment.FORCED_REFRESH, 0));
    }

    //显示隐藏nodata 控件
    void showHideNoDataFragment() {
        // When the reloaded list is empty, the no-data fragment is added to R.id.fl2; otherwise
        // removal is attempted.
        if (multimediaFileDetailsAllAdapter.getList().size() != 0) {
            removeNoDataFragment();
        } else {
            creatNoDataFragment();
        }
    }

    //删除没有数据
    private void removeNoDataFragment() {

        // Removal only happens when the fragment found in R.id.fl is a NoDataFragment; it is then
        // removed by its class-name tag.
        if (getFragment(R.id.fl) instanceof NoDataFragment) {
            removeNoAnimFragment(NoDataFragment.class.getSimpleName());
        }
    }

}
