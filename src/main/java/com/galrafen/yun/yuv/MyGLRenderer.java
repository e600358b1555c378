/*
 * Renders the overlay list on the GL thread. setDrawSrc and clearSrc swap or empty the list under
 * lock, and onDrawFrame copies it under the same lock and then draws each entry. TextBeans go
 * through a textured program and every other shape through a single-colour program. drawColor
 * reads the green-to-red flag for each shape, so switching it shows on the next frame.
 * onSurfaceCreated must run before any drawing because it builds both programs and the shared
 * texture.
 */
package com.galrafen.yun.yuv;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 智能帧叠加层渲染
 * <p>
 * Draws the LineBean list handed in with setDrawSrc on a transparent background: line segments,
 * strips and loops in their colour, filled rectangles, and text quads textured with their
 * bitmaps. Coordinates are already in OpenGL space (-1..1). The green/red switch recolours the
 * rule lines when an alarm fires without rebuilding the list.
 */
public class MyGLRenderer implements GLSurfaceView.Renderer {
    /**
     * Passes 2D positions through unchanged, since the beans already hold clip-space coordinates;
     * z is 0 and w is 1.
     */
    private static final String LINE_VERTEX_SHADER =
            "attribute vec2 aPosition;\n" +
            "void main() {\n" +
            "  gl_Position = vec4(aPosition, 0.0, 1.0);\n" +
            "}\n";
    /**
     * Paints every fragment with the single uColor that drawLine sets for each shape.
     */
    private static final String LINE_FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "uniform vec4 uColor;\n" +
            "void main() {\n" +
            "  gl_FragColor = uColor;\n" +
            "}\n";
    /**
     * Hands each corner's texture coordinate to the fragment shader, which samples the bitmap
     * bound on texture unit 0.
     */
    private static final String TEXT_VERTEX_SHADER =
            "attribute vec2 aPosition;\n" +
            "attribute vec2 aTexCoord;\n" +
            "varying vec2 vTexCoord;\n" +
            "void main() {\n" +
            "  gl_Position = vec4(aPosition, 0.0, 1.0);\n" +
            "  vTexCoord = aTexCoord;\n" +
            "}\n";
    private static final String TEXT_FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "uniform sampler2D uTexture;\n" +
            "varying vec2 vTexCoord;\n" +
            "void main() {\n" +
            "  gl_FragColor = texture2D(uTexture, vTexCoord);\n" +
            "}\n";
    /**
     * Texture corners in the order of the text quads: left-top, right-top, left-bottom,
     * right-bottom.
     */
    private static final float[] TEXTURE_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    /**
     * Reference colours for drawColor: a shape drawn in exactly GREEN's RGB is drawn in RED while
     * greenToRed is set.
     */
    private static final int[] GREEN = MyGLSurfaceView.greenColor;
    private static final int[] RED = MyGLSurfaceView.redColor;

    /**
     * Guards mDrawSrc between the threads that set the list and the GL thread that draws it.
     */
    private final Object lock = new Object();
    /**
     * setDrawSrc replaces it as a whole, and onDrawFrame only ever reads a copy.
     */
    private LinkedList<LineBean> mDrawSrc = new LinkedList<>();
    /**
     * true while the green rule lines are drawn red
     */
    private volatile boolean greenToRed = false;

    /**
     * Program handles built in onSurfaceCreated; they belong to the GL context that was current at
     * that time.
     */
    private int mLineProgram;
    private int mTextProgram;
    /**
     * One texture reused for every text quad; drawText uploads each bitmap into it just before
     * drawing that quad.
     */
    private final int[] mTexture = new int[1];
    /**
     * Default width until onSurfaceChanged derives it from the surface width.
     */
    private float lineWidth = 3f;

    /**
     * Replaces what is drawn; null draws nothing.
     */
    public void setDrawSrc(LinkedList<LineBean> drawSrc) {
        synchronized (lock) {
            // Copies the list, so later changes to the caller's list don't reach drawing; the
            // beans themselves are shared, not copied.
            mDrawSrc = drawSrc == null ? new LinkedList<LineBean>() : new LinkedList<>(drawSrc);
        }
    }

    public void clearSrc() {
        synchronized (lock) {
            mDrawSrc.clear();
        }
        // Also resets the alarm colour, so the next list starts out green.
        greenToRed = false;
    }

    public void drawSmartViewChangeColorGToR() {
        greenToRed = true;
    }

    public void drawSmartViewChangeColorRToG() {
        greenToRed = false;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A fully transparent clear colour lets the video below show wherever nothing is drawn.
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        // Alpha blending lets the 0.4-alpha rectangles and transparent bitmap pixels mix with what
        // lies under them.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        mLineProgram = createProgram(LINE_VERTEX_SHADER, LINE_FRAGMENT_SHADER);
        mTextProgram = createProgram(TEXT_VERTEX_SHADER, TEXT_FRAGMENT_SHADER);
        GLES20.glGenTextures(1, mTexture, 0);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        // Lines get thicker on larger surfaces, 3 px on a 1080 px wide one.
        lineWidth = Math.max(2f, width / 360f);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Clears the previous frame's overlay before anything is drawn.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        List<LineBean> drawSrc;
        synchronized (lock) {
            // The copy is taken under the lock, so setDrawSrc can replace the list while this
            // frame draws.
            drawSrc = new LinkedList<>(mDrawSrc);
        }
        for (LineBean lineBean : drawSrc) {
            // Null entries and entries without a type are skipped.
            if (lineBean == null || lineBean.getType() == null) {
                continue;
            }
            if (lineBean.getType() == CoordinateTransformationUtil.drawType.TEXT) {
                // A TEXT entry that isn't a TextBean has no bitmap and is skipped. Any other type
                // goes to drawLine, even a TextBean that carries another type.
                if (lineBean instanceof TextBean) {
                    drawText((TextBean) lineBean);
                }
            } else {
                drawLine(lineBean);
            }
        }
    }

