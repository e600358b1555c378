/*
 * Lets the user pick images from scanned media grouped by folder and hands the chosen paths to a
 * callback set by the caller. initCreat sets up the title and a three-column grid whose adapter
 * takes maxSelect, then loadImage scans on an io thread and, on the main thread, builds the folder
 * list and popup and shows the first folder. Tapping the title centre opens the popup, and picking
 * a folder swaps the grid. The title's right action sends the selection through updatePic, which
 * delivers one Message and leaves the page.
 */
package com.galrafen.yun.ui.fragment;

import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galrafen.yun.R;
import com.galrafen.yun.adapter.ImageFoldersAdapter;
import com.galrafen.yun.adapter.ImagePickerAdapter;
import com.galrafen.yun.bean.MediaFile;
import com.galrafen.yun.bean.MediaFolder;
import com.galrafen.yun.ui.base.BaseFragment;
import com.galrafen.yun.util.loader.ImageScanner;
import com.galrafen.yun.util.loader.PICUtils;
import com.galrafen.yun.view.ImageFolderPopupWindow;
import com.galrafen.yun.view.TitleView;
import com.galrafen.yun.other.IntegerConstantResource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 从本地相册按文件夹选择图片
 */
public class ImageLoadFragment extends BaseFragment implements ImagePickerAdapter.OnItemClickListener, ImageFoldersAdapter.OnImageFolderChangeListener {

    public final static String TAG = ImageLoadFragment.class.getSimpleName();
    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private List<MediaFile> mMediaFileList;
    private List<MediaFolder> mMediaFolderList;
    private ImageFolderPopupWindow mImageFolderPopupWindow;
    private GridLayoutManager mGridLayoutManager;

    /**
     * Holds the pending scan subscription so onDestroyView can dispose it; clear() leaves the
     * container usable afterwards.
     */
    private CompositeDisposable mCom = new CompositeDisposable();
    private ImagePickerAdapter mImagePickerAdapter;
    ImageScanner mImageScanner;

    /**
     * Needs mMediaFolderList already set, since the popup is built from it; this fragment becomes
     * the folder-change listener on the popup's adapter.
     */
    private void creatPoPu() {
        mImageFolderPopupWindow = new ImageFolderPopupWindow(mActivity, mMediaFolderList);
        mImageFolderPopupWindow.setAnimationStyle(R.style.imageFolderAnimator);
        mImageFolderPopupWindow.getAdapter().setOnImageFolderChangeListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_load_layout;
    }


