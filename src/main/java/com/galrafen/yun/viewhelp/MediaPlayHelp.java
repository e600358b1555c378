/*
 * Arranges the child views of one ConstraintLayout into a split-screen layout of 1, 4, 9 or 16
 * cells by rewriting each child's edge constraints in place. The only method picks a case from the
 * cell count, walks the children by position and gives each one anchors to the parent or to
 * neighbouring cells, which it names by the ids mediaplaylayoutvideo1 to mediaplaylayoutvideo16.
 * Positions and ids are tied together: the grid only forms as intended when the child at index i
 * carries the id mediaplaylayoutvideo(i+1). Widths and heights are left alone; only anchors and
 * visibility change.
 */
package com.galrafen.yun.viewhelp;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrafen.yun.R;

/**
 * Stateless helper holding a single static method. Every call works only on the views it is
 * passed, so calls can be repeated freely to switch between split modes.
 */
public class MediaPlayHelp {
    /*
     * 按分屏数量重置各画面的约束
     * */
    public static void resetLayout(int count, ConstraintLayout cons, int currentViewIndex) {
        // A null layout makes the call do nothing, with no error, so callers may pass a layout
        // that has not been inflated yet.
        if (cons == null) return;
        // Counts other than 1, 4, 9 and 16 match no case. Nothing is changed for them, so the
        // previous arrangement stays on screen.
        switch (count) {
            case 1:
                // With index 0 the loop runs only once, because count is 1, so this branch treats
                // child 0 alone, the same as the else branch does for another index.
                if (currentViewIndex == 0) {
                    for (int i = 0; i < count; i++) {
                        View view = cons.getChildAt(i);
                        // A child hidden with GONE by an earlier mode takes no space, so it is
                        // made visible again before it is stretched.
                        if(view.getVisibility() == View.GONE){
                            view.setVisibility(View.VISIBLE);
                        }
                        // The cast needs every child to be a direct child of a ConstraintLayout.
                        // The params object is edited in place, so any constraint not reset below
                        // keeps its old value from the previous mode.
                        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        // All four edges go to the parent, so the view is centred and spans the
                        // whole layout when its size is a match-constraint size.
                        param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                        // -1 is the unset value in ConstraintLayout. Clearing the sibling anchors
                        // is needed because an edge tied both to the parent and to a neighbour
                        // from an earlier grid would pull the view toward that old cell.
                        param.rightToLeft = -1;
                        param.leftToRight = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                        // Writing the params back requests a new layout pass; the field edits
                        // alone would not be applied on screen.
                        view.setLayoutParams(param);
                    }
                } else {
                    // Only the chosen child is stretched. The other children keep their old
                    // constraints and visibility, so the chosen child overlaps them or sits above
                    // them in the layout.
                    View view = cons.getChildAt(currentViewIndex);
                    if(view.getVisibility() == View.GONE){
                        view.setVisibility(View.VISIBLE);
                    }
                    ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                    param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                    param.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    param.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    param.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    param.rightToLeft = -1;
                    param.leftToRight = -1;
                    param.topToBottom = -1;
                    param.bottomToTop = -1;
                    view.setLayoutParams(param);
                }
                break;
            case 4:
                // 2x2 grid. Children 0 and 1 form the top row and children 2 and 3 the bottom row.
                // The two left cells are chained vertically between the parent's top and bottom
                // edges.
                for (int i = 0; i < count; i++) {
                    View view = cons.getChildAt(i);
                    ConstraintLayout.LayoutParams param;
                    // Top-left cell. It is pinned to the parent's left and top edges and heads
                    // both the top-row chain and the left-column chain.
                    if (i == 0) {
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        // Example: child 0's right edge goes to the left edge of video2, and
                        // video2's left edge goes back to the right edge of video1. This two-way
                        // link, with both outer edges on the parent, makes a horizontal chain that
                        // shares the width between the two views.
                        param.rightToLeft = R.id.mediaplaylayoutvideo2;
                        param.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        // Pairs with child 2's topToBottom on video1 to form the vertical chain of
                        // the left column.
                        param.bottomToTop = R.id.mediaplaylayoutvideo3;
                        param.rightToRight = -1;
                        param.leftToRight = -1;
                        param.topToBottom = -1;
                        param.bottomToBottom = -1;
                        view.setLayoutParams(param);
                    } else if (i == 1) {
                        // Top-right cell. Its top and bottom copy video1's top and bottom, so the
                        // row height follows the chain head instead of having its own vertical
                        // chain.
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.leftToRight = R.id.mediaplaylayoutvideo1;
                        param.topToTop = R.id.mediaplaylayoutvideo1;
                        param.bottomToBottom = R.id.mediaplaylayoutvideo1;
                        param.rightToLeft = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                        view.setLayoutParams(param);
                    } else if (i == 2) {
                        // Bottom-left cell. It closes the left-column chain by running from below
                        // video1 down to the parent's bottom edge.
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToLeft = R.id.mediaplaylayoutvideo4;
                        param.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.topToBottom = R.id.mediaplaylayoutvideo1;
                        param.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.rightToRight = -1;
                        param.leftToRight = -1;
                        param.topToTop = -1;
                        param.bottomToTop = -1;
                        view.setLayoutParams(param);
                    } else if (i == 3) {
                        // Bottom-right cell. It aligns vertically with video3 the same way that
                        // child 1 aligns with video1.
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.leftToRight = R.id.mediaplaylayoutvideo3;
                        param.topToTop = R.id.mediaplaylayoutvideo3;
                        param.bottomToBottom = R.id.mediaplaylayoutvideo3;
                        param.rightToLeft = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                        view.setLayoutParams(param);
                    }
                    // Here visibility is restored after the params are written, unlike the other
                    // cases. Both changes have been made by the time this frame is laid out.
                    if(view.getVisibility() == View.GONE){
                        view.setVisibility(View.VISIBLE);
                    }
                }
                // A fifth child, if one exists, is pinned to the bottom-right corner of the
                // parent. Only the right and bottom anchors are set. Four cross anchors are
                // cleared, but leftToRight and topToTop keep whatever values they held. Its
                // visibility is not touched.
                if (cons.getChildCount() > 4) {
                    View view = cons.getChildAt(4);
                    ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                    param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                    param.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    param.rightToLeft = -1;
                    param.leftToLeft = -1;
                    param.topToBottom = -1;
                    param.bottomToTop = -1;
                    view.setLayoutParams(param);
                }
                // A current index past the grid gets the same bottom-right anchoring. Example:
                // with 8 children and currentViewIndex 6, child 6 is pinned to the corner. With
                // index 4 the block above has already done the same work, so that child simply
                // gets identical params a second time.
                if (cons.getChildCount() > count) {
                    if (currentViewIndex >= count) {
                        View view = cons.getChildAt(currentViewIndex);
                        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.rightToLeft = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                        view.setLayoutParams(param);
                    }
                }
                break;
            case 9:
                // 3x3 grid built as three horizontal chains. Their heads (children 0, 3 and 6) are
                // chained vertically from the parent's top to the parent's bottom. Visibility is
                // restored before the constraints here.
                for (int i = 0; i < count; i++) {
                    View view = cons.getChildAt(i);
                    if(view.getVisibility() == View.GONE){
                        view.setVisibility(View.VISIBLE);
                    }
                    ConstraintLayout.LayoutParams param;
                    // Top-left cell. It starts the first row chain toward video2 and the column
                    // chain toward video4.
                    if (i == 0) {
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToLeft = R.id.mediaplaylayoutvideo2;
                        param.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.bottomToTop = R.id.mediaplaylayoutvideo4;
                        param.rightToRight = -1;
                        param.leftToRight = -1;
                        param.topToBottom = -1;
                        param.bottomToBottom = -1;
                    } else if (i == 1) {
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToLeft = R.id.mediaplaylayoutvideo3;
                        param.leftToRight = R.id.mediaplaylayoutvideo1;
                        param.topToTop = R.id.mediaplaylayoutvideo1;
                        param.bottomToBottom = R.id.mediaplaylayoutvideo1;
                        param.rightToRight = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                    } else if (i == 2) {
                        // Last cell of the top row. It closes the row at the parent's right edge
                        // and takes its vertical position from video1.
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.leftToRight = R.id.mediaplaylayoutvideo2;
                        param.topToTop = R.id.mediaplaylayoutvideo1;
                        param.bottomToBottom = R.id.mediaplaylayoutvideo1;
                        param.rightToLeft = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                    } else if (i == 3) {
                        // Head of the middle row. It sits between the bottom of video1 and the top
                        // of video7 in the vertical chain, and its row neighbours align to it.
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToLeft = R.id.mediaplaylayoutvideo5;
                        param.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.topToBottom = R.id.mediaplaylayoutvideo1;
                        param.bottomToTop = R.id.mediaplaylayoutvideo7;
                        param.rightToRight = -1;
                        param.leftToRight = -1;
                        param.topToTop = -1;
                        param.bottomToBottom = -1;
                    } else if (i == 4) {
                        // Centre cell. Like child 1 it is chained both ways, here between video4
                        // and video6, and it aligns vertically with video4.
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToLeft = R.id.mediaplaylayoutvideo6;
                        param.leftToRight = R.id.mediaplaylayoutvideo4;
                        param.topToTop = R.id.mediaplaylayoutvideo4;
                        param.bottomToBottom = R.id.mediaplaylayoutvideo4;
                        param.rightToRight = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                    } else if (i == 5) {
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.leftToRight = R.id.mediaplaylayoutvideo5;
                        param.topToTop = R.id.mediaplaylayoutvideo4;
                        param.bottomToBottom = R.id.mediaplaylayoutvideo4;
                        param.rightToLeft = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                    } else if (i == 6) {
                        // Head of the bottom row. It ends the vertical chain at the parent's
                        // bottom edge.
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToLeft = R.id.mediaplaylayoutvideo8;
                        param.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.topToBottom = R.id.mediaplaylayoutvideo4;
                        param.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.rightToRight = -1;
                        param.leftToRight = -1;
                        param.topToTop = -1;
                        param.bottomToTop = -1;
                    } else if (i == 7) {
                        // Middle cell of the bottom row, chained between video7 and video9 and
                        // aligned with video7.
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToLeft = R.id.mediaplaylayoutvideo9;
                        param.leftToRight = R.id.mediaplaylayoutvideo7;
                        param.topToTop = R.id.mediaplaylayoutvideo7;
                        param.bottomToBottom = R.id.mediaplaylayoutvideo7;
                        param.rightToRight = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                    } else if (i == 8) {
                        // Last cell of the bottom row. It closes the row at the parent's right
                        // edge.
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.leftToRight = R.id.mediaplaylayoutvideo8;
                        param.topToTop = R.id.mediaplaylayoutvideo7;
                        param.bottomToBottom = R.id.mediaplaylayoutvideo7;
                        param.rightToLeft = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                    } else {
                        continue;
                    }
                    // The params are written once per child after the branch, because each branch
                    // above only fills in the fields.
                    view.setLayoutParams(param);
                }
                // As in the 2x2 case, a current index past the grid is pinned to the bottom-right
                // corner. No separate step handles the child at index 4 here, because index 4 is
                // part of this grid.
                if (cons.getChildCount() > count) {
                    if (currentViewIndex >= count) {
                        View view = cons.getChildAt(currentViewIndex);
                        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.rightToLeft = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                        view.setLayoutParams(param);
                    }
                }
                break;
            case 16:
                // 4x4 grid. Four row chains are headed by children 0, 4, 8 and 12, and those heads
                // form a four-link vertical chain: video1, then video5, then video9, then video13.
                for (int i = 0; i < count; i++) {
                    View view = cons.getChildAt(i);
                    if(view.getVisibility() == View.GONE){
                        view.setVisibility(View.VISIBLE);
                    }
                    ConstraintLayout.LayoutParams param;
                    // Top-left cell. It starts the first row toward video2 and the column toward
                    // video5.
                    if (i == 0) {
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToLeft = R.id.mediaplaylayoutvideo2;
                        param.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.bottomToTop = R.id.mediaplaylayoutvideo5;
                        param.rightToRight = -1;
                        param.leftToRight = -1;
                        param.topToBottom = -1;
                        param.bottomToBottom = -1;
                    } else if (i == 1) {
                        // Inner cells of a row link both to their left and right neighbours. Each
                        // one takes its top and bottom from the row head, not from the cell next
                        // to it.
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToLeft = R.id.mediaplaylayoutvideo3;
                        param.leftToRight = R.id.mediaplaylayoutvideo1;
                        param.topToTop = R.id.mediaplaylayoutvideo1;
                        param.bottomToBottom = R.id.mediaplaylayoutvideo1;
                        param.rightToRight = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                    } else if (i == 2) {
                        // Example: child 2 sits between video2 and video4 horizontally. Its
                        // topToTop and bottomToBottom point to video1, the row head, not to
                        // video2.
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToLeft = R.id.mediaplaylayoutvideo4;
                        param.leftToRight = R.id.mediaplaylayoutvideo2;
                        param.topToTop = R.id.mediaplaylayoutvideo1;
                        param.bottomToBottom = R.id.mediaplaylayoutvideo1;
                        param.rightToRight = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                    } else if (i == 3) {
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        // Last cell of the first row. It closes the chain at the parent's right
                        // edge.
                        param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.leftToRight = R.id.mediaplaylayoutvideo3;
                        param.topToTop = R.id.mediaplaylayoutvideo1;
                        param.bottomToBottom = R.id.mediaplaylayoutvideo1;
                        param.rightToLeft = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                    } else if (i == 4) {
                        // Head of the second row. It sits vertically between the bottom of video1
                        // and the top of video9.
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToLeft = R.id.mediaplaylayoutvideo6;
                        param.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.topToBottom = R.id.mediaplaylayoutvideo1;
                        param.bottomToTop = R.id.mediaplaylayoutvideo9;
                        param.rightToRight = -1;
                        param.leftToRight = -1;
                        param.topToTop = -1;
                        param.bottomToBottom = -1;
                    } else if (i == 5) {
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToLeft = R.id.mediaplaylayoutvideo7;
                        param.leftToRight = R.id.mediaplaylayoutvideo5;
                        param.topToTop = R.id.mediaplaylayoutvideo5;
                        param.bottomToBottom = R.id.mediaplaylayoutvideo5;
                        param.rightToRight = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                    } else if (i == 6) {
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToLeft = R.id.mediaplaylayoutvideo8;
                        param.leftToRight = R.id.mediaplaylayoutvideo6;
                        param.topToTop = R.id.mediaplaylayoutvideo5;
                        param.bottomToBottom = R.id.mediaplaylayoutvideo5;
                        param.rightToRight = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                    } else if (i == 7) {
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.leftToRight = R.id.mediaplaylayoutvideo7;
                        param.topToTop = R.id.mediaplaylayoutvideo5;
                        param.bottomToBottom = R.id.mediaplaylayoutvideo5;
                        param.rightToLeft = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                    } else if (i == 8) {
                        // Head of the third row. It sits between video5 above and video13 below.
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToLeft = R.id.mediaplaylayoutvideo10;
                        param.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.topToBottom = R.id.mediaplaylayoutvideo5;
                        param.bottomToTop = R.id.mediaplaylayoutvideo13;
                        param.rightToRight = -1;
                        param.leftToRight = -1;
                        param.topToTop = -1;
                        param.bottomToBottom = -1;
                    } else if (i == 9) {
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToLeft = R.id.mediaplaylayoutvideo11;
                        param.leftToRight = R.id.mediaplaylayoutvideo9;
                        param.topToTop = R.id.mediaplaylayoutvideo9;
                        param.bottomToBottom = R.id.mediaplaylayoutvideo9;
                        param.rightToRight = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                    } else if (i == 10) {
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToLeft = R.id.mediaplaylayoutvideo12;
                        param.leftToRight = R.id.mediaplaylayoutvideo10;
                        param.topToTop = R.id.mediaplaylayoutvideo9;
                        param.bottomToBottom = R.id.mediaplaylayoutvideo9;
                        param.rightToRight = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                    } else if (i == 11) {
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.leftToRight = R.id.mediaplaylayoutvideo11;
                        param.topToTop = R.id.mediaplaylayoutvideo9;
                        param.bottomToBottom = R.id.mediaplaylayoutvideo9;
                        param.rightToLeft = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                    } else if (i == 12) {
                        // Head of the last row. It ends the vertical chain at the parent's bottom
                        // edge.
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToLeft = R.id.mediaplaylayoutvideo14;
                        param.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.topToBottom = R.id.mediaplaylayoutvideo9;
                        param.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.rightToRight = -1;
                        param.leftToRight = -1;
                        param.topToTop = -1;
                        param.bottomToTop = -1;
                    } else if (i == 13) {
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToLeft = R.id.mediaplaylayoutvideo15;
                        param.leftToRight = R.id.mediaplaylayoutvideo13;
                        param.topToTop = R.id.mediaplaylayoutvideo13;
                        param.bottomToBottom = R.id.mediaplaylayoutvideo13;
                        param.rightToRight = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                    } else if (i == 14) {
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        param.rightToLeft = R.id.mediaplaylayoutvideo16;
                        param.leftToRight = R.id.mediaplaylayoutvideo14;
                        param.topToTop = R.id.mediaplaylayoutvideo13;
                        param.bottomToBottom = R.id.mediaplaylayoutvideo13;
                        param.rightToRight = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                    } else if (i == 15) {
                        param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        // Last cell of the grid. It closes the bottom row at the parent's right
                        // edge and aligns with video13.
                        param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                        param.leftToRight = R.id.mediaplaylayoutvideo15;
                        param.topToTop = R.id.mediaplaylayoutvideo13;
                        param.bottomToBottom = R.id.mediaplaylayoutvideo13;
                        param.rightToLeft = -1;
                        param.leftToLeft = -1;
                        param.topToBottom = -1;
                        param.bottomToTop = -1;
                    } else {
                        param = null;
                    }
                    // The null check keeps setLayoutParams from being called with null for an
                    // index with no branch.
                    if(param != null) {
                        view.setLayoutParams(param);
                    }
                }
                // The 16-cell case does no bottom-right anchoring. Children past index 15 keep
                // their old constraints and visibility.
                break;
        }
    }
}