    /**
     * Resolves the colour for one shape. A null colour falls back to GREEN, an exact match of
     * GREEN's RGB becomes RED during an alarm, and anything else is used as given.
     */
    private int[] drawColor(int[] color) {
        if (color == null) {
            return GREEN;
        }
        if (greenToRed && color.length >= 3 && color[0] == GREEN[0] && color[1] == GREEN[1] && color[2] == GREEN[2]) {
            return RED;
        }
        return color;
    }

    private void drawLine(LineBean lineBean) {
        List<Float> points = lineBean.getPoints();
        // At least four floats, that is two vertices, are needed. TextBeans have null points, so
        // this returns at once for them.
        if (points == null || points.size() < 4) {
            return;
        }
        float[] vertex = new float[points.size()];
        for (int i = 0; i < vertex.length; i++) {
            Float value = points.get(i);
            // A null entry in the list is drawn at coordinate 0.
            vertex[i] = value == null ? 0f : value;
        }
        int mode;
        // Maps the shape kind to a GL primitive; LINE_STRIP and any other unlisted kind draw as a
        // strip.
        switch (lineBean.getType()) {
            case LINE_SEGMENT:
                mode = GLES20.GL_LINES;
                break;
            case LINE_LOOP:
                mode = GLES20.GL_LINE_LOOP;
                break;
            case RECTANGLE:
                // A filled rectangle drawn as a triangle strip needs its four corners in zigzag
                // order, for example left-top, right-top, left-bottom, right-bottom, as in
                // TEXTURE_COORDS.
                mode = GLES20.GL_TRIANGLE_STRIP;
                break;
            case LINE_STRIP:
            default:
                mode = GLES20.GL_LINE_STRIP;
                break;
        }
        int[] color = drawColor(lineBean.getColor());
        // Filled cells are drawn half transparent so the video stays visible.
        float alpha = mode == GLES20.GL_TRIANGLE_STRIP ? 0.4f : 1f;
        GLES20.glUseProgram(mLineProgram);
        int position = GLES20.glGetAttribLocation(mLineProgram, "aPosition");
        int uColor = GLES20.glGetUniformLocation(mLineProgram, "uColor");
        // Colour channels are 0-255 and are scaled to 0-1; for example {255, 128, 0} gives 1.0,
        // about 0.5 and 0.
        GLES20.glUniform4f(uColor, color[0] / 255f, color[1] / 255f, color[2] / 255f, alpha);
        // GL clamps the width to the range the device supports; the width has no effect on filled
        // rectangles.
        GLES20.glLineWidth(lineWidth);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, toBuffer(vertex));
        // The vertex count is the float count divided by 2. For example, 8 floats give 4 vertices,
        // and an odd last float is left out.
        GLES20.glDrawArrays(mode, 0, vertex.length / 2);
        GLES20.glDisableVertexAttribArray(position);
    }

    private void drawText(TextBean textBean) {
        Bitmap bitmap = textBean.getBitmap();
        float[] vertex = textBean.getVertex();
        // Draws nothing if the bitmap is missing or recycled, or if fewer than eight floats (four
        // corners) are given.
        if (bitmap == null || bitmap.isRecycled() || vertex == null || vertex.length < 8) {
            return;
        }
        GLES20.glUseProgram(mTextProgram);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTexture[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // Clamp-to-edge wrapping with non-mipmap filters lets OpenGL ES 2.0 sample bitmaps whose
        // sides aren't powers of two.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Each text's bitmap is uploaded into the shared texture again on every frame.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        int position = GLES20.glGetAttribLocation(mTextProgram, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(mTextProgram, "aTexCoord");
        int uTexture = GLES20.glGetUniformLocation(mTextProgram, "uTexture");
        // The sampler reads texture unit 0, the unit activated above.
        GLES20.glUniform1i(uTexture, 0);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, toBuffer(vertex));
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, toBuffer(TEXTURE_COORDS));
        // Four vertices in a strip make the two triangles of the text rectangle, matching the
        // corner order of TEXTURE_COORDS.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
    }

    private static FloatBuffer toBuffer(float[] data) {
        // A direct buffer in native byte order, 4 bytes per float, as glVertexAttribPointer needs
        // for client-side arrays; for example, 8 floats take 32 bytes.
        FloatBuffer buffer = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(data);
        // put leaves the position at the end, so it is reset here for GL to read from the first
        // float.
        buffer.position(0);
        return buffer;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    /**
     * Compiles both sources, links them into one program and returns its handle; attribute and
     * uniform locations are looked up by name at each draw.
     */
    private static int createProgram(String vertexSource, String fragmentSource) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, vertexSource));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource));
        GLES20.glLinkProgram(program);
        return program;
    }
}
