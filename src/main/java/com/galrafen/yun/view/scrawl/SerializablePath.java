/*
 * Keeps a replayable list of drawing steps beside the native path, so the shape survives Java
 * serialization. Each of the three drawing overrides appends an entry and then draws, and reset
 * empties the list. readObject rebuilds the native path by calling those same overrides again,
 * which refills the list.
 */
package com.galrafen.yun.view.scrawl;

import android.graphics.Path;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A Path that can be serialized: every moveTo, lineTo and quadTo is also recorded, and after
 * deserialization the recorded steps are replayed to rebuild the path. reset clears the record.
 */
public class SerializablePath extends Path implements Serializable {
    private static final long serialVersionUID = 1L;

    private static final int MOVE_TO = 0;
    private static final int LINE_TO = 1;
    private static final int QUAD_TO = 2;

    /**
     * One entry per step: the step type followed by its coordinates.
     */
    private ArrayList<float[]> actions = new ArrayList<>();

    public SerializablePath() {
        super();
    }

    @Override
    public void moveTo(float x, float y) {
        actions.add(new float[]{MOVE_TO, x, y});
        super.moveTo(x, y);
    }

    @Override
    public void lineTo(float x, float y) {
        actions.add(new float[]{LINE_TO, x, y});
        super.lineTo(x, y);
    }

    @Override
    public void quadTo(float x1, float y1, float x2, float y2) {
        actions.add(new float[]{QUAD_TO, x1, y1, x2, y2});
        super.quadTo(x1, y1, x2, y2);
    }

    @Override
    public void reset() {
        // The null check covers any call made before this class's field initializers have run.
        if (actions != null) {
            actions.clear();
        }
        super.reset();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // A stream without the list gives an empty path.
        ArrayList<float[]> recorded = actions == null ? new ArrayList<float[]>() : actions;
        // A fresh list is needed because the replayed calls append to actions; replaying into the
        // list being iterated would change it during the loop.
        actions = new ArrayList<>();
        super.reset();
        for (float[] action : recorded) {
            switch ((int) action[0]) {
                case MOVE_TO:
                    moveTo(action[1], action[2]);
                    break;
                case LINE_TO:
                    lineTo(action[1], action[2]);
                    break;
                case QUAD_TO:
                    quadTo(action[1], action[2], action[3], action[4]);
                    break;
                // Unknown type codes are skipped.
                default:
                    break;
            }
        }
    }
}
