/*
 * Adds a command string and a command sequence number to TransControlV2DataBean. It inherits
 * writeToParcel, which writes neither of these fields.
 */
package com.galrafen.yun.bean;

public class TransControlV2DataHasCommandBean extends TransControlV2DataBean{

     String Command;
     int CommandSeq;

    public String getCommand() {
        return Command;
    }

    public int getCommandSeq() {
        return CommandSeq;
    }

    public void setCommand(String command) {
        Command = command;
    }

    public void setCommandSeq(int commandSeq) {
        CommandSeq = commandSeq;
    }

}
