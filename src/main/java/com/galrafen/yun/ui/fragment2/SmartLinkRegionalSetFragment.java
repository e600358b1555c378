/*
 * Lets the user view and edit one detection region of a camera over its live video, for the alarm
 * type chosen in setData, and sends the result to the view model on save. Area data arrives
 * through handleMessage, which keeps the bean that matches its class and redraws half a second
 * later. Touches on the overlay view edit that bean in place: touch-down picks a handle (or
 * snapshots the motion grid), each move rewrites coordinates and redraws, and touch-up resets drag
 * state. The fields name (selected area or line number) and areaType (vertex count) are shared by
 * drawing, clearing, switching and the selection dialog.
 */
package com.galrafen.yun.ui.fragment2;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galrafen.yun.R;
import com.galrafen.yun.bean.DeviceInfoBean;
import com.galrafen.yun.bean.SmartLinkAreaBean;
import com.galrafen.yun.bean.SmartLinkAreaForMotionDetectBean;
import com.galrafen.yun.bean.SmartLinkAreaForPersonDetectBean;
import com.galrafen.yun.bean.SmartLinkAreaForTraverseDetectBean;
import com.galrafen.yun.bean.SmartLinkAreaForVideoHideBean;
import com.galrafen.yun.bean.SmartLinkDetectAreaBean;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.databinding.SmartLinkRegionalSetLayoutBinding;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.ui.dialog.StandardTypeSelectFragment;
import com.galrafen.yun.util.FragmentCheckUtil;
import com.galrafen.yun.util.SmartLinkRegionalSetUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.view.SmartLinkVideoPlayHelper;
import com.galrafen.yun.view.TitleViewForStandard;
import com.galrafen.yun.viewhelp.DeviceSetFragmentHelp;
import com.galrafen.yun.viewhelp.SmartDrawHelp;
import com.galrafen.yun.viewmodel.SmartLinkRegionalSetViewModel;
import com.galrafen.yun.yuv.LineBean;
import com.galrafen.yun.util.EventType;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

/**
 * Host screen for every region-editing type; type picks which of the five bean fields is read and
 * which geometry is drawn: a cell grid, a single rectangle, rectangles per area, polygons per
 * area, or a two-point line.
 */
public class SmartLinkRegionalSetFragment extends BaseViewModelFragment<SmartLinkRegionalSetViewModel, SmartLinkRegionalSetLayoutBinding> implements TitleViewForStandard.TitleClick, LiveDataBusController.LiveDataBusCallBack, StandardTypeSelectFragment.SelectResult {
    /**
     * Also the key for registering and unregistering with LiveDataBusController, so both calls
     * must keep using it.
     */
    public static final String TAG = "SmartLinkRegionalSet";
    /**
     * Set only through setData, which has to run before init because init binds it into the layout
     * and branches on it everywhere.
     */
    DeviceSetFragmentHelp.BaseType type = null;
    DeviceInfoBean infoBean = null;
    /**
     * Number of the area or line being edited; it starts at 0, and the region picker offers 1 up
     * to the supported count.
     */
    private ObservableField<Integer> name;
    /**
     * Vertex count of the polygon being edited, from 3 to 6; the shape picker converts it to a
     * list index by subtracting 3.
     */
    private ObservableField<Integer> areaType;
    private SmartLinkVideoPlayHelper simpleVideoPlayHelper;
    private StandardTypeSelectFragment standardTypeSelectFragment;
    /**
     * Touch-down position in overlay pixels; every move draws from here to the current point, and
     * touch-up sets it back to 0.
     */
    private float downX;
    private float downY;
    /**
     * Copy of the motion grid taken at touch-down and handed to the grid helper on each move;
     * touch-up clears it.
     */
    private List<List<Integer>> copyMotiondetect;

    private SmartLinkAreaForPersonDetectBean mSmartLinkAreaForPersonDetectBean;
    private SmartLinkAreaForMotionDetectBean mSmartLinkAreaForMotionDetectBean;
    private SmartLinkAreaForVideoHideBean mSmartLinkAreaForVideoHideBean;
    private SmartLinkAreaBean mSmartLinkAreaBean;
    private SmartLinkAreaForTraverseDetectBean mSmartLinkAreaForTraverseDetectBean;

    @Override
    public int getLayoutId() {
        return R.layout.smart_link_regional_set_layout;
    }

    @Override
    public Class<SmartLinkRegionalSetViewModel> getModelClass() {
        return SmartLinkRegionalSetViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }


