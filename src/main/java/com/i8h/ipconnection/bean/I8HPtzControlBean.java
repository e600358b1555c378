package com.i8h.ipconnection.bean;

/**
 * Arguments for one PTZ call; the constructor takes stop before speed, the reverse of the field
 * order.
 */
public class I8HPtzControlBean {
    private int channel;
    private int command;
    private int speed;
    private int stop;
    private long userId;

    public I8HPtzControlBean(long userId,int channel, int command, int stop, int speed) {
        this.userId = userId;
        this.channel = channel;
        this.command = command;
        this.stop = stop;
        this.speed = speed;
    }

    // Maps the app's direction code to the device PTZ command; 100 marks a stop
    public void cmdTransform(int cmd) {
        switch (cmd) {
            case 101:
                command = 21;
                break;
            case 102:
                command = 22;
                break;
            case 103:
                command = 23;
                break;
            case 104:
                command = 24;
                break;
            case 105:
                command = 25;
                break;
            case 106:
                command = 27;
                break;
            case 107:
                command = 26;
                break;
            case 108:
                command = 28;
                break;
            case 109:
                command = 15;
                break;
            case 110:
                command = 16;
                break;
            case 111:
                command = 13;
                break;
            case 112:
                command = 14;
                break;
            case 113:
                command = 11;
                break;
            case 114:
                command = 12;
                break;
            case 100:
                // Only sets stop to 1 and never resets it, so a later move code on the same object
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
