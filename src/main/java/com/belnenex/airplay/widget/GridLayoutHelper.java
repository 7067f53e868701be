/*
 * Sizes and places the child views of a GridLayout from how many children there are and whether
 * each child's video is wider or taller. measureChildren and layoutChildren each pick a routine by
 * child count, and the layout routines read the measured sizes, so measureChildren must run first
 * with the same child argument. A non-null child turns on focus mode: that child fills the whole
 * area and every other child becomes a 1x1 view in the bottom-right corner. Video sizes are
 * clamped to at least 1, so a child with no video reads as 1x1, and several routines then fall
 * back to the next smaller arrangement.
 */
package com.belnenex.airplay.widget;

import android.view.View;

import com.belnenex.airplay.app.MirrorControlView;
import com.belnenex.airplay.util.DeviceInfo;

/**
 * Keeps no layout state except the GridLayout it was built with. Each call reads the child count,
 * the parent size and each child's video size afresh, so results always follow the current
 * children.
 */
public class GridLayoutHelper {
    private GridLayout gridLayout;
    private final String tag = "GridLayoutHelper";

    public GridLayoutHelper(GridLayout gridLayout) {
        this.gridLayout = gridLayout;
    }

    /**
     * Fixed three-child arrangement, used on the DeviceInfo grid-only path instead of the adaptive
     * one. Children 1 and 2 share the left half, each at half height, and child 3 takes the
     * full-height right half; a 1000x600 area gives 500x300, 500x300 and 500x600. layoutThree
     * places the children from exactly these measured sizes. Nothing is measured when there are
     * fewer than three children.
     */
    private void measureThreeEqual(View child, int widthMeasureSpec, int heightMeasureSpec) {
        int wSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int hSize = View.MeasureSpec.getSize(heightMeasureSpec);

        if (gridLayout.getChildCount() < 3) return;

        if (child == null) {
            // These casts need the first three children to be MirrorControlView; any other view
            // type at these positions throws ClassCastException.
            MirrorControlView child1 = (MirrorControlView)gridLayout.getChildAt(0);
            MirrorControlView child2 = (MirrorControlView)gridLayout.getChildAt(1);
            MirrorControlView child3 = (MirrorControlView)gridLayout.getChildAt(2);

            int wSizeChild = wSize / 2;
            int hSizeChild = hSize / 2;

            child1.measure(View.MeasureSpec.makeMeasureSpec(wSizeChild, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(hSizeChild, View.MeasureSpec.EXACTLY));

            child2.measure(View.MeasureSpec.makeMeasureSpec(wSizeChild, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(hSizeChild, View.MeasureSpec.EXACTLY));

            child3.measure(View.MeasureSpec.makeMeasureSpec(wSizeChild, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY));
        } else {
            // The selected child fills the whole area, the others shrink to one pixel.
            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View childView = gridLayout.getChildAt(i);
                int measureWidth;
                int measureHeight;
                if (childView != child) {
                    measureWidth = View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY);
                    measureHeight = View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY);
                } else {
                    // measureChildView runs with the parent's own specs first. The exact full-area
                    // measure that follows is the last call on this child, so its size is the one
                    // the child keeps.
                    gridLayout.measureChildView(childView, widthMeasureSpec, heightMeasureSpec);
                    measureWidth = View.MeasureSpec.makeMeasureSpec(wSize, View.MeasureSpec.EXACTLY);
                    measureHeight = View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY);
                }
                childView.measure(measureWidth, measureHeight);
            }

        }
    }

    /**
     * Two-child measurement, driven by the shape of each child's video. On grid-only devices it
     * becomes a plain 2x1 grid. Otherwise a legacy display stacks the two children, a missing
     * second video gives child 1 the whole area, and mixed shapes split the width 2/3 to 1/3 in
     * favour of the landscape video. layoutTwo repeats the same tests, so both passes choose the
     * same case.
     */
    private void measureTwoAdaptive(View child, int widthMeasureSpec, int heightMeasureSpec) {
        int wSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int hSize = View.MeasureSpec.getSize(heightMeasureSpec);

        if (gridLayout.getChildCount() < 2) return;

        // measureGrid with two children builds one row of two columns, and layoutTwo sends
        // grid-only devices to layoutGrid, so the measure and layout passes match.
        if(DeviceInfo.isGridOnlyPlatform() || DeviceInfo.isGridOnlyModel()) {
            measureGrid(child, widthMeasureSpec, heightMeasureSpec);
            return;
        }

        if (child == null) {
            MirrorControlView child1 = (MirrorControlView)gridLayout.getChildAt(0);
            MirrorControlView child2 = (MirrorControlView)gridLayout.getChildAt(1);

            // Widths and heights below 2 become 1, so a child reporting 0x0 reads exactly as 1x1.
            // That value is the no-video test used below. Clamping also keeps the width/height
            // comparisons from running on zero or negative values.
            int childWidth1 = child1.getVideoWidth() > 1 ? child1.getVideoWidth() : 1;
            int childHeight1 = child1.getVideoHeight() > 1 ? child1.getVideoHeight() : 1;

            int childWidth2 = child2.getVideoWidth() > 1 ? child2.getVideoWidth() : 1;
            int childHeight2 = child2.getVideoHeight() > 1 ? child2.getVideoHeight() : 1;

            int measureWidth;
            int measureHeight;
            // If either child's display device reports device_os 12, both children get the full
            // width and half the height, so 1200x800 gives two 1200x400 cells. layoutTwo makes the
            // same test and puts child 2 under child 1.
            if(isLegacyDevice(child1) || isLegacyDevice(child2)) {
                int wSizeChild = wSize ;
                int hSizeChild = hSize / 2;
                child1.measure(View.MeasureSpec.makeMeasureSpec(wSizeChild, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(hSizeChild, View.MeasureSpec.EXACTLY));

                measureWidth = View.MeasureSpec.makeMeasureSpec(wSizeChild, View.MeasureSpec.EXACTLY);
                measureHeight = View.MeasureSpec.makeMeasureSpec(hSizeChild, View.MeasureSpec.EXACTLY);
            } else {
                // Child 2 has no video, so child 1 takes the area less one pixel each way and
                // child 2 shrinks to 1x1. layoutTwo still places child 1 across the full area.
                if (childWidth2 == 1 && childHeight2 == 1) {
                    child1.measure(View.MeasureSpec.makeMeasureSpec(wSize - 1, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(hSize - 1, View.MeasureSpec.EXACTLY));
                    measureWidth = View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY);
                    measureHeight = View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY);
                } else {
                    // Child 1 is landscape and child 2 is portrait, so child 1 gets two thirds of
                    // the width. The code multiplies before it divides: for wSize 1200 this gives
                    // 800 and 400, and for 1000 it gives 666 and 333.
                    if (childWidth1 > childHeight1 && childWidth2 < childHeight2) {
                        child1.measure(View.MeasureSpec.makeMeasureSpec(wSize * 2 / 3, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY));
                        measureWidth = View.MeasureSpec.makeMeasureSpec(wSize * 1 / 3, View.MeasureSpec.EXACTLY);
                        measureHeight = View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY);
                    } else if (childWidth1 < childHeight1 && childWidth2 > childHeight2) {
                        child1.measure(View.MeasureSpec.makeMeasureSpec(wSize * 1 / 3, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY));
                        measureWidth = View.MeasureSpec.makeMeasureSpec(wSize * 2 / 3, View.MeasureSpec.EXACTLY);
                        measureHeight = View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY);
                    } else {
                        // Both videos have the same orientation, or one is square (the strict
                        // comparisons above treat neither case as mixed). The width is split in
                        // half, so 1200x800 gives two 600x800 columns.
                        int wSizeChild = wSize * 1 / 2;
                        child1.measure(View.MeasureSpec.makeMeasureSpec(wSizeChild, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY));

                        measureWidth = View.MeasureSpec.makeMeasureSpec(wSizeChild, View.MeasureSpec.EXACTLY);
                        measureHeight = View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY);
                    }
                }
            }

            // Every branch above has set the specs for child 2, so this single measure call covers
            // all the non-focus cases.
            child2.measure(measureWidth, measureHeight);
        } else {
            // Focus mode: the chosen child is measured to the full area and every other child to
            // 1x1. The matching layout routine places those others at the bottom-right corner
            // pixel.
            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View childView = gridLayout.getChildAt(i);

                int measureWidth;
                int measureHeight;
                if (childView != child) {
                    measureWidth = View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY);
                    measureHeight = View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY);
                } else {
                    gridLayout.measureChildView(childView, widthMeasureSpec, heightMeasureSpec);
                    measureWidth = View.MeasureSpec.makeMeasureSpec(wSize, View.MeasureSpec.EXACTLY);
                    measureHeight = View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY);
                }
                childView.measure(measureWidth, measureHeight);
            }
        }
    }

    /**
     * Three-child measurement. It tests each video's shape, counting width equal to height as
     * landscape, and picks columns or stacked cells to match. Child 1 and child 2 are measured
     * inside each branch, and child 3 is measured at the end with the specs the branch leaves in
     * measureWidth and measureHeight. layoutThreeAdaptive repeats the same tests to place them.
     */
    private void measureThreeAdaptive(View child, int widthMeasureSpec, int heightMeasureSpec) {
        if(DeviceInfo.isGridOnlyPlatform() || DeviceInfo.isGridOnlyModel()) {
            measureThreeEqual(child, widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int wSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int hSize = View.MeasureSpec.getSize(heightMeasureSpec);

        // The grid-only check comes before this guard, so measureThreeEqual applies its own
        // child-count guard on that path.
        if (gridLayout.getChildCount() < 3) return;

        if (child == null) {
            MirrorControlView child1 = (MirrorControlView)gridLayout.getChildAt(0);
            MirrorControlView child2 = (MirrorControlView)gridLayout.getChildAt(1);
            MirrorControlView child3 = (MirrorControlView)gridLayout.getChildAt(2);

            int childWidth1 = child1.getVideoWidth() > 1 ? child1.getVideoWidth() : 1;
            int childHeight1 = child1.getVideoHeight() > 1 ? child1.getVideoHeight() : 1;

            int childWidth2 = child2.getVideoWidth() > 1 ? child2.getVideoWidth() : 1;
            int childHeight2 = child2.getVideoHeight() > 1 ? child2.getVideoHeight() : 1;

            int childWidth3 = child3.getVideoWidth() > 1 ? child3.getVideoWidth() : 1;
            int childHeight3 = child3.getVideoHeight() > 1 ? child3.getVideoHeight() : 1;
            int measureWidth;
            int measureHeight;
            // Child 3 has no video, so the first two children are measured as a pair by
            // measureTwoAdaptive (child is null here) and child 3 gets 1x1. layoutThreeAdaptive
            // does the same through layoutTwo.
            if (childWidth3 == 1 && childHeight3 == 1) {
                measureTwoAdaptive(child, widthMeasureSpec, heightMeasureSpec);

                measureWidth = View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY);
                measureHeight = View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY);
            } else {
                // Between them, the two clauses accept any child 3 when children 1 and 2 are both
                // landscape. Children 1 and 2 stack in the left half at half height, and child 3
                // fills the right half.
                if ((childWidth1 >= childHeight1 && childWidth2 >= childHeight2 && childWidth3 >= childHeight3) ||
                        (childWidth1 >= childHeight1 && childWidth2 >= childHeight2 && childWidth3 <= childHeight3)) {
                    int wSizeChild1 = wSize / 2;
                    int hSizeChild1 = hSize / 2;

                    child1.measure(View.MeasureSpec.makeMeasureSpec(wSizeChild1, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(hSizeChild1, View.MeasureSpec.EXACTLY));

                    measureWidth = View.MeasureSpec.makeMeasureSpec(wSizeChild1, View.MeasureSpec.EXACTLY);
                    measureHeight = View.MeasureSpec.makeMeasureSpec(hSizeChild1, View.MeasureSpec.EXACTLY);
                    child2.measure(measureWidth, measureHeight);
                    // Only the height is widened before child 3 is measured, so child 3 gets
                    // wSize/2 by hSize. For 1000x600 that is 500x600 beside two 500x300 cells.
                    measureHeight = View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY);
                } else if ((childWidth1 < childHeight1 && childWidth2 >= childHeight2  && childWidth3 >= childHeight3)) {
                    int wSizeChild1 = wSize / 2;
                    child1.measure(View.MeasureSpec.makeMeasureSpec(wSizeChild1, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY));

                    int measureWidthChild2 = View.MeasureSpec.makeMeasureSpec(wSizeChild1, View.MeasureSpec.EXACTLY);
                    int measureHeightChild2 = View.MeasureSpec.makeMeasureSpec(hSize / 2, View.MeasureSpec.EXACTLY);
                    child2.measure(measureWidthChild2, measureHeightChild2);

                    measureWidth = View.MeasureSpec.makeMeasureSpec(wSizeChild1, View.MeasureSpec.EXACTLY);
                    measureHeight = View.MeasureSpec.makeMeasureSpec(hSize / 2, View.MeasureSpec.EXACTLY);
                } else if ((childWidth1 < childHeight1 && childWidth2 < childHeight2  && childWidth3 >= childHeight3)) {
                    int wSizeChild1 = wSize / 4;
                    child1.measure(View.MeasureSpec.makeMeasureSpec(wSizeChild1, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY));
                    child2.measure(View.MeasureSpec.makeMeasureSpec(wSizeChild1, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY));

                    measureWidth = View.MeasureSpec.makeMeasureSpec(wSize / 2, View.MeasureSpec.EXACTLY);
                    measureHeight = View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY);

                } else if ((childWidth1 < childHeight1 && childWidth2 < childHeight2 && childWidth3 < childHeight3)) {
                    int wSizeChild1 = wSize / 3;
                    child1.measure(View.MeasureSpec.makeMeasureSpec(wSizeChild1, View.MeasureSpec.EXACTLY),
                                   View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY));
                    measureWidth = View.MeasureSpec.makeMeasureSpec(wSizeChild1, View.MeasureSpec.EXACTLY);
                    measureHeight = View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY);
                    child2.measure(measureWidth, measureHeight);
                } else if ((childWidth1 >= childHeight1 && childWidth2 < childHeight2 && childWidth3 < childHeight3)) {
                    child1.measure(View.MeasureSpec.makeMeasureSpec(wSize / 2, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY));

                    measureWidth = View.MeasureSpec.makeMeasureSpec(wSize / 4, View.MeasureSpec.EXACTLY);
                    measureHeight = View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY);
                    child2.measure(measureWidth, measureHeight);
                } else if ((childWidth1 < childHeight1 && childWidth2 >= childHeight2 && childWidth3 < childHeight3)) {
                    int wSizeChild1 = wSize / 4;
                    child1.measure(View.MeasureSpec.makeMeasureSpec(wSizeChild1, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY));

                    child2.measure(View.MeasureSpec.makeMeasureSpec(wSize / 2, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY));

                    measureWidth = View.MeasureSpec.makeMeasureSpec(wSizeChild1, View.MeasureSpec.EXACTLY);
                    measureHeight = View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY);

                } else if (childWidth1 >= childHeight1 && childWidth2 < childHeight2 && childWidth3 >= childHeight3) {
                    int wSizeChild1 = wSize / 2;
                    int hSizeChild1 = hSize / 2;

                    child1.measure(View.MeasureSpec.makeMeasureSpec(wSizeChild1, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(hSizeChild1, View.MeasureSpec.EXACTLY));

                    child2.measure(View.MeasureSpec.makeMeasureSpec(wSizeChild1, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY));

                    measureWidth = View.MeasureSpec.makeMeasureSpec(wSizeChild1, View.MeasureSpec.EXACTLY);
                    measureHeight = View.MeasureSpec.makeMeasureSpec(hSizeChild1, View.MeasureSpec.EXACTLY);
                } else {
                    return;
                }
            }
            child3.measure(measureWidth, measureHeight);
        } else {
            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View childView = gridLayout.getChildAt(i);

                int measureWidth;
                int measureHeight;
                if (childView != child) {
                    measureWidth = View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY);
                    measureHeight = View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY);
                } else {
                    gridLayout.measureChildView(childView, widthMeasureSpec, heightMeasureSpec);
                    measureWidth = View.MeasureSpec.makeMeasureSpec(wSize, View.MeasureSpec.EXACTLY);
                    measureHeight = View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY);
                }
                childView.measure(measureWidth, measureHeight);
            }
        }
    }

    /**
     * Four-child measurement. If child 4 has no video, the first three are measured by
     * measureThreeAdaptive and child 4 becomes 1x1. If all four videos are portrait, the area
     * becomes four equal full-height columns. Any other mix becomes an equal 2x2 grid. layoutFour
     * uses the same tests.
     */
    private void measureFourAdaptive(View child, int widthMeasureSpec, int heightMeasureSpec) {
        int wSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int hSize = View.MeasureSpec.getSize(heightMeasureSpec);

        if (gridLayout.getChildCount() < 4) return;

        if (child == null) {
            MirrorControlView child1 = (MirrorControlView)gridLayout.getChildAt(0);
            MirrorControlView child2 = (MirrorControlView)gridLayout.getChildAt(1);
            MirrorControlView child3 = (MirrorControlView)gridLayout.getChildAt(2);
            MirrorControlView child4 = (MirrorControlView)gridLayout.getChildAt(3);

            int childWidth1 = child1.getVideoWidth() > 1 ? child1.getVideoWidth() : 1;
            int childHeight1 = child1.getVideoHeight() > 1 ? child1.getVideoHeight() : 1;

            int childWidth2 = child2.getVideoWidth() > 1 ? child2.getVideoWidth() : 1;
            int childHeight2 = child2.getVideoHeight() > 1 ? child2.getVideoHeight() : 1;

            int childWidth3 = child3.getVideoWidth() > 1 ? child3.getVideoWidth() : 1;
            int childHeight3 = child3.getVideoHeight() > 1 ? child3.getVideoHeight() : 1;

            int childWidth4 = child4.getVideoWidth() > 1 ? child4.getVideoWidth() : 1;
            int childHeight4 = child4.getVideoHeight() > 1 ? child4.getVideoHeight() : 1;

            // The fallback calls measureThreeAdaptive with child, which is null in this branch.
            // The three-child routine therefore measures the first three normally, and child 4 is
            // then set to 1x1.
            if (childWidth4 == 1 && childHeight4 == 1) {
                measureThreeAdaptive(child, widthMeasureSpec, heightMeasureSpec);
                child4.measure(View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
            } else {
                // The default cell is a quarter of the area in a 2x2 grid. The all-portrait branch
                // replaces it with a quarter-width, full-height column.
                int wSizeChild1 = wSize / 2;
                int hSizeChild1 = hSize / 2;

                if (childWidth1 < childHeight1 && childWidth2 < childHeight2 && childWidth3 < childHeight3 && childWidth4 < childHeight4) {
                    // All portrait: four full-height columns.
                    wSizeChild1 = wSize / 4;
                    hSizeChild1 = hSize;
                    child1.measure(View.MeasureSpec.makeMeasureSpec(wSizeChild1, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY));
                } else {
                    child1.measure(View.MeasureSpec.makeMeasureSpec(wSizeChild1, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(hSizeChild1, View.MeasureSpec.EXACTLY));

                }
                // Children 2 to 4 share the cell size that child 1 got. For 1000x600 that is
                // 250x600 in the all-portrait case and 500x300 otherwise.
                int measureWidth = View.MeasureSpec.makeMeasureSpec(wSizeChild1, View.MeasureSpec.EXACTLY);
                int measureHeight = View.MeasureSpec.makeMeasureSpec(hSizeChild1, View.MeasureSpec.EXACTLY);
                child2.measure(measureWidth, measureHeight);
                child3.measure(measureWidth, measureHeight);
                child4.measure(measureWidth, measureHeight);
            }
        } else {
            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View childView = gridLayout.getChildAt(i);

                int measureWidth;
                int measureHeight;
                if (childView != child) {
                    measureWidth = View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY);
                    measureHeight = View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY);
                } else {
                    gridLayout.measureChildView(childView, widthMeasureSpec, heightMeasureSpec);
                    measureWidth = View.MeasureSpec.makeMeasureSpec(wSize, View.MeasureSpec.EXACTLY);
                    measureHeight = View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY);
                }
                childView.measure(measureWidth, measureHeight);
            }
        }
    }

    /**
     * Equal-cell grid measurement, used for one child, for five or more, and on grid-only devices.
     * Each cell is the parent size divided by the column and row counts from gridDimensions, with
     * the remainder dropped. For example, 5 children in 1000x600 give 3 columns and 2 rows of
     * 333x300 cells. layoutGrid places the children from these sizes.
     */
    private void measureGrid(View child, int widthMeasureSpec, int heightMeasureSpec) {
        int wSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int hSize = View.MeasureSpec.getSize(heightMeasureSpec);

        int count = gridLayout.getChildCount();
        int[] gridSize = gridDimensions();
        int cWidth = gridSize[0];
        int cHeight = gridSize[1];
        if (child == null) {
            // Cells fill row by row, and cellCount is both the cell index and the child index. The
            // inner test stops once every child is measured, so the last row can be partly empty;
            // 5 children leave one cell of the 3x2 grid unused.
            for (int row = 0, cellCount = 0; row < cHeight; ++row) {
                for (int col = 0; col < cWidth && cellCount < count; ++col,++cellCount) {
                    View childView = gridLayout.getChildAt(cellCount);
                    // measureChildView runs with the parent's specs before the exact cell-size
                    // measure. The second call is the last one, so it decides the size the child
                    // keeps.
                    gridLayout.measureChildView(childView, widthMeasureSpec, heightMeasureSpec);
                    int measureHeight = View.MeasureSpec.makeMeasureSpec(hSize / cHeight, View.MeasureSpec.EXACTLY);
                    childView.measure(View.MeasureSpec.makeMeasureSpec(wSize / cWidth, View.MeasureSpec.EXACTLY),
                                        measureHeight);
                }
            }
        } else {
            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View childView = gridLayout.getChildAt(i);

                int measureWidth;
                int measureHeight;
                if (childView != child) {
                    measureWidth = View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY);
                    measureHeight = View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY);
                } else {
                    gridLayout.measureChildView(childView, widthMeasureSpec, heightMeasureSpec);
                    measureWidth = View.MeasureSpec.makeMeasureSpec(wSize, View.MeasureSpec.EXACTLY);
                    measureHeight = View.MeasureSpec.makeMeasureSpec(hSize, View.MeasureSpec.EXACTLY);
                }
                childView.measure(measureWidth, measureHeight);
            }
        }
    }

    // Returns {columns, rows} for the current child count.
    private int[] gridDimensions() {
        // Columns are never fewer than rows, and columns times rows covers every count from 1 to
        // 36. Seven children give 3x3, and eleven give 4x3. A count of 0 or above 36 falls to the
        // default 6x6; with 40 children, only the first 36 get a cell in measureGrid and
        // layoutGrid.
        int[] gridDimenions = new int[2];
        switch (gridLayout.getChildCount()) {
            case 1:
                gridDimenions[0] = 1;
                gridDimenions[1] = 1;
                break;
            case 2:
                gridDimenions[0] = 2;
                gridDimenions[1] = 1;
                break;
            case 3:
            case 4:
                gridDimenions[0] = 2;
                gridDimenions[1] =2;
                break;
            case 5:
            case 6:
                gridDimenions[0] = 3;
                gridDimenions[1] =2;
                break;
            case 7:
            case 8:
            case 9:
                gridDimenions[0] = 3;
                gridDimenions[1] =3;
                break;
            case 10:
            case 11:
            case 12:
                gridDimenions[0] = 4;
                gridDimenions[1] =3;
                break;
            case 13:
            case 14:
            case 15:
            case 16:
                gridDimenions[0] = 4;
                gridDimenions[1] =4;
                break;
            case 17:
            case 18:
            case 19:
            case 20:
                gridDimenions[0] = 5;
                gridDimenions[1] =4;
                break;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                gridDimenions[0] = 5;
                gridDimenions[1] =5;
                break;
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
                gridDimenions[0] = 6;
                gridDimenions[1] =5;
                break;
            default:
                gridDimenions[0] = 6;
                gridDimenions[1] =6 ;
                break;
        }
        return  gridDimenions;
    }

    /**
     * Tests whether the child's display device has device_os equal to 12. measureTwoAdaptive and
     * layoutTwo both apply it to either child, so measuring and placing choose the same stacked
     * arrangement.
     */
    private boolean isLegacyDevice(MirrorControlView child) {
        return (child.getDisplayDevice().device_os == 12);
    }

    /**
     * Entry point for the measure pass, chosen by child count. Two to four children get the
     * adaptive routines, and every other count, including 0 and 1, goes to measureGrid. A single
     * child is a 1x1 grid and fills the area. Call this before layoutChildren with the same child
     * argument, because layout reads the measured sizes set here.
     */
    public void measureChildren(View child, int widthMeasureSpec,int heightMeasureSpec) {
        int count = gridLayout.getChildCount();
        switch (count) {
            case 2:
                measureTwoAdaptive(child, widthMeasureSpec, heightMeasureSpec);
                break;
            case 3:
                measureThreeAdaptive(child, widthMeasureSpec, heightMeasureSpec);
                break;
            case 4:
                measureFourAdaptive(child, widthMeasureSpec, heightMeasureSpec);
                break;
            default:
                measureGrid(child, widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Entry point for the layout pass. It uses the same count cases as measureChildren, so each
     * layout routine reads the sizes its matching measure routine produced. The routines shown do
     * not read the l, t, r and b bounds. They compute positions from the GridLayout's own width
     * and height, or from measured sizes, with the origin at 0,0.
     */
    public void layoutChildren(View child, boolean changed, int l, int t, int r, int b) {
        int count = gridLayout.getChildCount();
        switch (count) {
            case 2:
                layoutTwo(child, changed, l, t, r, b);
                break;
            case 3:
                layoutThreeAdaptive(child, changed, l, t, r, b);
                break;
            case 4:
                layoutFour(child, changed, l, t, r, b);
                break;
            default:
                layoutGrid(child, changed, l, t, r, b);
        }
    }

    /**
     * Places the fixed three-child arrangement measured by measureThreeEqual: child 1 at top-left,
     * child 2 below it down to the bottom edge, and child 3 in the right half at full height. For
     * 1000x600 that gives (0,0,500,300), (0,300,500,600) and (500,0,1000,600).
     */
    public void layoutThree(View child, boolean changed, int l, int t, int r, int b) {
        int childCount = gridLayout.getChildCount();
        if (childCount < 3) return;

        int wSize = gridLayout.getWidth();
        int hSize = gridLayout.getHeight();

        if (child == null) {
            // The first three children are arranged; any further children are left to the caller.
            if (childCount >= 3) {
                MirrorControlView ch1 = (MirrorControlView)gridLayout.getChildAt(0);
                MirrorControlView ch2 = (MirrorControlView)gridLayout.getChildAt(1);
                MirrorControlView ch3 =(MirrorControlView) gridLayout.getChildAt(2);

                ch1.layout(0, 0, ch1.getMeasuredWidth(), ch1.getMeasuredHeight());
                // Child 2 starts where child 1's measured height ends and runs to the parent's
                // bottom edge. Any rounding remainder from the measure pass goes to child 2.
                ch2.layout(0, ch1.getMeasuredHeight(), ch2.getMeasuredWidth(), hSize);
                ch3.layout(ch1.getMeasuredWidth(), 0, wSize, hSize);
            }
        } else {
            // Focus mode: the chosen child covers the whole area, and every other child is placed
            // in the single pixel at the bottom-right corner. For 1000x600 that is
            // (999,599,1000,600), which matches the 1x1 size from the measure pass.
            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View childView = gridLayout.getChildAt(i);
                if (child == childView)
                    childView.layout(0,0,wSize,hSize);
                else
                    childView.layout(wSize - 1,hSize - 1,wSize,hSize);
            }
        }
    }

    /**
     * Places the two children from measureTwoAdaptive, repeating its tests in the same order:
     * grid-only device, legacy display, missing second video, and then side-by-side columns. The
     * columns use child 1's measured width, so the 2/3, 1/3 and 1/2 splits all come from the
     * measure pass.
     */
    public void layoutTwo(View child, boolean changed, int l, int t, int r, int b) {
        if(DeviceInfo.isGridOnlyPlatform() || DeviceInfo.isGridOnlyModel()) {
            layoutGrid(child, changed, l, t, r, b);
            return;
        }

        if (gridLayout.getChildCount() < 2) return;

        int wSize = gridLayout.getWidth();
        int hSize = gridLayout.getHeight();

        if (child == null) {
            MirrorControlView ch1 = (MirrorControlView)gridLayout.getChildAt(0);
            MirrorControlView ch2 = (MirrorControlView)gridLayout.getChildAt(1);

            int childWidth1 = ch1.getVideoWidth() > 1 ? ch1.getVideoWidth() : 1;
            int childHeight1 = ch1.getVideoHeight() > 1 ? ch1.getVideoHeight() : 1;

            int childWidth2 = ch2.getVideoWidth() > 1 ? ch2.getVideoWidth() : 1;
            int childHeight2 = ch2.getVideoHeight() > 1 ? ch2.getVideoHeight() : 1;
            // Stacked legacy case: child 2 runs from the bottom of child 1 to the bottom-right
            // corner, so it also takes any odd pixel from halving the height.
            if(isLegacyDevice(ch1) || isLegacyDevice(ch2)) {
                ch1.layout(0, 0, ch1.getMeasuredWidth(), ch1.getMeasuredHeight());
                ch2.layout(0, ch1.getMeasuredHeight(), wSize, hSize);
            } else {
                int left;
                int top;
                // Child 2 has no video, so child 1 covers the full area, one pixel larger each way
                // than it was measured. Child 2 goes into the corner pixel.
                if (childWidth2 == 1 && childHeight2 == 1) {
                    ch1.layout(0, 0, wSize, hSize);
                    left = wSize - 1;
                    top = hSize - 1;
                } else {
                    // Child 1 takes its measured width at full height, and child 2 fills the rest
                    // of the width. With 1000 wide and a 2/3 split, child 1 spans 0 to 666 and
                    // child 2 spans 666 to 1000.
                    ch1.layout(0, 0, ch1.getMeasuredWidth(), hSize);
                    left = ch1.getMeasuredWidth();
                    top = 0;
                }
                ch2.layout(left, top, wSize, hSize);
            }
        } else {
            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View childView = gridLayout.getChildAt(i);
                if (child == childView)
                    childView.layout(0,0,wSize,hSize);
                else
                    childView.layout(wSize - 1,hSize - 1,wSize,hSize);
            }
        }
    }

    /**
     * Places the three children measured by measureThreeAdaptive, testing orientation in the same
     * order so each branch matches the sizes chosen there. Positions are built by adding measured
     * widths and heights, and the last child in each row or column reaches the parent's edge. On
     * grid-only devices it hands off to layoutThree, which matches measureThreeEqual.
     */
    public void layoutThreeAdaptive(View child, boolean changed, int l, int t, int r, int b) {
        if(DeviceInfo.isGridOnlyPlatform() || DeviceInfo.isGridOnlyModel()) {
            layoutThree(child, changed, l, t, r, b);
            return;
        }

        int childCount = gridLayout.getChildCount();
        if (childCount < 3) return;

        int wSize = gridLayout.getWidth();
        int hSize = gridLayout.getHeight();

        if (child == null) {
            if (childCount >= 3) {
                MirrorControlView ch1 = (MirrorControlView)gridLayout.getChildAt(0);
                MirrorControlView ch2 = (MirrorControlView)gridLayout.getChildAt(1);
                MirrorControlView ch3 = (MirrorControlView)gridLayout.getChildAt(2);

                int childWidth1 = ch1.getVideoWidth() > 1 ? ch1.getVideoWidth() : 1;
                int childHeight1 = ch1.getVideoHeight() > 1 ? ch1.getVideoHeight() : 1;

                int childWidth2 = ch2.getVideoWidth() > 1 ? ch2.getVideoWidth() : 1;
                int childHeight2 = ch2.getVideoHeight() > 1 ? ch2.getVideoHeight() : 1;

                int childWidth3 = ch3.getVideoWidth() > 1 ? ch3.getVideoWidth() : 1;
                int childHeight3 = ch3.getVideoHeight() > 1 ? ch3.getVideoHeight() : 1;

                // Child 3 has no video, so layoutTwo places the first two children as a pair
                // (child is null here) and child 3 goes into the corner pixel. layoutTwo does not
                // stop early for a third child.
                if (childWidth3 == 1 && childHeight3 == 1) {
                    layoutTwo(child, changed, l, t, r, b);
                    ch3.layout(wSize - 1, hSize - 1, wSize, hSize);
                } else if ((childWidth1 >= childHeight1 && childWidth2 >= childHeight2 && childWidth3 >= childHeight3) ||
                           (childWidth1 >= childHeight1 && childWidth2 >= childHeight2 && childWidth3 <= childHeight3)) {
                    ch1.layout(0, 0, ch1.getMeasuredWidth(), ch1.getMeasuredHeight());
                    ch2.layout(0, ch1.getMeasuredHeight(), ch2.getMeasuredWidth(), hSize);
                    ch3.layout(ch1.getMeasuredWidth(), 0, wSize, hSize);
                } else if ((childWidth1 < childHeight1 && childWidth2 >= childHeight2  && childWidth3 >= childHeight3)) {
                    ch1.layout(0, 0, ch1.getMeasuredWidth(), ch1.getMeasuredHeight());
                    ch2.layout(ch1.getMeasuredWidth(), 0, wSize, ch2.getMeasuredHeight());
                    ch3.layout(ch1.getMeasuredWidth(), ch2.getMeasuredHeight(), wSize, hSize);
                } else if ((childWidth1 < childHeight1 && childWidth2 < childHeight2  && childWidth3 >= childHeight3)) {
                    ch1.layout(0, 0, ch1.getMeasuredWidth(), ch1.getMeasuredHeight());
                    ch2.layout(ch1.getMeasuredWidth(), 0, ch1.getMeasuredWidth() + ch2.getMeasuredWidth(), ch2.getMeasuredHeight());
                    ch3.layout(ch1.getMeasuredWidth() + ch2.getMeasuredWidth(), 0, wSize, hSize);
                } else if ((childWidth1 < childHeight1 && childWidth2 < childHeight2 && childWidth3 < childHeight3)) {
                    ch1.layout(0, 0, ch1.getMeasuredWidth(), ch1.getMeasuredHeight());
                    ch2.layout(ch1.getMeasuredWidth(), 0, ch1.getMeasuredWidth() + ch2.getMeasuredWidth(), ch2.getMeasuredHeight());
                    ch3.layout(ch1.getMeasuredWidth() + ch2.getMeasuredWidth(), 0, wSize, hSize);
                } else if (childWidth1 >= childHeight1 && childWidth2 < childHeight2 && childWidth3 < childHeight3) {
                    ch1.layout(0, 0, ch1.getMeasuredWidth(), ch1.getMeasuredHeight());
                    ch2.layout(ch1.getMeasuredWidth(), 0, ch1.getMeasuredWidth() + ch2.getMeasuredWidth(), ch2.getMeasuredHeight());
                    ch3.layout(ch1.getMeasuredWidth() + ch2.getMeasuredWidth(), 0, wSize, hSize);
                } else if (childWidth1 < childHeight1 && childWidth2 >= childHeight2 && childWidth3 < childHeight3) {
                    ch1.layout(0, 0, ch1.getMeasuredWidth(), ch1.getMeasuredHeight());
                    ch2.layout(ch1.getMeasuredWidth(), 0, ch1.getMeasuredWidth() + ch2.getMeasuredWidth(), ch2.getMeasuredHeight());
                    ch3.layout(ch1.getMeasuredWidth() + ch2.getMeasuredWidth(), 0, wSize, ch3.getMeasuredHeight());
                } else if (childWidth1 >= childHeight1 && childWidth2 < childHeight2 && childWidth3 >= childHeight3) {
                    ch1.layout(0, 0, ch1.getMeasuredWidth(), ch1.getMeasuredHeight());
                    ch2.layout(ch1.getMeasuredWidth(), 0, wSize, hSize);
                    ch3.layout(0, ch1.getMeasuredHeight(), ch2.getMeasuredWidth(), hSize);
                } else {
                    return;
                }
            }
        } else {
            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View childView = gridLayout.getChildAt(i);
                if (child == childView)
                    childView.layout(0,0,wSize,hSize);
                else
                    childView.layout(wSize - 1,hSize - 1,wSize,hSize);
            }
        }
    }

    /**
     * Places the four children measured by measureFourAdaptive. Each case positions children 1 to
     * 3 and sets left, top and possibly hSize. One shared call then places child 4 from those
     * values to the right edge, so the branches only differ in where child 4 starts.
     */
    public void layoutFour(View child, boolean changed, int l, int t, int r, int b) {
        if (gridLayout.getChildCount() < 4) return;

        int wSize = gridLayout.getWidth();
        int hSize = gridLayout.getHeight();

        if (child == null) {
            MirrorControlView ch1 = (MirrorControlView)gridLayout.getChildAt(0);
            MirrorControlView ch2 = (MirrorControlView)gridLayout.getChildAt(1);
            MirrorControlView ch3 = (MirrorControlView)gridLayout.getChildAt(2);
            MirrorControlView ch4 = (MirrorControlView)gridLayout.getChildAt(3);

            int childWidth1 = ch1.getVideoWidth() > 1 ? ch1.getVideoWidth() : 1;
            int childHeight1 = ch1.getVideoHeight() > 1 ? ch1.getVideoHeight() : 1;

            int childWidth2 = ch2.getVideoWidth() > 1 ? ch2.getVideoWidth() : 1;
            int childHeight2 = ch2.getVideoHeight() > 1 ? ch2.getVideoHeight() : 1;

            int childWidth3 = ch3.getVideoWidth() > 1 ? ch3.getVideoWidth() : 1;
            int childHeight3 = ch3.getVideoHeight() > 1 ? ch3.getVideoHeight() : 1;

            int childWidth4 = ch4.getVideoWidth() > 1 ? ch4.getVideoWidth() : 1;
            int childHeight4 = ch4.getVideoHeight() > 1 ? ch4.getVideoHeight() : 1;
            int left;
            int top;
            // Child 4 has no video, so layoutThreeAdaptive places the first three children, and
            // child 4 goes into the corner pixel at (wSize-1, hSize-1).
            if (childWidth4 == 1 && childHeight4 == 1) {
                layoutThreeAdaptive(child, changed, l, t, r, b);
                left = wSize - 1;
                top = hSize - 1;
            } else if (childWidth1 < childHeight1 && childWidth2 < childHeight2 && childWidth3 < childHeight3 && childWidth4 < childHeight4) {
                ch1.layout(0, 0, ch1.getMeasuredWidth(), ch1.getMeasuredHeight());
                ch2.layout(ch1.getMeasuredWidth(), 0, ch1.getMeasuredWidth() + ch2.getMeasuredWidth(), ch2.getMeasuredHeight());
                ch3.layout(ch1.getMeasuredWidth() + ch2.getMeasuredWidth(), 0, ch1.getMeasuredWidth() + ch2.getMeasuredWidth() + ch3.getMeasuredWidth(), ch3.getMeasuredHeight());
                left = ch1.getMeasuredWidth() + ch2.getMeasuredWidth() + ch3.getMeasuredWidth();
                top = 0;
                // hSize is overwritten here, so child 4's bottom is its own measured height. This
                // is the full height from the measure pass, not a value read from the parent
                // again.
                hSize = ch4.getMeasuredHeight();
            } else {
                // A 2x2 grid: child 2 and child 4 reach the right edge, and child 3 and child 4
                // reach the bottom edge, so rounding remainders go to the right column and the
                // bottom row.
                ch1.layout(0, 0, ch1.getMeasuredWidth(), ch1.getMeasuredHeight());
                ch2.layout(ch1.getMeasuredWidth(), 0, wSize, ch2.getMeasuredHeight());
                ch3.layout(0, ch1.getMeasuredHeight(), ch2.getMeasuredWidth(), hSize);
                left = ch1.getMeasuredWidth();
                top = ch1.getMeasuredHeight();
            }
            ch4.layout(left, top, wSize, hSize);
        } else {
            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View childView = gridLayout.getChildAt(i);
                if (child == childView)
                    childView.layout(0,0,wSize,hSize);
                else
                    childView.layout(wSize - 1,hSize - 1,wSize,hSize);
            }
        }
    }

    /**
     * Places the equal-cell grid from measureGrid, filling rows left to right and row by row,
     * matching the order used for measuring. For 5 children in 1000x600 with 333x300 cells, child
     * 4 at row 1, column 1 lands at (333,300,666,600). The 1-pixel remainder stays empty along the
     * right edge.
     */
    public void layoutGrid(View child, boolean changed, int l, int t, int r, int b) {
        int count = gridLayout.getChildCount();
        int[] gridSize = gridDimensions();
        int cWidth = gridSize[0];
        int cHeight = gridSize[1];
        if (child == null) {
            for (int row = 0, cellCount = 0; row < cHeight; ++row) {
                for (int col = 0; col < cWidth && cellCount < count; ++col,++cellCount) {
                    View childView = gridLayout.getChildAt(cellCount);
                    // Each child's offset is its row or column index times that child's own
                    // measured size. This is correct only because measureGrid gives every cell the
                    // same size.
                    int top = row *  childView.getMeasuredHeight();
                    int left = col *  childView.getMeasuredWidth();
                    childView.layout(left, top, left + childView.getMeasuredWidth(), top + childView.getMeasuredHeight());
                }
            }
        } else {
            // Unlike the grid case above, focus mode reads the parent's size directly, so the
            // chosen child covers the full area whatever it was measured at.
            int wSize = gridLayout.getWidth();
            int hSize = gridLayout.getHeight();
            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View childView = gridLayout.getChildAt(i);
                if (child == childView)
                    childView.layout(0,0,wSize,hSize);
                else
                    childView.layout(wSize - 1,hSize - 1,wSize,hSize);
            }
        }
    }
}
