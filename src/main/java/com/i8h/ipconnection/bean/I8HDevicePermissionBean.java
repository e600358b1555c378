/*
 * Turns the raw permission lists reported by a device into named flags: four device-wide Booleans
 * and per-channel Boolean lists for PTZ, preview and playback. NVR and IPC report their rights
 * differently, so each has its own converter with its own index layout, and both treat only the
 * value 1 as granted. Either converter returns null for a null input, or when any read throws,
 * rather than a partly filled result.
 */
package com.i8h.ipconnection.bean;

import java.util.ArrayList;
import java.util.List;

public class I8HDevicePermissionBean {

    /**
     * Device-wide flags come from remoteRight positions 1, 3, 5 and 4. Each of the three channel
     * lists gets one entry per element of the matching net right list, in the same order. Example:
     * NetPreviewRight [1, 0, 1] gives previewPermission [true, false, true], and a value of 2
     * would also give false.
     */
    public static I8HDevicePermissionBean nvrPermissionToDevicePermission(I8HPermissionBean permissionBean) {
        if (permissionBean == null) {
            return null;
        }
        try {
            I8HDevicePermissionBean devicePermissionBean = new I8HDevicePermissionBean();
            devicePermissionBean.setSetPermission(permissionBean.getRemoteRight().get(1) == 1 ? true : false);
            devicePermissionBean.setDiskPermission(permissionBean.getRemoteRight().get(3) == 1 ? true : false);
            devicePermissionBean.setIntercomPermission(permissionBean.getRemoteRight().get(5) == 1 ? true : false);
            devicePermissionBean.setResetPermission(permissionBean.getRemoteRight().get(4) == 1 ? true : false);
            for (Integer I : permissionBean.getNetPTZRight()) {
                devicePermissionBean.getPtzPermission().add(I == 1 ? true : false);
            }
            for (Integer I : permissionBean.getNetPreviewRight()) {
                devicePermissionBean.getPreviewPermission().add(I == 1 ? true : false);
            }
            for (Integer I : permissionBean.getNetPlaybackRight()) {
                devicePermissionBean.getPlaybackPermission().add(I == 1 ? true : false);
            }
            return devicePermissionBean;
        } catch (Exception e) {

        }
        // Reached only when a read threw, for instance on a remoteRight with fewer than six
        // entries, a null list or a null element, and the half-built object is dropped.
        return null;
    }

    /**
     * An IPC reports everything in remoteRight. Each channel list therefore gets exactly one
     * entry, read from positions 0, 7 and 2, and the flags come from 3, 5, 6 and 13. remoteRight
     * needs at least 14 entries: with 10, get(13) throws and the method returns null.
     */
    public static I8HDevicePermissionBean ipcPermissionToDevicePermission(I8HPermissionBean permissionBean) {
        if (permissionBean == null) {
            return null;
        }
        try {
            I8HDevicePermissionBean devicePermissionBean = new I8HDevicePermissionBean();
            devicePermissionBean.setSetPermission(permissionBean.getRemoteRight().get(3) == 1 ? true : false);
            devicePermissionBean.setDiskPermission(permissionBean.getRemoteRight().get(5) == 1 ? true : false);
            devicePermissionBean.setIntercomPermission(permissionBean.getRemoteRight().get(6) == 1 ? true : false);
            devicePermissionBean.setResetPermission(permissionBean.getRemoteRight().get(13) == 1 ? true : false);
            devicePermissionBean.getPtzPermission().add(permissionBean.getRemoteRight().get(0) == 1 ? true : false);
            devicePermissionBean.getPreviewPermission().add(permissionBean.getRemoteRight().get(7) == 1 ? true : false);
            devicePermissionBean.getPlaybackPermission().add(permissionBean.getRemoteRight().get(2) == 1 ? true : false);
            return devicePermissionBean;
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Boxed Booleans that stay null until set; the converters above are what fill them.
     */
    private Boolean setPermission;
    private Boolean diskPermission;
    private Boolean intercomPermission;
    private Boolean resetPermission;
    /**
     * Start as empty lists so the converters can add to them directly. The setters replace the
     * list object itself.
     */
    private List<Boolean> ptzPermission = new ArrayList<>();
    private List<Boolean> previewPermission = new ArrayList<>();
    private List<Boolean> playbackPermission = new ArrayList<>();

    public Boolean getSetPermission() {
        return setPermission;
    }

    public void setSetPermission(Boolean setPermission) {
        this.setPermission = setPermission;
    }

    public Boolean getDiskPermission() {
        return diskPermission;
    }

    public void setDiskPermission(Boolean diskPermission) {
        this.diskPermission = diskPermission;
    }

    public Boolean getIntercomPermission() {
        return intercomPermission;
    }

    public void setIntercomPermission(Boolean intercomPermission) {
        this.intercomPermission = intercomPermission;
    }

    public Boolean getResetPermission() {
        return resetPermission;
    }

    public void setResetPermission(Boolean resetPermission) {
        this.resetPermission = resetPermission;
    }

    public List<Boolean> getPtzPermission() {
        return ptzPermission;
    }

    public void setPtzPermission(List<Boolean> ptzPermission) {
        this.ptzPermission = ptzPermission;
    }

    public List<Boolean> getPreviewPermission() {
        return previewPermission;
    }

    public void setPreviewPermission(List<Boolean> previewPermission) {
        this.previewPermission = previewPermission;
    }

    public List<Boolean> getPlaybackPermission() {
        return playbackPermission;
    }

    public void setPlaybackPermission(List<Boolean> playbackPermission) {
        this.playbackPermission = playbackPermission;
    }
}
