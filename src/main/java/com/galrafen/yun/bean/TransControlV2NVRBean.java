package com.galrafen.yun.bean;

/**
 * TransControlv2 input whose payload (a TransControlV2NVRDataBean) an NVR hands on to the camera of
 * one of its channels.
 */
public class TransControlV2NVRBean extends TransControlV2Bean {
}
