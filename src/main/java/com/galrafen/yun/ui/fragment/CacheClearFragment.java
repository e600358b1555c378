/*
 * Shows the sizes of several local caches and deletes one of them after the user confirms.
 * initCreat computes each size, writes it into the text beside its row and sets the fragment as
 * the click listener for every row. A click opens a confirmation dialog that carries the row's
 * view id; clearSure accepts the same ids, deletes the matching files and refreshes the shown
 * size. Image and video totals combine the user's own folder with the direct folder, passing the
 * user id. Clearing logs is refused while log collection is active.
 */
package com.galrafen.yun.ui.fragment;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.controller.UserInfoController;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.ui.dialog.StandardKindTipsDialogFragment;
import com.galrafen.yun.util.CacheUtil;
import com.galrafen.yun.util.FileUtils;
import com.galrafen.yun.util.LogCatCollectUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.TitleView;
import com.galrafen.yun.util.EventType;

import java.io.File;

public class CacheClearFragment extends BaseFragment {
    public static final String TAG = "CacheClearFragment";
    @BindView(R.id.clear_cache_layout_title)
    TitleView clearCacheLayoutTitle;
    @BindView(R.id.clear_cache_layout_im_cache)
    ConstraintLayout clearCacheLayoutImCache;
    @BindView(R.id.clear_cache_layout_im_cache_tv_right)
    TextView clearCacheLayoutImCacheTvRight;
    @BindView(R.id.clear_cache_layout_download_file)
    ConstraintLayout clearCacheLayoutDownloadFile;
    @BindView(R.id.clear_cache_layout_download_file_tv_right)
    TextView clearCacheLayoutDownloadFileTvRight;
    @BindView(R.id.clear_cache_layout_local_im_cache)
    ConstraintLayout clearCacheLayoutLocalImCache;
    @BindView(R.id.clear_cache_layout_local_im_cache_tv_right)
    TextView clearCacheLayoutLocalImCacheTvRight;
    @BindView(R.id.clear_cache_layout_local_video_cache)
    ConstraintLayout clearCacheLayoutLocalVideoCache;
    @BindView(R.id.clear_cache_layout_local_video_cache_tv_right)
    TextView clearCacheLayoutLocalVideoCacheTvRight;
    @BindView(R.id.clear_cache_layout_log_file)
    ConstraintLayout clearCacheLayoutLogFile;
    @BindView(R.id.clear_cache_layout_log_file_tv_right)
    TextView clearCacheLayoutLogFileTvRight;


    @Override
    public int getLayoutId() {
        return R.layout.cache_clear_layout;
    }

    @Override
    public void initCreat() {
        clearCacheLayoutTitle.initTitleView(R.mipmap.arrow_left, mActivity.getResources().getString(R.string.cache_clear),  this);
        clearCacheLayoutTitle.setLayoutBg(R.color.white);
        clearCacheLayoutTitle.setTitleColor(R.color.font_base_color);
        // Every row sends its clicks to onSingleClick, which dispatches on the row's view id.
        clearCacheLayoutImCache.setOnClickListener(this);
        clearCacheLayoutDownloadFile.setOnClickListener(this);
        clearCacheLayoutLocalImCache.setOnClickListener(this);
        clearCacheLayoutLocalVideoCache.setOnClickListener(this);
        clearCacheLayoutLogFile.setOnClickListener(this);
        // The sizes arrive as display-ready text. The private helpers below fall back to "0.0MB"
        // when reading a size throws.
        String cacheSize = CacheUtil.getCacheSize(mActivity);
        clearCacheLayoutImCacheTvRight.setText(cacheSize);
        String cacheSize1 = getImageCache();
        clearCacheLayoutLocalImCacheTvRight.setText(cacheSize1);
        // The download row measures the temp storage folder, with an empty second argument.
        String cacheSize3 = CacheUtil.getCacheSize(FileUtils.getFileStoragePathTemp(), "");
        clearCacheLayoutDownloadFileTvRight.setText(cacheSize3);
        String cacheSizeV = getVideoCache();
        clearCacheLayoutLocalVideoCacheTvRight.setText(cacheSizeV);
        String cacheSize2 = CacheUtil.getCacheSize(mActivity);
        clearCacheLayoutImCacheTvRight.setText(cacheSize2);
        String cacheSize4 = getLogcatCache();
        clearCacheLayoutLogFileTvRight.setText(cacheSize4);
    }

