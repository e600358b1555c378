/*
 * Carries one PTZ control request: user id, channel, device command number, speed and a stop flag.
 * The constructor sets all five values, and cmdTransform can then rewrite command or stop from an
 * app-level constant.
 */
package com.i8h.ipconnection.bean;
import com.galrafen.yun.other.IntegerConstantResource;

public class I8HPtzControlBean {
    private int channel;
    private int command;
    private int speed;
    private int stop;
    private long userId;

    /**
     * The parameter order is userId, channel, command, stop, speed, which differs from the field
     * order. Stop and speed are both int, so swapping them still compiles.
     */
    public I8HPtzControlBean(long userId,int channel, int command, int stop, int speed) {
        this.userId = userId;
        this.channel = channel;
        this.command = command;
        this.stop = stop;
        this.speed = speed;
    }

    // Maps the app's direction code to the device PTZ command; 100 marks a stop
    public void cmdTransform(int cmd) {
        // Case labels must be compile-time constants, so each IntegerConstantResource value here
        // is a distinct constant. Directions map to 21 to 28; for example, MOVE_UPRIGHT maps to 26
        // and MOVE_DOWNLEFT to 27. Iris maps to 15/16, focus to 13/14 and zoom to 11/12. STOP sets
        // only stop to 1 and leaves command at its previous value, and unmatched codes change
        // nothing.
        switch (cmd) {
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UP:
                command = 21;
                break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWN:
                command = 22;
                break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_LEFT:
                command = 23;
                break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_RIGHT:
                command = 24;
                break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UPLEFT:
                command = 25;
                break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWNLEFT:
                command = 27;
                break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_UPRIGHT:
                command = 26;
                break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_MOVE_DOWNRIGHT:
                command = 28;
                break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_IRIS_IN:
                command = 15;
                break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_IRIS_OUT:
                command = 16;
                break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_FOCUS_IN:
                command = 13;
                break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_FOCUS_OUT:
                command = 14;
                break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_IN:
                command = 11;
                break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_ZOOM_OUT:
                command = 12;
                break;
            case IntegerConstantResource.CLOUDEYE_PTZ_CTRL_STOP:
                // stop is not reset to 0 by any case, so a later move code on the same object
                // still carries stop = 1.
                stop = 1;
                break;
            default:
                break;
        }
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getCommand() {
        return command;
    }

    public int getStop() {
        return stop;
    }

    public int getSpeed() {
        return speed;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
