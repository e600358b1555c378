/*
 * A row widget with a title, an optional top divider, and a right-hand area that shows a spinner,
 * text, or text with a button. The constructor reads the XML attributes first and inflates the
 * layout after that, so initViews can apply the stored showTopLine, title and type. The type then
 * decides which right-hand views are visible and the text color. Button taps go to a single
 * listener, which receives this ItemView.
 */
package com.aliyun.aiot.lv.netdetect.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.aliyun.aiot.lv.netdetect.R;

public class ItemView extends FrameLayout {

    private int topLineMarginLeft;
    private boolean showTopLine = false;
    private String title;
    private String btnInfo;

    private TextView infoTv;
    private Button infoBt;
    private View topLine;
    private TextView titleTv;
    private ProgressBar infoPb;

    private View.OnClickListener btnClickListener;

    private int type;

    public ItemView(@NonNull Context context) {
        this(context, null);
    }

    public ItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.lv_item_view, this);
        topLine = findViewById(R.id.line_top_v);
        titleTv = findViewById(R.id.title_tv);
        infoTv = findViewById(R.id.info_tv);
        infoBt = findViewById(R.id.info_bt);
        infoPb = findViewById(R.id.info_pb);

        // The listener gets the ItemView rather than the Button, so one shared listener can tell
        // rows apart by the view it is passed.
        infoBt.setOnClickListener(this::onBtnClick);

        setShowTopLine(showTopLine);
        setTitle(title);
        setType(type);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ItemView, defStyleAttr, 0);
        showTopLine = a.getBoolean(R.styleable.ItemView_item_show_top_line, false);
        // getDimension returns pixels as a float; the cast drops the fraction, and 0 means no
        // custom left margin.
        topLineMarginLeft = (int) a.getDimension(R.styleable.ItemView_item_top_line_margin_left, 0);
        title = a.getString(R.styleable.ItemView_item_title);
        btnInfo = a.getString(R.styleable.ItemView_item_btn_info);
        // Without the attribute the type is 0, so the row starts with the spinner shown.
        type = a.getInt(R.styleable.ItemView_item_type, 0);
    }

    private void onBtnClick(View view) {
        if (btnClickListener != null) {
            btnClickListener.onClick(this);
        }
    }

    /**
     * Hidden views use GONE, so they free their space; null views and views already in the target
     * state are left as they are.
     */
    private void setViewsVisible(boolean visible, View... views) {
        if (views != null && views.length > 0) {
            for (View v : views) {
                if (v != null) {
                    int targetVisible = visible ? View.VISIBLE : View.GONE;
                    if (v.getVisibility() != targetVisible) {
                        v.setVisibility(targetVisible);
                    }
                }
            }
        }
    }

    public String getInfo() {
        return infoTv != null ? infoTv.getText().toString() : null;
    }

    public String getTitle() {
        return titleTv != null ? titleTv.getText().toString() : null;
    }

    public void showLoading() {
        setViewsVisible(true, infoPb);
        setViewsVisible(false, infoTv, infoBt);
    }

    /**
     * Only sets the text; visibility follows the current type, so under type 0 the text stays
     * hidden.
     */
    public void setInfo(CharSequence info) {
        infoTv.setText(info);
    }

    public void setInfoAndBtnInfo(String info, String btInfo) {
        infoTv.setText(info);
        infoBt.setText(btInfo);
    }

    public void setBtnClickListener(View.OnClickListener listener) {
        this.btnClickListener = listener;
    }

    public void setBtnInfo(String info) {
        if (infoBt != null) infoBt.setText(info);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through the view's context.
     */
    public void setInfoTvColor(@ColorRes int color) {
        if (infoTv != null) {
            infoTv.setTextColor(ContextCompat.getColor(getContext(), color));
        }
    }

    /**
     * The left margin is written into the divider's existing layout params only when the attribute
     * was non-zero; the divider is then shown or removed.
     */
    public void setShowTopLine(boolean showLine) {
        showTopLine = showLine;
        if (topLineMarginLeft != 0) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) topLine.getLayoutParams();
            params.setMargins(topLineMarginLeft, 0, 0, 0);
        }
        setViewsVisible(showLine, topLine);
    }

    public void setTitle(int titleId) {
        titleTv.setText(getContext().getText(titleId));
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    /**
     * Unknown values are stored but change no visibility. Types 1 and 3 show only the text, in
     * gray or red. Type 2 also shows the button and, when XML gave button text, puts that text
     * back, which replaces any text set earlier by setBtnInfo.
     */
    public void setType(int type) {
        // 0:loading, 1:text, 2:button, 3:红色text
        this.type = type;
        if (0 == type) {
            showLoading();
        } else if (1 == type) {
            setViewsVisible(true, infoTv);
            setViewsVisible(false, infoPb, infoBt);
            setInfoTvColor(R.color.gray);
        } else if (2 == type) {
            setViewsVisible(true, infoTv, infoBt);
            setViewsVisible(false, infoPb);
            setInfoTvColor(R.color.gray);
            if (!TextUtils.isEmpty(btnInfo)) {
                setBtnInfo(btnInfo);
            }
        } else if (3 == type) {
            setViewsVisible(true, infoTv);
            setViewsVisible(false, infoPb, infoBt);
            setInfoTvColor(R.color.item_warm_red);
        }
    }
}
