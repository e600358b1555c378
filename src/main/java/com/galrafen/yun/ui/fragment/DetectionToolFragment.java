/*
 * Shows a tools screen with three parts: a switch that turns log collection on and off, a layout
 * that opens AllDetectActivity, and handling for a QR scan result delivered through handleMessage.
 * The switch state lives in the LogCatCollectUtil singleton. initCreat paints the switch from it,
 * and onSingleClick flips it, asking the hosting MainAcitivty for storage permission before
 * turning it on. DeviceQrUtil2 classifies each scan. Device, user and share codes only produce a
 * toast, while a password-query code is read as JSON into FindDevPwd and then either shown in a
 * popup or sent through the presenter's findDevicePsw.
 */
package com.galrafen.yun.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aliyun.aiot.lv.netdetect.ui.AllDetectActivity;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.google.gson.Gson;
import com.galrafen.yun.R;
import com.galrafen.yun.bean.FindDevPwd;
import com.galrafen.yun.other.SeeApplication;
import com.galrafen.yun.presenter.PersonalCenterPersenter;
import com.galrafen.yun.ui.activity.MainAcitivty;
import com.galrafen.yun.ui.base.BasePresenterFragment;
import com.galrafen.yun.ui.dialog.StandardDialogFragment;
import com.galrafen.yun.util.AndroidDes3Util;
import com.galrafen.yun.util.DeviceQrUtil2;
import com.galrafen.yun.util.LogCatCollectUtil;
import com.galrafen.yun.util.ScreenUtil;
import com.galrafen.yun.util.ToastUtils;
import com.galrafen.yun.util.Utils;
import com.galrafen.yun.other.IntegerConstantResource;
import com.galrafen.yun.ui.activity.ScanCodeActivity;

public class DetectionToolFragment extends BasePresenterFragment<PersonalCenterPersenter> implements View.OnClickListener {

    public static final String TAG = "DetectionToolFragment";
    @BindView(R.id.tool_back)
    ImageView toolBack;
    @BindView(R.id.line)
    View mLineView;
    @BindView(R.id.select)
    ImageView select;
    @BindView(R.id.tool_find_dev_psw_ly)
    LinearLayout toolFindDevPswLy;
    @BindView(R.id.tool_save)
    TextView toolSave;

    /**
     * Holds the popup most recently built by initTextWindow. It is replaced, not reused, for each
     * model 1 password code, and stays null until the first one.
     */
    PopupWindow mTextWindow;

    /**
     * The flag is read from the LogCatCollectUtil singleton on each call rather than cached, so
     * the switch image follows the shared state.
     */
    private boolean getLogcatFlag(){
        return LogCatCollectUtil.getInstance().getLogcatFlag();
    }

    private void setLogcatFlag(Boolean fg){
        LogCatCollectUtil.getInstance().setLogcatFlag(fg);
    }

