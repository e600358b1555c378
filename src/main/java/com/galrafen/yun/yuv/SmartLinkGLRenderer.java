package com.galrafen.yun.yuv;

/**
 * 智能联动区域设置的叠加层渲染（区域、检测线和 A/B 标记），绘制方式同 MyGLRenderer
 */
public class SmartLinkGLRenderer extends MyGLRenderer {
}
