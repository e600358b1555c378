/*
 * Mutable holder pairing a channel number with a boolean flag through plain getters and setters.
 */
package com.galrafen.yun.bean;

public class ChannelCheck {
  boolean flag;
  int channel;

  public int getChannel() {
    return channel;
  }

  public boolean isFlag() {
    return flag;
  }

  public void setChannel(int channel) {
    this.channel = channel;
  }

  public void setFlag(boolean flag) {
    this.flag = flag;
  }
}
