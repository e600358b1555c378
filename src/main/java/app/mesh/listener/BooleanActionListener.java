/*
 * Implements a Boolean action listener whose success and failure callbacks do nothing; it only
 * keeps the owner passed to the constructor.
 */
package app.mesh.listener;

import com.alibaba.ailabs.iot.mesh.callback.IActionListener;

/**
 * 不做任何处理的布尔结果监听器
 */
public class BooleanActionListener implements IActionListener<Boolean> {

    public final ActionListenerOwner owner;

    public BooleanActionListener(ActionListenerOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Boolean data) {
    }

    @Override
    public void onFailure(int code, String message) {
    }


}