    @Override
    public void onSingleClick(View v) {
        // The four cache rows open the confirmation dialog directly; the log row adds a check
        // first.
        switch (v.getId()) {
            case R.id.clear_cache_layout_im_cache:
            case R.id.clear_cache_layout_download_file:
            case R.id.clear_cache_layout_local_im_cache:
            case R.id.clear_cache_layout_local_video_cache:
                CreatDialog(v.getId());
                break;

            case R.id.clear_cache_layout_log_file:
                // While logcat collection is on, a toast asks the user to turn off debug mode
                // instead of opening the dialog.
                if (LogCatCollectUtil.getInstance().getLogcatFlag()) {
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.turn_off_debug_mode));
                } else {
                    CreatDialog(v.getId());
                }
                break;

        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void leftClick() {
        if (!flagLeftClick()) {
            mActivity.onBackPressed();
        }
        super.leftClick();
    }

    /**
     * Picks the confirmation text for the clicked row and passes the row id along with it. An id
     * that matches no case leaves the text empty.
     */
    private void CreatDialog(int id) {
        StandardKindTipsDialogFragment dialog = new StandardKindTipsDialogFragment();
        String content = "";
        switch (id) {
            case R.id.clear_cache_layout_im_cache:
                content = mActivity.getString(R.string.clear_local_picture_cache);
                break;
            case R.id.clear_cache_layout_download_file:
                content = mActivity.getString(R.string.clear_local_file_downloads);
                break;
            case R.id.clear_cache_layout_local_im_cache:
                content = mActivity.getString(R.string.clear_local_pictures);
                break;
            case R.id.clear_cache_layout_local_video_cache:
                content = mActivity.getString(R.string.clear_local_video);
                break;
            case R.id.clear_cache_layout_log_file:
                content = mActivity.getString(R.string.clear_logcat_file);
                break;
        }
        dialog.initContent(content, id);
        dialog.show(getChildManager(), "StandardKindTipsDialogFragment");
    }