    /**
     * Only the area-data event is handled, and false is always returned. Each payload class goes
     * to its own field, so several beans can be held at once, but only the one matching type is
     * drawn.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == EventType.ALIYUNSERVICE_DEVICE_ALARM_AREA) {
            if (msg.obj instanceof SmartLinkAreaBean) {
                mSmartLinkAreaBean = (SmartLinkAreaBean) msg.obj;
                // The first detect area decides the initial selection, so a payload with an empty
                // detect-area list throws here.
                SmartLinkDetectAreaBean smartLinkDetectAreaBean = mSmartLinkAreaBean.getDetectAreaBean().get(0);
                // A detect line of -1 with no points means the area has no geometry yet, so
                // creatClean rebuilds it under the same area id before it is drawn.
                if (smartLinkDetectAreaBean.getDetectLine() == -1 && smartLinkDetectAreaBean.getPoint().size() == 0) {
                    smartLinkDetectAreaBean.creatClean(smartLinkDetectAreaBean.getAreaId());
                }
                setName(smartLinkDetectAreaBean.getAreaId());
                // The shape selector follows the stored polygon; for example, an area with four
                // points sets areaType to 4, which shows as quadrilateral.
                setAreaType(smartLinkDetectAreaBean.getPoint().size());
            } else if (msg.obj instanceof SmartLinkAreaForPersonDetectBean) {
                mSmartLinkAreaForPersonDetectBean = (SmartLinkAreaForPersonDetectBean) msg.obj;
            } else if (msg.obj instanceof SmartLinkAreaForVideoHideBean) {
                mSmartLinkAreaForVideoHideBean = (SmartLinkAreaForVideoHideBean) msg.obj;
            } else if (msg.obj instanceof SmartLinkAreaForMotionDetectBean) {
                mSmartLinkAreaForMotionDetectBean = (SmartLinkAreaForMotionDetectBean) msg.obj;
            } else if (msg.obj instanceof SmartLinkAreaForTraverseDetectBean) {
                mSmartLinkAreaForTraverseDetectBean = (SmartLinkAreaForTraverseDetectBean) msg.obj;
                SmartLinkAreaForTraverseDetectBean.DetectLine traverseDetectLines = mSmartLinkAreaForTraverseDetectBean.getDetectLineBean().get(0);
                // An empty line gets default points from init, so the handle hit test, which reads
                // points 0 and 1, has something to find.
                if (traverseDetectLines.getPoint().size() == 0) {
                    traverseDetectLines.init();
                }
                traverseDetectLines.getA();
                setName(traverseDetectLines.getLineId());

            }
            // The Handler uses the looper of the thread running this method. The draw runs 500 ms
            // later and reads name at that time, so a selection made in between is what gets
            // drawn.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    drawing(name.get());
                }
            }, 500);


        }
        return false;
    }

    @Override
    protected void init() {
        // Registers for bus events under TAG; onDestroyView removes the same registration.
        LiveDataBusController.getInstance().addRegister(TAG, this, null);

        getViewDataBinding().title.setInit(mActivity.getResources().getStringArray(R.array.smart_item)[2], this);
        // Initial selection is area 0 and a triangle until handleMessage supplies real values.
        name = new ObservableField<>(0);
        areaType = new ObservableField<>(3);
        getViewDataBinding().setType(type);
        getViewDataBinding().setName(name);
        getViewDataBinding().setAreaType(areaType);
        getViewDataBinding().clear.setOnClickListener(this);
        getViewDataBinding().save.setOnClickListener(this);
        getViewDataBinding().testLineSwitch.setOnClickListener(this);
        getViewDataBinding().directionSwitch.setOnClickListener(this);
        getViewDataBinding().areaType.setOnClickListener(this);
        getViewDataBinding().regionalSelect.setOnClickListener(this);
        // Live video starts only when device info was given through setData; without it the
        // overlay still takes touches, but nothing plays behind it.
        if (infoBean != null) {
            simpleVideoPlayHelper = new SmartLinkVideoPlayHelper(mActivity);
            simpleVideoPlayHelper.setTextureView(getViewDataBinding().play);
            simpleVideoPlayHelper.setIotid(infoBean.deviceId);
            simpleVideoPlayHelper.videoPrepare();
            simpleVideoPlayHelper.startVideo();
        }
        resetPrecautionsTitle();
        // Requests the stored region for this type and device. The area bean fields stay null
        // until handleMessage receives a matching payload, and the try blocks in the touch
        // handler, save and clear swallow any exception raised before that.
        baseViewModel.getArea(type, infoBean);
        getViewDataBinding().play.getRectView().setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    // Returning true below keeps this listener receiving the move and up events
                    // that follow a down.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = event.getX();
                            downY = event.getY();
                            // Motion detection edits a grid, not handles, so touch-down snapshots
                            // the grid instead of hit-testing a corner or vertex.
                            if (type == DeviceSetFragmentHelp.BaseType.smart_motiondetect) {
                                copyMotiondetect();
                            } else {
                                downPorint();
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            Log.e(TAG, "ACTION_MOVE" + event.getX() + "***" + event.getY() + "     " + getViewDataBinding().play.getRectView().getWidth() + "*" + getViewDataBinding().play.getRectView().getHeight());
                            // Each move draws the whole drag from the original down point, not
                            // from the previous move, so the result depends only on where the
                            // finger started and where it is now.
                            moveDraw(downX, downY, event.getX(), event.getY());
                            break;
                        case MotionEvent.ACTION_UP:
                            // The final position is applied once more before the drag state is
                            // reset; polygon and line types keep downPorint until the next
                            // touch-down replaces it.
                            moveDraw(downX, downY, event.getX(), event.getY());
                            downX = 0;
                            downY = 0;
                            if (type == DeviceSetFragmentHelp.BaseType.smart_motiondetect) {
                                moveUpMotiondetect();
                            } else if (type == DeviceSetFragmentHelp.BaseType.smart_videohide) {
                                moveUpVideohide();
                            }
                            break;
                    }
                } catch (Exception e) {
                }

                return true;
            }
        });
    }

    /**
     * Moves the precautions title under the last control that this type shows: the video for
     * rectangle and grid types, the direction switch for lines, and the test-line row for
     * retrograde. Other types keep the layout's own anchor.
     */
    private void resetPrecautionsTitle() {
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) getViewDataBinding().precautionsTitle.getLayoutParams();

