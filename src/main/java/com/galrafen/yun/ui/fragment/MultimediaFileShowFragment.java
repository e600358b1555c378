/*
 * Displays a set of local pictures in a swipeable pager, with a title bar and a bottom bar that a
 * gesture listener hides or shows on a confirmed single tap. A caller first hands over the list
 * with setDataPathList, which keeps only files that exist, decodes just the chosen one and records
 * its index in that filtered list. initCreat then builds one zoomable view per kept file, jumps
 * the pager to that index and lets showBitmaps decode the pages beside it. On each page change
 * showBitmaps moves that decoded window along, so at most three pictures are held. Leaving the
 * view resets the host activity's status bar and drops the bitmap list.
 */
package com.galrafen.yun.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.MultimediaFileShowAdapter;
import com.galrafen.yun.bean.MediaFileNewBean;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.util.AnimationUtil;
import com.galrafen.yun.util.ShareFileUtils;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.ScalableImageView;
import com.galrafen.yun.view.ZoomImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MultimediaFileShowFragment extends BaseFragment {
    public final static String TAG = "MultimediaFileShowFragment";
    //图片滑动
    int curBitmapPosition = 0;
    int mediaFileShowLayoutSeekbarMotionEvent = 1;
    @BindView(R.id.media_file_show_layout_im_cons)
    LinearLayout mediaFileShowLayoutImCons;
    @BindView(R.id.media_file_show_layout_im_frame)
    FrameLayout mediaFileShowLayoutImFrame;
    @BindView(R.id.media_file_show_layout_im)
    ScalableImageView mediaFileShowLayoutIm;
    @BindView(R.id.media_file_show_layout_title)
    ConstraintLayout mediaFileShowLayoutTitle;
    @BindView(R.id.media_file_show_layout_title_back_area)
    ConstraintLayout mediaFileShowLayoutTitleBackArea;
    @BindView(R.id.media_file_show_layout_title_back_area2)
    ImageView mediaFileShowLayoutTitleBackArea2;
    @BindView(R.id.media_file_show_layout_title_back)
    ImageView mediaFileShowLayoutTitleBack;
    @BindView(R.id.media_file_show_layout_title_pic_path)
    TextView mediaFileShowLayoutTitlePicPath;
    @BindView(R.id.media_file_show_layout_title_pic_createTime)
    TextView mediaFileShowLayoutTitlePicCreateTime;
    @BindView(R.id.media_file_show_layout_im_sd_surface_sd_area)
    ConstraintLayout mediaFileShowLayoutImSdSurfaceSdArea;
    @BindView(R.id.media_file_show_layout_im_sd_share)
    LinearLayout mediaFileShowLayoutImSdShare;
    @BindView(R.id.media_file_show_layout_im_sd_delete)
    LinearLayout mediaFileShowLayoutImSdDelete;
    @BindView(R.id.media_file_show_layout_viewPager)
    ViewPager mediaFileShowLayoutViewPager;
    ConstraintLayout mediaFileShowLayoutBackInfo;
    int fileType;

    /**
     * Bean at curPosition in pathList; setDataPathList looks it up again in beanListNotTile to
     * find where the pager should start.
     */
    MediaFileNewBean curMediaFileBean;
    String path;
    String createTime;
    /**
     * The caller's full list, including entries whose file is missing, so its indices can differ
     * from the pager's.
     */
    List<MediaFileNewBean> pathList;
    /**
     * Decoded once in setDataPathList and placed into bitmapList as the start page's picture; null
     * if the file could not be decoded.
     */
    Bitmap curBitmap;
    /**
     * Index into pathList, not into the filtered lists the pager uses.
     */
    int curPosition;
    /**
     * 当前播放状态
     */
    private MultimediaFileShowFragment.PlayState nowPlayState = MultimediaFileShowFragment.PlayState.NO_PLAY;
    /**
     * 是否播放暂停状态
     */
    private boolean isPause = false;
    /**
     * 播放速度
     */
    private float mSpeed = 1.0f;
    /**
     * 截图路径
     */
    private String SAVEPATH = "";
    /**
     * 是否显示下半部分菜单
     */
    private boolean isShowCons = true;

    /**
     * 记录用户是否暂停
     */
    private boolean isPauseByUser = false;

    @Override
    public int getLayoutId() {
        return R.layout.multimedia_file_show_layout;
    }

    /**
     * Needs setDataPathList to have run first, because the pager gets exactly one view per
     * bitmapList entry and an empty list gives an empty pager.
     */
    @Override
    public void initCreat() {
        ((MainAcitivty) mActivity).changeStatusColor(R.color.black);
        // Playback fields are reset each time the view is created so values from an earlier
        // creation on this instance do not carry over.
        nowPlayState = MultimediaFileShowFragment.PlayState.NO_PLAY;
        isPause = false;
        mSpeed = 1.0f;
        isPauseByUser = false;
        isFirst = true;
        //默认展示一次隐藏按钮
        mediaFileShowLayoutImCons.setVisibility(View.VISIBLE);
        // Both bars slide in from their edges, so the screen opens with them visible.
        AnimationUtil.showAnim(mActivity, R.anim.slide_top_to_middle, mediaFileShowLayoutTitle);
        AnimationUtil.showAnim(mActivity, R.anim.slide_bottom_to_middle, mediaFileShowLayoutImSdSurfaceSdArea);
        //设置创建时间
        mediaFileShowLayoutTitlePicCreateTime.setText(createTime);
        // The fragment itself is the listener; onSingleClick below picks the action by view ID.
        mediaFileShowLayoutTitleBackArea.setOnClickListener(this);
        mediaFileShowLayoutTitleBackArea2.setOnClickListener(this);
        mediaFileShowLayoutImSdShare.setOnClickListener(this);
        mediaFileShowLayoutImSdDelete.setOnClickListener(this);

        // Pager index i matches index i of bitmapList and beanListNotTile; most entries are still
        // null here. Example: with five kept files and start index 2, only entry 2 has a bitmap
        // before showBitmaps runs.
        for (int i = 0; i < bitmapList.size(); i++) {
            ZoomImageView imageView = new ZoomImageView(mActivity);
            imageView.setParent(mediaFileShowLayoutViewPager);
            //把要显示的图片资源设置给ImageView
            imageView.setImageBitmap(bitmapList.get(i));
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            //把ImageView添加到List集合中
            imgList.add(imageView);
        }
        // 创建图片适配器
        MultimediaFileShowAdapter adapter = new MultimediaFileShowAdapter(imgList);
        // The adapter gets this same imgList, so the views showBitmaps updates later are the ones
        // on screen.
        mediaFileShowLayoutViewPager.setAdapter(adapter);
        //设置初始位置为当前位置
        mediaFileShowLayoutViewPager.setCurrentItem(curBitmapPosition);
        // Decodes the neighbours of the start page, e.g. indices 1 and 3 for start index 2.
        showBitmaps(curBitmapPosition);

        // This setter replaces any listener set before rather than adding another.
        mediaFileShowLayoutViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The decoded window moves first; the branches then pick the neighbours that
                // exist: at index 0 only the right one, at the last index only the left one,
                // otherwise both. Example: with four pages, selecting 3 calls restore on view 2.
                showBitmaps(position);
                if (position == 0) {
                    ((ZoomImageView) imgList.get(1)).restore();
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.str_the_first_one));
                } else if (position == bitmapList.size() - 1) {
                    ((ZoomImageView) imgList.get(imgList.size() - 2)).restore();
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.str_the_last_one));
                } else {
                    ((ZoomImageView) imgList.get(position + 1)).restore();
                    ((ZoomImageView) imgList.get(position - 1)).restore();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                //单击
                if (mediaFileShowLayoutTitle.getVisibility() == View.VISIBLE) {
                    // Hiding both bars also switches the status bar and the frame behind the
                    // picture to black.
                    mediaFileShowLayoutTitle.setVisibility(View.GONE);
                    AnimationUtil.showAnim(mActivity, R.anim.slide_middle_to_top, mediaFileShowLayoutTitle);
                    mediaFileShowLayoutImSdSurfaceSdArea.setVisibility(View.GONE);
                    AnimationUtil.showAnim(mActivity, R.anim.slide_middle_to_bottom, mediaFileShowLayoutImSdSurfaceSdArea);
                    ((MainAcitivty) mActivity).changeStatusColor(R.color.black);
                    mediaFileShowLayoutImFrame.setBackgroundColor(mActivity.getResources().getColor(R.color.black));
                } else {
                    // Showing the bars again switches the status bar and frame to white, the
                    // reverse of the branch above.
                    mediaFileShowLayoutTitle.setVisibility(View.VISIBLE);
                    AnimationUtil.showAnim(mActivity, R.anim.slide_top_to_middle, mediaFileShowLayoutTitle);
                    mediaFileShowLayoutImSdSurfaceSdArea.setVisibility(View.VISIBLE);
                    AnimationUtil.showAnim(mActivity, R.anim.slide_bottom_to_middle, mediaFileShowLayoutImSdSurfaceSdArea);
                    ((MainAcitivty) mActivity).changeStatusColor(R.color.white);
                    mediaFileShowLayoutImFrame.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                }
                // SimpleOnGestureListener returns false here, so the tap is not reported as
                // consumed.
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double taps get no handling of their own and return the base false.
                return super.onDoubleTap(e);
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        // Both back areas lead to the activity's back handling; the share area needs a non-empty
        // path.
        int id = v.getId();
        switch (id) {
            case R.id.media_file_show_layout_title_back_area:
            case R.id.media_file_show_layout_title_back_area2:
                mActivity.onBackPressed();
                break;
            case R.id.media_file_show_layout_im_sd_share:

                // path is set only by setDataPath; setDataPathList leaves it unchanged.
                if (!TextUtils.isEmpty(path)) {
                    shareImgFile(path);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void leftClick() {
        // The activity goes back only when flagLeftClick() returns false, and that happens before
        // the base leftClick runs.
        if (!flagLeftClick()) {
            mActivity.onBackPressed();
        }
        super.leftClick();
    }

    boolean isFirst = true;

    /**
     * Pager pages, one ZoomImageView per kept file, in the same order as bitmapList.
     */
    private List<View> imgList = new ArrayList<View>();
    /**
     * Decoded picture per page; null for any page more than one step from the current one, or
     * whose file failed to decode.
     */
    List<Bitmap> bitmapList = new ArrayList<>();
    /**
     * Beans from pathList whose file existed, in their original order; parallel to bitmapList and
     * used by showBitmaps to decode again.
     */
    List<MediaFileNewBean> beanListNotTile = new ArrayList<>();
    //文件沉浸式
    private GestureDetector gestureDetector;
    /**
     * Feeds every event to gestureDetector, which exists only after initCreat, and returns false
     * so the touched view still handles the event itself.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            gestureDetector.onTouchEvent(event);
            return false;
        }
    };

    /**
     * Single-file variant: sets the path used for sharing but adds nothing to the pager lists.
     */
    public void setDataPath(String path, int fileType, String createTime) {
        this.fileType = fileType;
        this.path = path;
        this.createTime = createTime;
    }

    /**
     * Must run before initCreat; curPosition has to be a valid index of pathList or get throws.
     * Entries are appended, so calling it twice adds pages. Example: pathList [a missing, b, c]
     * with curPosition 2 gives beanListNotTile [b, c], bitmapList [null, picture of c] and
     * curBitmapPosition 1.
     */
    public void setDataPathList(List<MediaFileNewBean> pathList, int fileType, String createTime, int curPosition) {
        this.fileType = fileType;
        this.pathList = pathList;
        this.createTime = createTime;
        this.curPosition = curPosition;
        curMediaFileBean = pathList.get(curPosition);
        // decodeFile returns null, not an exception, for a file it cannot decode.
        curBitmap = BitmapFactory.decodeFile(pathList.get(curPosition).getFilePath());
        for (int i = 0; i < pathList.size(); i++) {
            File file = new File(pathList.get(i).getFilePath());
            //只加载存在的文件
            if (file.exists()) {
                // Only the current file is decoded here; showBitmaps decodes the pages next to it.
                Bitmap bitmap = i == curPosition ? curBitmap : null;
                bitmapList.add(bitmap);
                beanListNotTile.add(pathList.get(i));
            }
        }
        // beanListNotTile holds the same references as pathList, so this finds the bean even under
        // identity equality; if the current file was missing nothing matches and curBitmapPosition
        // keeps its earlier value, 0 at first.
        for (int i = 0; i < beanListNotTile.size(); i++) {
            if (beanListNotTile.get(i).equals(curMediaFileBean)) {
                curBitmapPosition = i;
                break;
            }
        }
    }

    /**
     * Only the shown page and its neighbours hold a decoded picture; a page further away gives its
     * picture up, so a long list is never decoded all at once.
     */
    private void showBitmaps(int position) {
        // Only entries whose decoded state disagrees with the window are touched, so a neighbour
        // that is already decoded is not decoded again. Example: moving from 2 to 3 among five
        // pages frees index 1, decodes index 4 and leaves 2 and 3 alone. A neighbour that fails to
        // decode stays null and is tried again on the next call.
        for (int i = 0; i < bitmapList.size(); i++) {
            boolean near = Math.abs(i - position) <= 1;
            if (near != (bitmapList.get(i) != null)) {
                bitmapList.set(i, near ? BitmapFactory.decodeFile(beanListNotTile.get(i).getFilePath()) : null);
                ((ZoomImageView) imgList.get(i)).setImageBitmap(bitmapList.get(i));
            }
        }
    }

    private void shareImgFile(String imgPath) {
        // From Android 10 (API 29) sharing goes through shareFileToCopy, on older versions through
        // shareFile.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ShareFileUtils.shareFileToCopy(mActivity, imgPath, ShareFileUtils.FileType.FILE_IMAGE);
        } else {
            ShareFileUtils.shareFile(mActivity, imgPath, ShareFileUtils.FileType.FILE_IMAGE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        ((MainAcitivty) mActivity).changeStatusBar(false);
        //关掉锁定横屏
        ((MainAcitivty) mActivity).screenCrientation(false);
        ((MainAcitivty) mActivity).changeStatusColor(R.color.white);
        if (bitmapList!=null){
            bitmapList.clear();
        }

        super.onDestroyView();
    }

    /**
     * Values held by nowPlayState, which initCreat resets to NO_PLAY.
     */
    enum PlayState {
        /**
         * 未播放
         */
        NO_PLAY,
        /**
         * 准备OK
         */
        PLAY_PREPARED,
        /**
         * 正在播放
         */
        PLAYING
    }
}