    /**
     * Deletes the cache for a row id and refreshes its size label. Cases that set their own label,
     * or set none, return early. The remaining cases set textView and share the setText at the
     * end.
     */
    public void clearSure(int id) {
        String cacheSize = "";
        TextView textView = null;
        switch (id) {
            case R.id.clear_cache_layout_im_cache:
                CacheUtil.clearImageAllCache(mActivity);
                // Returns without refreshing the label, so the image cache row keeps the size read
                // in initCreat.
                return;
            case R.id.clear_cache_layout_local_im_cache:
                // Deletes images from both the user's own folder and the direct folder. For the
                // direct folder the user id is passed, or "0" when there is no user info.
                CacheUtil.deleteFolderFile(FileUtils.getFileStoragePathUid(UserInfoController.getInstance().getUserInfoBean().getUserId()), CacheUtil.imageType());
                CacheUtil.deleteFolderFile(FileUtils.getFileStoragePath4Direct(), CacheUtil.imageType(), UserInfoController.getInstance().getUserInfoBean() == null ? "0" : UserInfoController.getInstance().getUserInfoBean().getUserId());
                // The refreshed label measures only the user's own folder, whereas initCreat's
                // figure also counted the direct folder.
                cacheSize = CacheUtil.getCacheSize(FileUtils.getFileStoragePathUid(UserInfoController.getInstance().getUserInfoBean().getUserId()), CacheUtil.imageType());
                clearCacheLayoutLocalImCacheTvRight.setText(cacheSize);
                // Notifies the "MultimediaFragment" bus registration that media files changed.
                LiveDataBusController.getInstance().sendBusMessage("MultimediaFragment", Message.obtain(null, EventType.UPDATA_MEDIA_FILE));
                return;
            case R.id.clear_cache_layout_download_file:
                CacheUtil.deleteFolderFile(FileUtils.getFileStoragePathTemp(), "");
                cacheSize = CacheUtil.getCacheSize(FileUtils.getFileStoragePathTemp(), "");
                textView = clearCacheLayoutDownloadFileTvRight;
                break;
            // Deletes files matched by ".mp4" from both folders, rereads the size in the user's
            // folder and sends the same media update message.
            case R.id.clear_cache_layout_local_video_cache:
                CacheUtil.deleteFolderFile(FileUtils.getFileStoragePathUid(UserInfoController.getInstance().getUserInfoBean().getUserId()), ".mp4");
                CacheUtil.deleteFolderFile(FileUtils.getFileStoragePath4Direct(), ".mp4", UserInfoController.getInstance().getUserInfoBean() == null ? "0" : UserInfoController.getInstance().getUserInfoBean().getUserId());
                cacheSize = CacheUtil.getCacheSize(FileUtils.getFileStoragePathUid(UserInfoController.getInstance().getUserInfoBean().getUserId()), ".mp4");
                LiveDataBusController.getInstance().sendBusMessage("MultimediaFragment", Message.obtain(null, EventType.UPDATA_MEDIA_FILE));
                textView = clearCacheLayoutLocalVideoCacheTvRight;
                break;
            // Log files are cleared through the collector. The size is then reread with
            // getLogcatCache, so the label covers both locations that method sums.
            case R.id.clear_cache_layout_log_file:
                LogCatCollectUtil.getInstance().clearLogcatFile();
                cacheSize = getLogcatCache();
                textView = clearCacheLayoutLogFileTvRight;
                break;
            // Unknown ids return here, before setText, because textView would still be null.
            default:
                return;
        }
        textView.setText(cacheSize);
    }


    /**
     * Adds the image sizes of the user's folder and the direct folder, then formats the total. For
     * example, 300 bytes plus 200 bytes gives 500 bytes before formatting.
     */
    private String getImageCache() {
        long size = 0;
        // Returned unchanged when any size call throws, so a read error shows as zero instead of
        // breaking the screen.
        String delCache = "0.0MB";
        String filePath = FileUtils.getFileStoragePathUid(UserInfoController.getInstance().getUserInfoBean().getUserId());
        try {
            size = CacheUtil.getFolderSize(new File(filePath), CacheUtil.imageType()) +
                    CacheUtil.getFolderSizeHasName(new File(FileUtils.getFileStoragePath4Direct()), CacheUtil.imageType(), UserInfoController.getInstance().getUserInfoBean() == null ? "0" : UserInfoController.getInstance().getUserInfoBean().getUserId());
            delCache = CacheUtil.getFormatSize(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return delCache;
    }

    /**
     * Same summing as getImageCache, with the video type applied to both folders.
     */
    private String getVideoCache() {
        long size = 0;
        String delCache = "0.0MB";
        String filePath = FileUtils.getFileStoragePathUid(UserInfoController.getInstance().getUserInfoBean().getUserId());
        try {
            size = CacheUtil.getFolderSize(new File(filePath), CacheUtil.videoType()) +
                    CacheUtil.getFolderSizeHasName(new File(FileUtils.getFileStoragePath4Direct()), CacheUtil.videoType(), UserInfoController.getInstance().getUserInfoBean() == null ? "0" : UserInfoController.getInstance().getUserInfoBean().getUserId());
            delCache = CacheUtil.getFormatSize(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return delCache;
    }

    /**
     * Sums the whole logcat folder and the files in the app's internal files directory read with
     * the text type and "log" arguments, then formats the total. It falls back to "0.0MB" on
     * error.
     */
    private String getLogcatCache() {
        long size = 0;
        String delCache = "0.0MB";
        try {
            size = CacheUtil.getFolderSize(new File(FileUtils.getFileLogcat())) + CacheUtil.getFolderSizeHasName(SeeApplication.getMyApplication().getFilesDir(), CacheUtil.txtType(), "log");
            delCache = CacheUtil.getFormatSize(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return delCache;
    }
}