    @Override
    public void initCreat() {
        title.setLayoutBg(R.color.white);
        title.setTitleColor(R.color.font_base_color);
        title.initTitleView(R.mipmap.arrow_left, "", mActivity.getResources().getString(R.string.complete), this);
        title.setTitleViewGravity(Gravity.CENTER_VERTICAL);
        mImageScanner = new ImageScanner(mActivity);
        mGridLayoutManager = new GridLayoutManager(mActivity, 3);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Caches up to 60 off-screen item views, which is twenty rows of three, before they go
        // back to the shared pool.
        mRecyclerView.setItemViewCacheSize(60);
        mMediaFileList = new ArrayList<>();
        // maxSelect is copied into the adapter here, so setInit must run before initCreat; a later
        // setInit leaves the adapter's limit unchanged.
        mImagePickerAdapter = new ImagePickerAdapter(mActivity, mMediaFileList, maxSelect, false);
        mImagePickerAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mImagePickerAdapter);
        photo_path = "";
        photoURI = null;
        loadImage();
    }

    @Override
    public void onSingleClick(View v) {

    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onDestroyView() {
        mCom.clear();
        super.onDestroyView();
    }

    /**
     * The source emits one list and never completes, so onNext disposes the subscription itself
     * and drops it from mCom, and onError does the same.
     */
    private void loadImage() {
        Observable.create(new ObservableOnSubscribe<ArrayList<MediaFile>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<MediaFile>> emitter) throws Exception {
                ArrayList<MediaFile> mediaFiles = mImageScanner.queryMedia();
                emitter.onNext(mediaFiles);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<MediaFile>>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCom.add(d);
                        disposable = d;
                    }

                    @Override
                    public void onNext(ArrayList<MediaFile> mediaFiles) {
                        // creatPoPu runs before the empty check, so the popup gets the folder list
                        // exactly as PICUtils returned it.
                        mMediaFolderList = PICUtils.getMediaFolder(mActivity, mediaFiles, null);
                        creatPoPu();
                        // The first folder is shown by default; with no folders the list becomes
                        // an empty one so later folder changes see a non-null list, and the title
                        // falls back to all_media.
                        if (mMediaFolderList != null && mMediaFolderList.size() > 0) {
                            mImagePickerAdapter.setMediaFileList(mMediaFolderList.get(0).getMediaFileList());
                            title.olnyModificationTitleName(mMediaFolderList.get(0).getFolderName());
                        } else {
                            mMediaFolderList = new ArrayList<>();
                            mImagePickerAdapter.setMediaFileList(new ArrayList<MediaFile>());
                            title.olnyModificationTitleName(mActivity.getResources().getString(R.string.all_media));
                        }
                        mImagePickerAdapter.notifyDataSetChanged();
                        disposable.dispose();
                        mCom.remove(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        disposable.dispose();
                        mCom.remove(disposable);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The popup opens only after the scan has delivered and creatPoPu has run; before that the tap
     * only does what the base class does.
     */
    @Override
    public void centerTvClick() {
        super.centerTvClick();
        if (mImageFolderPopupWindow != null) {
            mImageFolderPopupWindow.showAtLocation(title, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Sends the adapter's selected paths, or shows the select_picture toast when none are chosen.
     */
    @Override
    public void rigthClick() {
        if (mImagePickerAdapter != null) {
            List<String> selectList = mImagePickerAdapter.getSelectList();
            if (selectList.size() > 0) {
                updatePic(selectList);
            } else {
                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.select_picture), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * While null, updatePic neither sends anything nor leaves the page.
     */
    ImageLoadSelectCallBack back = null;
    int maxSelect = 1;

    public void setInit(ImageLoadSelectCallBack back, int maxSelect) {
        this.back = back;
        this.maxSelect = maxSelect;
    }


    @Override
    public void onImageFolderChange(View view, int position) {
        // A position inside the list shows that folder and its name; an out-of-range one, such as
        // 3 with three folders, gives an empty grid titled all_media. The popup is dismissed
        // either way.
        if (mMediaFolderList != null && mMediaFolderList.size() > position) {//更新数据
            mImagePickerAdapter.setMediaFileList(mMediaFolderList.get(position).getMediaFileList());
            title.olnyModificationTitleName(mMediaFolderList.get(position).getFolderName());
        } else {
            mMediaFolderList = new ArrayList<>();
            mImagePickerAdapter.setMediaFileList(new ArrayList<MediaFile>());
            title.olnyModificationTitleName(mActivity.getResources().getString(R.string.all_media));
        }
        mImagePickerAdapter.notifyDataSetChanged();
        mImageFolderPopupWindow.dismiss();
    }

    @Override
    public void onMediaClick(View view, int position) {

    }

    @Override
    public void onMediaCheck(View view, int position) {
    }

    private Uri photoURI;
    private String photo_path;

    /**
     * Sends photo_path only if it names an existing file, then empties it so a repeat call sends
     * nothing.
     */
    public void updatePicForCutter() {
        if (!TextUtils.isEmpty(photo_path)) {
            File file = new File(photo_path);
            if (file != null && file.exists()) {
                updatePic(photo_path);
                photo_path = "";
            }
        }
    }

    private void updatePic(String pic) {
        List<String> list = new ArrayList<>();
        list.add(pic);
        updatePic(list);
    }

    /**
     * The Message carries the path list as its obj; once the callback has taken it, leftClick
     * leaves the page.
     */
    private void updatePic(List<String> pics) {
        if (back != null) {
            // 565: 选中图片回传的消息类型
            Message message = Message.obtain(null, IntegerConstantResource.RETURNS_THE_RESULT_OF_IMAGE_SELECTION, pics);
            back.handleMessage(message);
            leftClick();
        }
    }

    /**
     * Goes through the activity's back handling only when flagLeftClick() is false, then always
     * runs the base leftClick.
     */
    @Override
    public void leftClick() {
        if (!flagLeftClick()) {
            mActivity.onBackPressed();
        }
        super.leftClick();
    }

    /**
     * Receives the selection Message; its boolean result is not used here.
     */
    public interface ImageLoadSelectCallBack {
        boolean handleMessage(Message msg);
    }
}