    /**
     * Shows a StandardDialogFragment with the given text and view id, calls hideCanle on it, and
     * shows it on the child fragment manager under a fixed tag.
     */
    private void creatDialog(int id, String content) {
        StandardDialogFragment standardDialogFragment = new StandardDialogFragment<>();
        standardDialogFragment.initContent(content, id, true);
        standardDialogFragment.hideCanle();
        standardDialogFragment.show(getChildManager(), "StandardDialogFragment");
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public PersonalCenterPersenter creatPersenter() {
        return new PersonalCenterPersenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.detection_tool_layout;
    }

    /**
     * Sets this fragment as the click listener for the back icon, the tool_find_dev_psw_ly layout
     * and the switch. It also picks the switch image from the current log flag, so a reopened
     * screen shows the stored state.
     */
    @Override
    public void initCreat() {
        toolBack.setOnClickListener(this);
        toolFindDevPswLy.setOnClickListener(this);
        if (getLogcatFlag())
            select.setBackgroundResource(R.mipmap.switch_open);
        else
            select.setBackgroundResource(R.mipmap.switch_close);
        select.setOnClickListener(this);
    }

    /**
     * Only messages whose what equals REQ_QR_CODE_FORM_TOOL are handled. For those, msg.obj must
     * be an Intent whose extras carry the scanned text under ScanCodeActivity.SCAN_RESULT. The
     * method returns false in every case.
     */
    @Override
    public boolean handleMessage(Message msg) {
        // QR scan result
        if (msg.what == IntegerConstantResource.REQ_QR_CODE_FORM_TOOL) {
            Bundle bundle = ((Intent) msg.obj).getExtras();
            String result = bundle.getString(ScanCodeActivity.SCAN_RESULT);
            DeviceQrUtil2.QRType qrType = DeviceQrUtil2.parseQRtype(result);
            FindDevPwd devPwd = null;
            // Every listed device and serial-number type falls through to the same toast. Only
            // QUERY_DEVICE_PASSWORD carries data this screen uses.
            switch (qrType) {
                case DEVICE_NO_ACTIVATED_QR:
                case DEVICE_ACTIVATED_QR_IOT:
                case DEVICE_ACTIVATED_QR:
                case SERIAL_NUMBER_HAS_PK_DN:
                case SERIAL_NUMBER_ERROR_HAS_PK_DN:
                case SERIAL_NUMBER_ERROR:
                case DEVICE_SERIAL_NUMBER_QR_HAS_TAG:
                case DEVICE_SERIAL_NUMBER_QR:
                    // 设备二维码
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.qr_code_device_qr_code), 5000);
                    break;
                case QUERY_DEVICE_PASSWORD:
                    //查询密码json串
                    try {
                        // Parsing, decoding and the number conversion below all sit inside one
                        // try. A malformed JSON string or a non-numeric test_self therefore ends
                        // in the parse_qr_error toast instead of a crash.
                        if(!TextUtils.isEmpty(result)){
                            Gson gson = new Gson();
                            devPwd = gson.fromJson(result, FindDevPwd.class);
                            if (devPwd != null) {
                                String pwd = "";
                                // An empty temp_password leaves pwd as the empty string, which is
                                // then shown or encoded as is.
                                if (!TextUtils.isEmpty(devPwd.getTemp_password())) {
                                    pwd = Utils.decodePwd(devPwd.getTemp_password());
                                }
                                // A missing model counts as 0, so only an explicit 1 shows the
                                // password. Every other value, including null, goes to the
                                // find-password request path.
                                int model = devPwd.getModel() != null ? devPwd.getModel() : 0;
                                if (model == 1){
                                    //标识直接显示临时密码
                                    if (mTextWindow != null) {
                                        mTextWindow.dismiss();
                                    }
                                    // The first text view is left empty and the decoded password
                                    // goes in the second. The window is anchored on toolBack,
                                    // which must be attached for showTextWindow to display it.
                                    initTextWindow(AApplication.getInstance(), "", pwd);
                                    if (!mTextWindow.isShowing()) {
                                        showTextWindow(toolBack);
                                    }else {
                                        mTextWindow.dismiss();
                                    }
                                } else {
                                    String phone;
                                    // The phone number is used as given, while the email is passed
                                    // through Utils.decodePwd like the password.
                                    if (!TextUtils.isEmpty(devPwd.getPhone())) {
                                        phone = devPwd.getPhone();
                                    } else {
                                        phone = "";
                                    }
                                    String email;
                                    if (!TextUtils.isEmpty(devPwd.getEmail())) {
                                        email = Utils.decodePwd(devPwd.getEmail());
                                    } else {
                                        email = "";
                                    }
                                    // With neither a phone nor an email, the request is skipped
                                    // and a toast asks for an email.
                                    if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(email)) {
                                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), getString(R.string.tool_please_input_email));
                                    } else {
                                        // test_self defaults to "1". For example, a code with no
                                        // test_self field sends usetype 1, while "0" sends 0.
                                        String test_self = "1";
                                        if (!TextUtils.isEmpty(devPwd.getTest_self())){
                                            test_self = devPwd.getTest_self();
                                        }
                                        // The decoded password is re-encoded with
                                        // AndroidDes3Util.encode2 before it is sent. The null
                                        // check skips the request when no presenter is set.
                                        String mNewPassword = AndroidDes3Util.encode2(pwd);
                                        int usetype = Integer.valueOf(test_self);
                                        if (mPersenter != null) {
                                            mPersenter.findDevicePsw(email, phone, usetype, mNewPassword);
                                        }
                                    }
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.getToastUtils().showToast(AApplication.getInstance(), SeeApplication.getResourcesContext().getResources().getString(R.string.parse_qr_error));
                    }
                    break;
                case USER_INFO_QR:
                    //用户二维码
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.qr_code_user_qr_code), 5000);
                    break;
                case SHARE_QR:
                    //分享二维码
                    ToastUtils.getToastUtils().showToast(mActivity, mActivity.getResources().getString(R.string.qr_code_sharing_device), 5000);
                    break;
                // Unknown codes get the parse error toast, without the 5000 argument used by the
                // other types.
                case DO_NOT_KNOW_QR:
                    ToastUtils.getToastUtils().showToast(this.mActivity, this.mActivity.getResources().getString(R.string.parse_qr_error));
                    break;
            }
        }

        return false;
    }

    /**
     * tv_1 and tv_2 fill the two text views. The context only sizes the window; the inflater comes
     * from the application. Example: if the two ScreenUtil calls return 1920 and 1080, the popup
     * is 1080*3/4 = 810 px wide and 1920*7/24 = 560 px tall, and integer division drops any
     * remainder.
     */
    public void initTextWindow(Context context, String tv_1, String tv_2) {
        LayoutInflater namePanelFactory = (LayoutInflater) AApplication.getInstance().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View conentView = namePanelFactory.inflate(R.layout.pup_showinfo, null);
        int h = ScreenUtil.getSrceenHeightv2(context) * 7 / 24;
        int w = ScreenUtil.getSrceenWidth(context) * 3 / 4;
        mTextWindow = new PopupWindow(conentView, w, h);
        // Focusable plus outside-touchable lets a tap outside close the popup. Tapping the
        // pup_showinfo_rl layout inside it also dismisses it.
        mTextWindow.setFocusable(true);
        mTextWindow.setOutsideTouchable(true);
        TextView tv1 = (TextView) conentView.findViewById(R.id.pup_showinfo_tv1);
        TextView tv2 = (TextView) conentView.findViewById(R.id.pup_showinfo_tv2);
        tv1.setText(tv_1);
        tv2.setText(tv_2);
        RelativeLayout rl = (RelativeLayout) conentView.findViewById(R.id.pup_showinfo_rl);
        rl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mTextWindow.dismiss();
            }
        });

    }

    /**
     * This override and onDestroyView below only delegate to the base class.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * onFastClick does nothing on this screen; all click handling is in onSingleClick.
     */
    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.tool_back:
                // flagLeftClick decides whether the back tap is consumed. Only when it returns
                // false does the activity's back handling run.
                if (!flagLeftClick()) {
                    mActivity.onBackPressed();
                }
                break;

            case R.id.select:
                // Turning the flag off needs no permission: the flag is cleared, hideLogcat is
                // called on the host, and the image switches to closed.
                if(getLogcatFlag()){
                    setLogcatFlag(false);

                    ((MainAcitivty)mActivity).hideLogcat();
                    select.setBackgroundResource(R.mipmap.switch_close);
                }else {
                    // Turning the flag on requires both storage permissions through the host's
                    // checkAppPermission. If that returns false, nothing changes and the switch
                    // stays closed. The cast assumes the host is MainAcitivty.
                    boolean hasPermission = ((MainAcitivty)mActivity).checkAppPermission(true,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (hasPermission){

                        setLogcatFlag(true);
                        select.setBackgroundResource(R.mipmap.switch_open);
                        // The dialog gets this view's id and the logcat_start_when_reset text, and
                        // is shown after the flag is already stored.
                        creatDialog(v.getId(),
                                SeeApplication.getResourcesContext().getResources()
                                        .getString(R.string.logcat_start_when_reset));

                    }
                }
                break;
            case R.id.tool_find_dev_psw_ly:
                // Starts AllDetectActivity from the host activity with an explicit intent and no
                // extras.
                Intent intent = new Intent();
                intent.setClass(mActivity, AllDetectActivity.class);
                mActivity.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * initTextWindow must have run first, because mTextWindow is used here without a null check.
     * The popup is shown centred only when the anchor exists and is attached, since the window
     * manager refuses to show a popup against a view with no window token.
     */
    public void showTextWindow(View v) {
        if (null != v && v.isAttachedToWindow())
            mTextWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }


}
