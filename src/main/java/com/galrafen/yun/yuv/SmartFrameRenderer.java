package com.galrafen.yun.yuv;

/**
 * SmartFrameTextureView 的叠加层渲染，由 GLTextureThread 在 TextureView 的表面上调用，绘制方式同
 * MyGLRenderer
 */
public class SmartFrameRenderer extends MyGLRenderer {
}