        if (type == DeviceSetFragmentHelp.BaseType.smart_motiondetect || type == DeviceSetFragmentHelp.BaseType.smart_videohide || type == DeviceSetFragmentHelp.BaseType.smart_persondetect) {
            layoutParams1.topToBottom = R.id.video;
        } else if (type == DeviceSetFragmentHelp.BaseType.smart_detectwire) {
            layoutParams1.topToBottom = R.id.direction;
        } else if (type == DeviceSetFragmentHelp.BaseType.smart_retrograde) {
            layoutParams1.topToBottom = R.id.test_line;
        }
        getViewDataBinding().precautionsTitle.setLayoutParams(layoutParams1);
    }

    /**
     * Builds the option list for the region picker or the shape picker and shows it in the R.id.fl
     * container. The result comes back through typeSelectResult.
     */
    private void creatStandardTypeSelectFragment(int viewId, String title) {
        ArrayList<String> strings = new ArrayList<>();
        int seleteIndex = -1;
        if (viewId == R.id.regional_select) {
            int maxS;

            if (type == DeviceSetFragmentHelp.BaseType.smart_regionalinvasion || type == DeviceSetFragmentHelp.BaseType.smart_personstaying || type == DeviceSetFragmentHelp.BaseType.smart_detectabsent || type == DeviceSetFragmentHelp.BaseType.smart_parkingviolation || type == DeviceSetFragmentHelp.BaseType.smart_retrograde) {
                // Returns without showing a picker until the area payload has arrived, because the
                // supported count comes from it.
                if (mSmartLinkAreaBean == null) {
                    return;
                }
                maxS = mSmartLinkAreaBean.getSupportRegionNum();
            } else if (type == DeviceSetFragmentHelp.BaseType.smart_detectwire) {
                if (mSmartLinkAreaForTraverseDetectBean == null) {
                    return;
                }
                maxS = mSmartLinkAreaForTraverseDetectBean.getSupportLineNum();
            } else {
                // Types without a count from the device get a single option, "1".
                maxS = 1;
            }
            // Options are the labels "1" to maxS. The preselected index is name minus one, or -1
            // when name is outside that range; with maxS 4 and name 2, the index is 1.
            for (int i = 1; i <= maxS; i++) {
                strings.add(i + "");
                if (i == name.get()) {
                    seleteIndex = i - 1;
                }
            }
        } else if (viewId == R.id.area_type) {
            int maxS;
            if (type == DeviceSetFragmentHelp.BaseType.smart_regionalinvasion || type == DeviceSetFragmentHelp.BaseType.smart_personstaying || type == DeviceSetFragmentHelp.BaseType.smart_detectabsent || type == DeviceSetFragmentHelp.BaseType.smart_parkingviolation || type == DeviceSetFragmentHelp.BaseType.smart_retrograde) {
                if (mSmartLinkAreaBean == null) {
                    return;
                }
                maxS = mSmartLinkAreaBean.getSupportPointNum();
            } else {
                maxS = 3;
            }
            // Shape options are cumulative by supported vertex count; for example, maxS 5 gives
            // triangle, quadrilateral and pentagon, so a list index plus 3 is always a vertex
            // count.
            if (maxS >= 3) {
                strings.add(SeeApplication.getResourcesContext().getString(R.string.triangle));
            }
            if (maxS >= 4) {
                strings.add(SeeApplication.getResourcesContext().getString(R.string.quadrilateral));
            }
            if (maxS >= 5) {
                strings.add(SeeApplication.getResourcesContext().getString(R.string.pentagon));
            }
            if (maxS >= 6) {
                strings.add(SeeApplication.getResourcesContext().getString(R.string.hexagon));
            }
            // Converts the vertex count back to a list position; a pentagon (5) preselects index
            // 2.
            seleteIndex = areaType.get() - 3;
        }
        standardTypeSelectFragment = new StandardTypeSelectFragment();
        if (!FragmentCheckUtil.fragmentIsAdd(standardTypeSelectFragment)) {
            standardTypeSelectFragment.initData(viewId, title, "", strings, seleteIndex, this);
            addFragment(standardTypeSelectFragment, R.id.fl, "StandardTypeSelectFragment", R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    /**
     * Redraws while a drag is in progress. The current point is first clamped into the overlay so
     * stored coordinates stay within the view; a drag past the right edge of a 360-pixel-wide view
     * counts as x 360.
     */
    private void moveDraw(float x, float y, float atx, float aty) {
        if (atx < 0) {
            atx = 0;
        } else if (atx > getViewDataBinding().play.getRectView().getWidth()) {
            atx = getViewDataBinding().play.getRectView().getWidth();
        }

        if (aty < 0) {
            aty = 0;
        } else if (aty > getViewDataBinding().play.getRectView().getHeight()) {
            aty = getViewDataBinding().play.getRectView().getHeight();
        }
        LinkedList<LineBean> lineBeans = null;
        if (type == DeviceSetFragmentHelp.BaseType.smart_motiondetect) {
            // Both the start and current pixel points become grid cells; the changed cells are
            // applied to the bean's list before the whole grid is redrawn.
            int[] porintRectangle = getPorintRectangle(x, y);
            int[] fporintRectangle = getPorintRectangle(atx, aty);

            if (!changeMotiondetect(porintRectangle, fporintRectangle)) {
                return;
            }
            lineBeans = SmartDrawHelp.drawMotiondetect(mSmartLinkAreaForMotionDetectBean.getList());
        } else if (type == DeviceSetFragmentHelp.BaseType.smart_videohide) {
            // No handle was grabbed at touch-down, so the drag changes nothing.
            if (downPorint == null) {
                return;
            }
            if (!moveVideoHide(atx, aty, mSmartLinkAreaForVideoHideBean)) {
                return;
            }
            lineBeans = SmartDrawHelp.drawRectangleXYWH(mSmartLinkAreaForVideoHideBean.getX(), mSmartLinkAreaForVideoHideBean.getY(), mSmartLinkAreaForVideoHideBean.getW(), mSmartLinkAreaForVideoHideBean.getH());
        } else if (type == DeviceSetFragmentHelp.BaseType.smart_persondetect) {
            if (downPorint == null) {
                return;
            }
            // Only the rectangle of the selected area number is edited and drawn.
            SmartLinkAreaForPersonDetectBean.Area detectArea = mSmartLinkAreaForPersonDetectBean.getDetectAreaForSN(name.get());
            if (detectArea == null) return;
            if (!movePersonDetect(atx, aty, detectArea)) {
                return;
            }
            lineBeans = SmartDrawHelp.drawRectangleXYWH(detectArea.getX(), detectArea.getY(), detectArea.getW(), detectArea.getH());
        } else if (type == DeviceSetFragmentHelp.BaseType.smart_regionalinvasion || type == DeviceSetFragmentHelp.BaseType.smart_personstaying || type == DeviceSetFragmentHelp.BaseType.smart_detectabsent || type == DeviceSetFragmentHelp.BaseType.smart_parkingviolation || type == DeviceSetFragmentHelp.BaseType.smart_retrograde) {
            if (downPorint == null) {
                return;
            }
            if (!movePorint(atx, aty, mSmartLinkAreaBean)) {
                return;
            }
            // The bean is edited through movePorint before this lookup, so a missing area number
            // ends this method without a redraw.
            SmartLinkDetectAreaBean smartLinkDetectAreaBean = mSmartLinkAreaBean.getDetectAreaForSN(name.get());
            if (smartLinkDetectAreaBean == null) return;
            lineBeans = SmartDrawHelp.drawPorint(smartLinkDetectAreaBean, getViewDataBinding().play.getRectView().getWidth(), getViewDataBinding().play.getRectView().getHeight());
        } else if (type == DeviceSetFragmentHelp.BaseType.smart_detectwire) {
            if (downPorint == null) {
                return;
            }
            if (!moveLinePorint(atx, aty, mSmartLinkAreaForTraverseDetectBean)) {
                return;
            }
            lineBeans = SmartDrawHelp.drawDetectwire(mSmartLinkAreaForTraverseDetectBean.getDetectLineForSN(name.get()), getViewDataBinding().play.getRectView().getWidth(), getViewDataBinding().play.getRectView().getHeight());
        } else {
            return;
        }
        // Every branch that changed data ends here; branches that return early leave the overlay
        // as it was.
        drawReset(lineBeans);
    }

    /**
     * The grabbed corner is released, and the bean's resetPorint is called when the finger lifts.
     */
    private void moveUpVideohide() {
        downPorint = null;
        mSmartLinkAreaForVideoHideBean.resetPorint();
    }

    /**
     * -1 in all four fields means no previous drag rectangle, which is how the grid helper sees
     * the first move of a new drag.
     */
    private void moveUpMotiondetect() {
        lastStartx = -1;
        lastStarty = -1;
        lastEndx = -1;
        lastEndy = -1;
        copyMotiondetect = null;
    }

    /**
     * Handle identities: ONE to FOUR are the rectangle corners (x,y), (x+w,y), (x+w,y+h) and
     * (x,y+h); for polygons, ONE to SIX are vertex indices 0 to 5; for lines, ONE and TWO are the
     * endpoints.
     */
    enum DownPorint {
        PORINT_ONE, PORINT_TWO, PORINT_THREE, PORINT_FOUR, PORINT_FIVE, PORINT_SIX
    }

    /**
     * Handle grabbed at touch-down; null means the touch did not land near any handle, so moves
     * are ignored.
     */
    private DownPorint downPorint;

    /**
     * Hit-tests the touch-down point against the handles of the selected area or line and stores
     * the match. When that area is missing, it returns early and leaves the previous value in
     * place.
     */
    private void downPorint() {
        if (type == DeviceSetFragmentHelp.BaseType.smart_videohide) {
            downPorint = getXYWHDownPorint(mSmartLinkAreaForVideoHideBean, downX, downY);
        } else if (type == DeviceSetFragmentHelp.BaseType.smart_regionalinvasion || type == DeviceSetFragmentHelp.BaseType.smart_personstaying || type == DeviceSetFragmentHelp.BaseType.smart_detectabsent || type == DeviceSetFragmentHelp.BaseType.smart_parkingviolation || type == DeviceSetFragmentHelp.BaseType.smart_retrograde) {
            SmartLinkDetectAreaBean detectAreaForSN = mSmartLinkAreaBean.getDetectAreaForSN(name.get());
            if (detectAreaForSN == null) return;

            downPorint = getPorintDownPorint(detectAreaForSN, downX, downY);
        } else if (type == DeviceSetFragmentHelp.BaseType.smart_persondetect) {
            SmartLinkAreaForPersonDetectBean.Area detectAreaForSN = mSmartLinkAreaForPersonDetectBean.getDetectAreaForSN(name.get());
            if (detectAreaForSN == null) return;

            downPorint = getXYWHDownPorint(detectAreaForSN, downX, downY);
        } else if (type == DeviceSetFragmentHelp.BaseType.smart_detectwire) {
            SmartLinkAreaForTraverseDetectBean.DetectLine detectLineForSN = mSmartLinkAreaForTraverseDetectBean.getDetectLineForSN(name.get());

            if (detectLineForSN == null) return;
            downPorint = getLineDownPorint(detectLineForSN, downX, downY);
        }
    }

    /**
     * Grid rectangle applied by the previous move of the current drag, in cell units; -1 marks
     * that no move has happened yet.
     */
    int lastStartx = -1;
    int lastStarty = -1;
    int lastEndx = -1;
    int lastEndy = -1;

    /**
     * Orders the two cells so start is the smaller index on each axis. Dragging from cell (row 5,
     * col 9) to (row 2, col 12) gives start (2,9) and end (5,12). The old and new rectangles and
     * the snapshot go to the grid helper, and the new rectangle is remembered for the next move.
     */
    private boolean changeMotiondetect(int[] porintRectangle, int[] fporintRectangle) {
        // A -1 cell aborts the move, so the grid and the remembered rectangle stay unchanged.
        if (porintRectangle[0] == -1 || porintRectangle[1] == -1 || fporintRectangle[0] == -1 || fporintRectangle[1] == -1) {
            return false;
        }

        int startX;
        int endX;
        if (porintRectangle[0] < fporintRectangle[0]) {
            startX = porintRectangle[0];
            endX = fporintRectangle[0];
        } else {
            startX = fporintRectangle[0];
            endX = porintRectangle[0];
        }

        int startY;
        int endY;
        if (porintRectangle[1] < fporintRectangle[1]) {
            startY = porintRectangle[1];
            endY = fporintRectangle[1];
        } else {
            startY = fporintRectangle[1];
            endY = porintRectangle[1];
        }

        SmartDrawHelp.calculateMoveMotiondetect(mSmartLinkAreaForMotionDetectBean.getList(), startX, startY, endX, endY, lastStartx, lastStarty, lastEndx, lastEndy, copyMotiondetect);
        lastStartx = startX;
        lastStarty = startY;
        lastEndx = endX;
        lastEndy = endY;
        return true;
    }

    /**
     * Index 0 is the row and index 1 the column. x/width scales to 0 to 18 and y/height to 0 to
     * 22, truncated; in a 360x440 view, the point (180, 110) maps to column 9 and row 5, and the
     * far edges map to exactly 18 and 22.
     */
    private int[] getPorintRectangle(float x, float y) {
        int[] lattice = {-1, -1};
        lattice[1] = (int) ((x / getViewDataBinding().play.getRectView().getWidth()) * 18.0F);
        lattice[0] = (int) ((y / getViewDataBinding().play.getRectView().getHeight()) * 22.0F);
        return lattice;
    }

    private void copyMotiondetect() {
        copyMotiondetect = SmartDrawHelp.copyMotiondetect(mSmartLinkAreaForMotionDetectBean.getList());
    }

    /**
     * Coordinates are fractions of the overlay size. Each corner moves only its own edges, so the
     * opposite corner stays fixed. With x 0.2, w 0.5, dragging corner ONE to x 0.1 gives w 0.6 and
     * x 0.1, so the right edge stays at 0.7. Width and height are not kept positive if a corner is
     * dragged past its opposite one.
     */
    private boolean moveVideoHide(float atx, float aty, SmartLinkAreaForVideoHideBean videoHideBean) {
        float sxz = atx / getViewDataBinding().play.getRectView().getWidth();
        float syz = aty / getViewDataBinding().play.getRectView().getHeight();

        if (downPorint == DownPorint.PORINT_ONE) {
            videoHideBean.setW((videoHideBean.getW() + (videoHideBean.getX() - sxz)));
            videoHideBean.setH((videoHideBean.getH() + (videoHideBean.getY() - syz)));

            videoHideBean.setX(sxz);
            videoHideBean.setY(syz);
        } else if (downPorint == DownPorint.PORINT_TWO) {
            // Corner TWO moves the right edge to the finger: with x 0.2 and w 0.5, a finger at 0.8
            // gives w 0.5 + (0.8 - 0.7) = 0.6. The top edge moves as with corner ONE.
            videoHideBean.setW((videoHideBean.getW() + (sxz - (videoHideBean.getX() + videoHideBean.getW()))));
            videoHideBean.setH((videoHideBean.getH() + (videoHideBean.getY() - syz)));
            videoHideBean.setY(syz);
        } else if (downPorint == DownPorint.PORINT_THREE) {
            videoHideBean.setW((videoHideBean.getW() + (sxz - (videoHideBean.getX() + videoHideBean.getW()))));
            videoHideBean.setH((videoHideBean.getH() + (syz - (videoHideBean.getY() + videoHideBean.getH()))));

        } else if (downPorint == DownPorint.PORINT_FOUR) {
            videoHideBean.setW((videoHideBean.getW() + (videoHideBean.getX() - sxz)));
            videoHideBean.setH((videoHideBean.getH() + (syz - (videoHideBean.getY() + videoHideBean.getH()))));
            videoHideBean.setX(sxz);
        } else {
            // Null or polygon-only handles leave the rectangle unchanged and skip the redraw.
            return false;
        }
        return true;
    }

    /**
     * Same corner arithmetic as moveVideoHide, applied to one area of the person-detect bean
     * instead of the single video-hide rectangle.
     */
    private boolean movePersonDetect(float atx, float aty, SmartLinkAreaForPersonDetectBean.Area area) {
        float sxz = atx / getViewDataBinding().play.getRectView().getWidth();
        float syz = aty / getViewDataBinding().play.getRectView().getHeight();

        if (downPorint == DownPorint.PORINT_ONE) {
            area.setW((area.getW() + (area.getX() - sxz)));
            area.setH((area.getH() + (area.getY() - syz)));

            area.setX(sxz);
            area.setY(syz);
        } else if (downPorint == DownPorint.PORINT_TWO) {
            area.setW((area.getW() + (sxz - (area.getX() + area.getW()))));
            area.setH((area.getH() + (area.getY() - syz)));
            area.setY(syz);
        } else if (downPorint == DownPorint.PORINT_THREE) {
            area.setW((area.getW() + (sxz - (area.getX() + area.getW()))));
            area.setH((area.getH() + (syz - (area.getY() + area.getH()))));
        } else if (downPorint == DownPorint.PORINT_FOUR) {
            area.setW((area.getW() + (area.getX() - sxz)));
            area.setH((area.getH() + (syz - (area.getY() + area.getH()))));
            area.setX(sxz);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Replaces the grabbed endpoint of the selected line with the finger position in fractions of
     * the view. It then passes the line number and the overlay's pixel size to resetB before the
     * redraw. The point lists are changed in place, so the bean sees the change without a setter.
     */
    private boolean moveLinePorint(float atx, float aty, SmartLinkAreaForTraverseDetectBean smartLinkAreaForTraverseDetectBean) {
        float sxz = atx / getViewDataBinding().play.getRectView().getWidth();
        float syz = aty / getViewDataBinding().play.getRectView().getHeight();
        SmartLinkAreaForTraverseDetectBean.DetectLine detectLineForSN = smartLinkAreaForTraverseDetectBean.getDetectLineForSN(name.get());
        if (detectLineForSN != null) {
            List<List<Float>> point = detectLineForSN.getPoint();
            List<Float> porintFloat;
            if (downPorint == DownPorint.PORINT_ONE) {
                porintFloat = point.get(0);
            } else if (downPorint == DownPorint.PORINT_TWO) {
                porintFloat = point.get(1);
            } else {
                return false;
            }
            porintFloat.set(0, sxz);
            porintFloat.set(1, syz);
            mSmartLinkAreaForTraverseDetectBean.resetB(name.get(), getViewDataBinding().play.getRectView().getWidth(), getViewDataBinding().play.getRectView().getHeight());
            return true;
        } else {
            return false;
        }
    }


    /**
     * Moves one vertex of the selected polygon to the finger position in view fractions. The
     * vertex index comes from the handle, so the handle must index a point that exists; a handle
     * past the point count throws, and the touch listener swallows it.
     */
    private boolean movePorint(float atx, float aty, SmartLinkAreaBean detectAreaForSN) {
        float sxz = atx / getViewDataBinding().play.getRectView().getWidth();
        float syz = aty / getViewDataBinding().play.getRectView().getHeight();

        SmartLinkDetectAreaBean smartLinkDetectAreaBean = detectAreaForSN.getDetectAreaForSN(name.get());
        if (smartLinkDetectAreaBean != null) {
            List<Float> porintFloat;
            if (downPorint == DownPorint.PORINT_ONE) {
                porintFloat = smartLinkDetectAreaBean.getPoint().get(0);
            } else if (downPorint == DownPorint.PORINT_TWO) {
                porintFloat = smartLinkDetectAreaBean.getPoint().get(1);
            } else if (downPorint == DownPorint.PORINT_THREE) {
                porintFloat = smartLinkDetectAreaBean.getPoint().get(2);
            } else if (downPorint == DownPorint.PORINT_FOUR) {
                porintFloat = smartLinkDetectAreaBean.getPoint().get(3);
            } else if (downPorint == DownPorint.PORINT_FIVE) {
                porintFloat = smartLinkDetectAreaBean.getPoint().get(4);
            } else if (downPorint == DownPorint.PORINT_SIX) {
                porintFloat = smartLinkDetectAreaBean.getPoint().get(5);
            } else {
                return false;
            }
            porintFloat.set(0, sxz);
            porintFloat.set(1, syz);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断手指按下的坐标
     * 是否靠近矩形的某个角
     */
    private DownPorint getXYWHDownPorint(SmartLinkAreaForVideoHideBean videoHideBean, float dowX, float dowY) {
        float sxz = dowX / getViewDataBinding().play.getRectView().getWidth();
        float syz = dowY / getViewDataBinding().play.getRectView().getHeight();
        DownPorint porint = null;
        if (Math.abs(videoHideBean.getX() - sxz) <= 0.05 && Math.abs(videoHideBean.getY() - syz) <= 0.05) {
            porint = DownPorint.PORINT_ONE;
        } else if (Math.abs((videoHideBean.getX() + videoHideBean.getW()) - sxz) <= 0.05 && Math.abs(videoHideBean.getY() - syz) <= 0.05) {
            porint = DownPorint.PORINT_TWO;
        } else if (Math.abs((videoHideBean.getX() + videoHideBean.getW()) - sxz) <= 0.05 && Math.abs((videoHideBean.getY() + videoHideBean.getH()) - syz) <= 0.05) {
            porint = DownPorint.PORINT_THREE;
        } else if (Math.abs(videoHideBean.getX() - sxz) <= 0.05 && Math.abs((videoHideBean.getY() + videoHideBean.getH()) - syz) <= 0.05) {
            porint = DownPorint.PORINT_FOUR;
        }
        return porint;
    }

    /**
     * Same corner test as the video-hide overload, for one person-detect area.
     */
    private DownPorint getXYWHDownPorint(SmartLinkAreaForPersonDetectBean.Area detectAreaForSN, float dowX, float dowY) {
        float sxz = dowX / getViewDataBinding().play.getRectView().getWidth();
        float syz = dowY / getViewDataBinding().play.getRectView().getHeight();
        DownPorint porint = null;
        if (Math.abs(detectAreaForSN.getX() - sxz) <= 0.05 && Math.abs(detectAreaForSN.getY() - syz) <= 0.05) {
            porint = DownPorint.PORINT_ONE;
        } else if (Math.abs((detectAreaForSN.getX() + detectAreaForSN.getW()) - sxz) <= 0.05 && Math.abs(detectAreaForSN.getY() - syz) <= 0.05) {
            porint = DownPorint.PORINT_TWO;
        } else if (Math.abs((detectAreaForSN.getX() + detectAreaForSN.getW()) - sxz) <= 0.05 && Math.abs((detectAreaForSN.getY() + detectAreaForSN.getH()) - syz) <= 0.05) {
            porint = DownPorint.PORINT_THREE;
        } else if (Math.abs(detectAreaForSN.getX() - sxz) <= 0.05 && Math.abs((detectAreaForSN.getY() + detectAreaForSN.getH()) - syz) <= 0.05) {
            porint = DownPorint.PORINT_FOUR;
        }
        return porint;
    }

    /**
     * Every vertex is tested and the loop does not stop at a match, so when two vertices lie
     * within 0.05 of the touch, the one with the higher index is grabbed. Indices past 5 are never
     * mapped to a handle.
     */
    private DownPorint getPorintDownPorint(SmartLinkDetectAreaBean smartLinkDetectAreaBean, float dowX, float dowY) {
        float sxz = dowX / getViewDataBinding().play.getRectView().getWidth();
        float syz = dowY / getViewDataBinding().play.getRectView().getHeight();

        DownPorint porint = null;
        for (int i = 0; i < smartLinkDetectAreaBean.getPoint().size(); i++) {
            if (Math.abs(smartLinkDetectAreaBean.getPoint().get(i).get(0) - sxz) <= 0.05 && Math.abs(smartLinkDetectAreaBean.getPoint().get(i).get(1) - syz) <= 0.05) {
                switch (i) {
                    case 0:
                        porint = DownPorint.PORINT_ONE;
                        break;
                    case 1:
                        porint = DownPorint.PORINT_TWO;
                        break;
                    case 2:
                        porint = DownPorint.PORINT_THREE;
                        break;
                    case 3:
                        porint = DownPorint.PORINT_FOUR;
                        break;
                    case 4:
                        porint = DownPorint.PORINT_FIVE;
                        break;
                    case 5:
                        porint = DownPorint.PORINT_SIX;
                        break;
                }
            }
        }
        return porint;
    }

    /**
     * Only the first two points are tested, and the start point wins when both endpoints are
     * close; the line must already hold at least two points.
     */
    private DownPorint getLineDownPorint(SmartLinkAreaForTraverseDetectBean.DetectLine detectLine, float dowX, float dowY) {
        float sxz = dowX / getViewDataBinding().play.getRectView().getWidth();
        float syz = dowY / getViewDataBinding().play.getRectView().getHeight();

        DownPorint porint = null;
        if (Math.abs(detectLine.getPoint().get(0).get(0) - sxz) <= 0.05 && Math.abs(detectLine.getPoint().get(0).get(1) - syz) <= 0.05) {
            porint = DownPorint.PORINT_ONE;
        } else if (Math.abs(detectLine.getPoint().get(1).get(0) - sxz) <= 0.05 && Math.abs(detectLine.getPoint().get(1).get(1) - syz) <= 0.05) {
            porint = DownPorint.PORINT_TWO;
        }

        return porint;
    }

    /**
     * Back first closes whatever picker is shown in R.id.fl and reports the press as handled; only
     * with no picker open does it return false.
     */
    @Override
    public boolean onBackPressed() {
        Fragment fragment = getFragment(R.id.fl);
        if (fragment != null) {
            removeNoAnimFragment(fragment);
            return true;
        }
        return false;
    }

    /**
     * Stops and releases the player before the view goes away, and unregisters with the same TAG
     * used in init.
     */
    @Override
    public void onDestroyView() {
        if (simpleVideoPlayHelper != null) {
            simpleVideoPlayHelper.stop();
            simpleVideoPlayHelper.release();
        }
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public void onSingleClick(View view) {
        String title = "";
        switch (view.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.save:
                save();
                break;
            case R.id.regional_select:
                title = SmartLinkRegionalSetUtil.regionalName(type);
                creatStandardTypeSelectFragment(R.id.regional_select, title);
                break;
            case R.id.area_type:
                title = mActivity.getResources().getString(R.string.smart_string_areatype);
                creatStandardTypeSelectFragment(R.id.area_type, title);
                break;
            case R.id.clear:
                clear();
                break;
            case R.id.test_line_switch:
                // Nothing happens until the area payload has arrived.
                if (mSmartLinkAreaBean != null) {
                    SmartLinkDetectAreaBean detectAreaBean = mSmartLinkAreaBean.getDetectAreaForSN(name.get());
                    Integer detectLine = detectAreaBean.getDetectLine();
                    // Cycles the test-line index through 1 to the current vertex count: with a
                    // quadrilateral, 4 wraps to 1, while 2 becomes 3.
                    detectAreaBean.setDetectLine(detectLine + 1 <= areaType.get() ? detectLine + 1 : 1);
                    drawing(name.get());
                }
                break;
            case R.id.direction_switch:
                if (mSmartLinkAreaForTraverseDetectBean != null) {
                    SmartLinkAreaForTraverseDetectBean.DetectLine detectLineForSN = mSmartLinkAreaForTraverseDetectBean.getDetectLineForSN(name.get());
                    List<Float> pointA = detectLineForSN.getPointA();
                    // Direction can only be switched when point A exists and both its coordinates
                    // lie within 0 to 1; otherwise the user gets a toast and nothing changes.
                    if (pointA == null || pointA.get(0) > 1 || pointA.get(0) < 0 || pointA.get(1) > 1 || pointA.get(1) < 0) {
                        ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.can_not_switch_direction));
                        return;
                    }


                    // Point A's values are copied before A is overwritten with B, so the swap does
                    // not lose them. The values are written into the existing lists, so the bean
                    // sees the change.
                    float xgz[] = {pointA.get(0), pointA.get(1)};
                    List<Float> pointB = detectLineForSN.getPointB();
                    pointA.set(0, pointB.get(0));
                    pointA.set(1, pointB.get(1));
                    pointB.set(0, xgz[0]);
                    pointB.set(1, xgz[1]);
                    drawing(name.get());

                }

                break;
        }
    }

    /**
     * Builds the request with a fixed method, the alarm number from getAlarmType and the edited
     * bean's JSON under a key chosen by type, then passes it to the view model. For a type not
     * listed, only the first two fields are sent. Any exception, such as a bean that has not
     * arrived, is swallowed and nothing is sent.
     */
    private void save() {
        try {
            JSONObject alarmDataJson = new JSONObject();
            alarmDataJson.put("Method", 2);
            alarmDataJson.put("AlarmType", getAlarmType(type));
            String key = "";
            Object obj = null;
            if (type == DeviceSetFragmentHelp.BaseType.smart_persondetect) {
                key = "PersonDetect";
                obj = mSmartLinkAreaForPersonDetectBean.toJSONObject();
            } else if (type == DeviceSetFragmentHelp.BaseType.smart_videohide) {
                key = "VideoHide";
                obj = mSmartLinkAreaForVideoHideBean.toJSONObject();
            } else if (type == DeviceSetFragmentHelp.BaseType.smart_motiondetect) {
                key = "MotionDetect";
                obj = mSmartLinkAreaForMotionDetectBean.toJSONObject();
            } else if (type == DeviceSetFragmentHelp.BaseType.smart_regionalinvasion) {
                key = "RegionalInvasion";
                obj = mSmartLinkAreaBean.toJSONObject();
            } else if (type == DeviceSetFragmentHelp.BaseType.smart_personstaying) {
                key = "PersonStaying";
                obj = mSmartLinkAreaBean.toJSONObject();
            } else if (type == DeviceSetFragmentHelp.BaseType.smart_detectabsent) {
                key = "PersonAbsent";
                obj = mSmartLinkAreaBean.toJSONObject();
            } else if (type == DeviceSetFragmentHelp.BaseType.smart_parkingviolation) {
                key = "ParkingViolation";
                obj = mSmartLinkAreaBean.toJSONObject();
            } else if (type == DeviceSetFragmentHelp.BaseType.smart_retrograde) {
                key = "VehicleRetrograde";
                obj = mSmartLinkAreaBean.toJSONObject();
            } else if (type == DeviceSetFragmentHelp.BaseType.smart_detectwire) {
                key = "TraverseDetect";
                obj = mSmartLinkAreaForTraverseDetectBean.toJSONObject();
            }
            if (obj != null) {

                alarmDataJson.put(key, obj);
            }
            baseViewModel.setSave(infoBean, alarmDataJson);
        } catch (Exception e) {
        }

    }

    /**
     * Maps each editing type to its alarm number: for example, smart_detectwire gives 4 and
     * smart_persondetect gives 9. Motion detection and any unlisted type fall through to 1.
     */
    public int getAlarmType(DeviceSetFragmentHelp.BaseType type) {
        int alarmType = 1;
        if (type == DeviceSetFragmentHelp.BaseType.smart_videohide) {
            alarmType = 2;
        } else if (type == DeviceSetFragmentHelp.BaseType.smart_regionalinvasion) {
            alarmType = 3;
        } else if (type == DeviceSetFragmentHelp.BaseType.smart_detectwire) {
            alarmType = 4;
        } else if (type == DeviceSetFragmentHelp.BaseType.smart_personstaying) {
            alarmType = 5;
        } else if (type == DeviceSetFragmentHelp.BaseType.smart_detectabsent) {
            alarmType = 6;
        } else if (type == DeviceSetFragmentHelp.BaseType.smart_parkingviolation) {
            alarmType = 7;
        } else if (type == DeviceSetFragmentHelp.BaseType.smart_retrograde) {
            alarmType = 8;
        } else if (type == DeviceSetFragmentHelp.BaseType.smart_persondetect) {
            alarmType = 9;
        }
        return alarmType;
    }

    @Override
    public void onFastClick(View view) {

    }

    /**
     * Region choices carry their label, which is parsed back into the area number, so "3" selects
     * area 3. Shape choices carry a list index, and adding 3 turns it into a vertex count.
     */
    @Override
    public void typeSelectResult(int viewId, int i, String s) {
        if (viewId == R.id.regional_select) {
            setName(Integer.parseInt(s));
            if (type == DeviceSetFragmentHelp.BaseType.smart_regionalinvasion || type == DeviceSetFragmentHelp.BaseType.smart_personstaying || type == DeviceSetFragmentHelp.BaseType.smart_detectabsent || type == DeviceSetFragmentHelp.BaseType.smart_parkingviolation || type == DeviceSetFragmentHelp.BaseType.smart_retrograde || type == DeviceSetFragmentHelp.BaseType.smart_detectwire) {
                drawing(name.get());
            }
        }
        else if (viewId == R.id.area_type) {
            setAreaType(i + 3);
            if (type == DeviceSetFragmentHelp.BaseType.smart_regionalinvasion || type == DeviceSetFragmentHelp.BaseType.smart_personstaying || type == DeviceSetFragmentHelp.BaseType.smart_detectabsent || type == DeviceSetFragmentHelp.BaseType.smart_parkingviolation || type == DeviceSetFragmentHelp.BaseType.smart_retrograde) {
                // Changing the shape rebuilds the selected polygon with the new vertex count
                // through clear, so its previous points are discarded before the redraw.
                mSmartLinkAreaBean.clear(name.get(), type, areaType.get());
                LinkedList<LineBean> lineBeans = SmartDrawHelp.drawPorint(mSmartLinkAreaBean.getDetectAreaForSN(name.get()), getViewDataBinding().play.getRectView().getWidth(), getViewDataBinding().play.getRectView().getHeight());
                drawReset(lineBeans);
            }
        }
    }

    /**
     * Resets the edited region for this type and redraws it. The polygon and line branches reset
     * only the selected area or line; motion, video-hide and person-detect call clear() on the
     * whole bean. Any exception leaves the overlay as it was.
     */
    private void clear() {
        try {
            LinkedList<LineBean> lineBeans = null;
            if (type == DeviceSetFragmentHelp.BaseType.smart_motiondetect) {
                mSmartLinkAreaForMotionDetectBean.clear();
                lineBeans = SmartDrawHelp.drawMotiondetect(mSmartLinkAreaForMotionDetectBean.getList());
            } else if (type == DeviceSetFragmentHelp.BaseType.smart_videohide) {
                mSmartLinkAreaForVideoHideBean.clear();
                lineBeans = SmartDrawHelp.drawRectangleXYWH(mSmartLinkAreaForVideoHideBean.getX(), mSmartLinkAreaForVideoHideBean.getY(), mSmartLinkAreaForVideoHideBean.getW(), mSmartLinkAreaForVideoHideBean.getH());
            } else if (type == DeviceSetFragmentHelp.BaseType.smart_persondetect) {
                mSmartLinkAreaForPersonDetectBean.clear();
                SmartLinkAreaForPersonDetectBean.Area detectArea = mSmartLinkAreaForPersonDetectBean.getDetectAreaForSN(name.get());
                if (detectArea == null) return;
                lineBeans = SmartDrawHelp.drawRectangleXYWH(detectArea.getX(), detectArea.getY(), detectArea.getW(), detectArea.getH());
            } else if (type == DeviceSetFragmentHelp.BaseType.smart_regionalinvasion || type == DeviceSetFragmentHelp.BaseType.smart_personstaying || type == DeviceSetFragmentHelp.BaseType.smart_detectabsent || type == DeviceSetFragmentHelp.BaseType.smart_parkingviolation || type == DeviceSetFragmentHelp.BaseType.smart_retrograde) {
                mSmartLinkAreaBean.clear(name.get(), type, areaType.get());
                lineBeans = SmartDrawHelp.drawPorint(mSmartLinkAreaBean.getDetectAreaForSN(name.get()), getViewDataBinding().play.getRectView().getWidth(), getViewDataBinding().play.getRectView().getHeight());
            } else if (type == DeviceSetFragmentHelp.BaseType.smart_detectwire) {
                mSmartLinkAreaForTraverseDetectBean.clear(name.get());
                lineBeans = SmartDrawHelp.drawDetectwire(mSmartLinkAreaForTraverseDetectBean.getDetectLineForSN(name.get()), getViewDataBinding().play.getRectView().getWidth(), getViewDataBinding().play.getRectView().getHeight());

            } else {
                return;
            }
            drawReset(lineBeans);
        } catch (Exception e) {
        }


    }

    /**
     * notifyChange forces bound views to refresh even when set received the same value.
     */
    public void setName(Integer ns) {
        name.set(ns);
        name.notifyChange();
    }

    /**
     * Same forced notification as setName, for the vertex count that the shape selector shows.
     */
    public void setAreaType(Integer ns) {
        areaType.set(ns);
        areaType.notifyChange();
    }


    /**
     * 绘制指定编号的区域
     *
     * @param forSN 区域编号
     */
    private void drawing(int forSN) {
        LinkedList<LineBean> lineBeans = null;
        if (type == DeviceSetFragmentHelp.BaseType.smart_motiondetect) {
            lineBeans = SmartDrawHelp.drawMotiondetect(mSmartLinkAreaForMotionDetectBean.getList());
        } else if (type == DeviceSetFragmentHelp.BaseType.smart_videohide) {
            lineBeans = SmartDrawHelp.drawRectangleXYWH(mSmartLinkAreaForVideoHideBean.getX(), mSmartLinkAreaForVideoHideBean.getY(), mSmartLinkAreaForVideoHideBean.getW(), mSmartLinkAreaForVideoHideBean.getH());
        } else if (type == DeviceSetFragmentHelp.BaseType.smart_persondetect) {
            // An empty person-detect list gets a default area first, so the lookup by number has
            // an entry to find.
            if (mSmartLinkAreaForPersonDetectBean.getDetectAreaBean() == null || mSmartLinkAreaForPersonDetectBean.getDetectAreaBean().size() <= 0) {
                mSmartLinkAreaForPersonDetectBean.creatDetectAreaBean();
            }
            SmartLinkAreaForPersonDetectBean.Area detectAreaForSN = mSmartLinkAreaForPersonDetectBean.getDetectAreaForSN(forSN);
            lineBeans = SmartDrawHelp.drawRectangleXYWH(detectAreaForSN.getX(), detectAreaForSN.getY(), detectAreaForSN.getW(), detectAreaForSN.getH());
        } else if (type == DeviceSetFragmentHelp.BaseType.smart_regionalinvasion || type == DeviceSetFragmentHelp.BaseType.smart_personstaying || type == DeviceSetFragmentHelp.BaseType.smart_detectabsent || type == DeviceSetFragmentHelp.BaseType.smart_parkingviolation || type == DeviceSetFragmentHelp.BaseType.smart_retrograde) {
            // Polygons are scaled to the overlay's pixel size because the stored points are
            // fractions of the view.
            lineBeans = SmartDrawHelp.drawPorint(mSmartLinkAreaBean.getDetectAreaForSN(forSN), getViewDataBinding().play.getRectView().getWidth(), getViewDataBinding().play.getRectView().getHeight());
        } else if (type == DeviceSetFragmentHelp.BaseType.smart_detectwire) {
            lineBeans = SmartDrawHelp.drawDetectwire(mSmartLinkAreaForTraverseDetectBean.getDetectLineForSN(forSN), getViewDataBinding().play.getRectView().getWidth(), getViewDataBinding().play.getRectView().getHeight());
        } else {
            return;
        }
        drawReset(lineBeans);
    }

    /**
     * Replaces everything the overlay draws with this list and asks it to render again; each
     * caller passes the full drawing, not a change.
     */
    private void drawReset(LinkedList<LineBean> lineBeans) {
        getViewDataBinding().play.getRectView().setDrawData(lineBeans);
        getViewDataBinding().play.getRectView().requestRender();
    }

    /**
     * Must be called before the fragment's init runs, since init reads both values to bind the
     * layout, start video and request the area.
     */
    public void setData(DeviceInfoBean infoBean, DeviceSetFragmentHelp.BaseType type) {
        this.type = type;
        this.infoBean = infoBean;
    }
}
