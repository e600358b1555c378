/*
 * A ConstraintLayout that inflates icon_text_layout into itself, binds the text and icon child
 * views with ButterKnife, and exposes setters for them. The constructors all route through init,
 * which stores the context later used to resolve string and dimension resources. setText and
 * setIcon ignore a resource id of 0, and every setter skips a null child view.
 */
package com.galrafen.yun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrafen.yun.R;

public class IconTextView extends ConstraintLayout {

    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.icon)
    ImageView icon;

    Context context;

    public IconTextView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public IconTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IconTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflating with this as the root attaches the layout's views directly to this view, so
        // binding against the result finds R.id.text and R.id.icon.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.icon_text_layout, this));
    }

    public String getText() {
        return text.getText().toString();
    }

    public void setText(int resId) {
        if (resId != 0 && text != null) {
            text.setText(context.getResources().getString(resId));
        }
    }

    /**
     * Takes a dimension resource id, not a size; the pixel value is applied in pixels.
     */
    public void setTextSize(int textSize) {
        if (text != null) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(textSize));
        }
    }

    /**
     * The drawable is set as the view background, not as its image source.
     */
    public void setIcon(int resId) {
        if (resId != 0 && icon != null) {
            icon.setBackgroundResource(resId);
        }
    }

    public void setIcon(int resId, int textResId) {
        setIcon(resId);
        setText(textResId);
    }
}
