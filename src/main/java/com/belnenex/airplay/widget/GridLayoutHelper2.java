/*
 * Sizes and places the child views of a GridLayout, choosing a split of the area from the child
 * count and from whether each child's video is wider or taller. measureChildren and layoutChildren
 * both dispatch on the child count. Two, three and four children get hand-built splits driven by
 * each MirrorControlView's video width and height; any other count gets an even grid from
 * getGridDimensions. The measure pass must run first, because the layout methods place children at
 * the sizes the measure methods stored on them, and both passes should see the same children and
 * the same view argument. A non-null view fills the whole layout while every other child shrinks
 * to a one-pixel box in the bottom-right corner, and a last child without video sends the fixed
 * splits down to the rules for one fewer child.
 */
package com.belnenex.airplay.widget;

import android.view.View;
import android.view.View.MeasureSpec;
import com.belnenex.airplay.app.MirrorControlView;

/**
 * Holds no state besides the layout reference, so every decision is recomputed from the current
 * children on each call and a child added or removed takes effect on the next measure and layout
 * pass.
 */
public class GridLayoutHelper2 {

    /**
     * The container whose children, child count and size every method reads; each getChildAt index
     * below relies on the child count checks made before it.
     */
    private GridLayout gridLayout;
    private final String tag = "GridLayoutHelper";

    public GridLayoutHelper2(GridLayout gridLayout) {
        this.gridLayout = gridLayout;
    }

    /**
     * With no view given, stacks the two children at full width and splits the height by stream
     * shape: landscape over portrait gets one third against two thirds, the reverse gets two
     * thirds against one third, and any other mix, squares and ties included, gets halves. For a
     * height of 900 with a 1280x720 stream over a 720x1280 one, the first child is 300 tall and
     * the second 600.
     */
    private void measureTwoChildren(View firstChild,int widthMeasureSpec, int heightMeasureSpec) {
        int childWidth = MeasureSpec.getSize(widthMeasureSpec);
        int childHeight = MeasureSpec.getSize(heightMeasureSpec);
        int childCount = gridLayout.getChildCount();

        // Returns without measuring when fewer than two children exist, so the getChildAt calls
        // below never ask for a missing index; layoutTwoChildren has the same guard.
        if (childCount < 2) return;

        if (firstChild == null) {
            // These casts require the first two children to be MirrorControlView instances; any
            // other view type throws ClassCastException here.
            MirrorControlView v1 = (MirrorControlView) gridLayout.getChildAt(0);
            MirrorControlView v2 = (MirrorControlView) gridLayout.getChildAt(1);
            // a video size of 1x1 means no stream yet
            int cw1 = 1;
            int ch1 = 1;
            int cw2 = 1;
            int ch2 = 1;

            // A reported size of 1 or less, including 0 or a negative value, keeps the default of
            // 1, so a child without video compares as a 1x1 square.
            cw1 = (v1.getVideoWidth() > 1) ? v1.getVideoWidth() : cw1;
            ch1 = (v1.getVideoHeight() > 1) ? v1.getVideoHeight() : ch1;
            cw2 = (v2.getVideoWidth() > 1) ? v2.getVideoWidth() : cw2;
            ch2 = (v2.getVideoHeight() > 1) ? v2.getVideoHeight() : ch2;

            // When the second child has no video, the first is measured at the whole area less one
            // pixel each way and the second at 1x1, matching the corner box layoutTwoChildren puts
            // it in.
            if (cw2 == 1 && ch2 == 1) {
                v1.measure(MeasureSpec.makeMeasureSpec(childWidth-1, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight-1, MeasureSpec.EXACTLY));
                // From here cw2 and ch2 no longer hold video sizes but MeasureSpec values, which
                // v2.measure below receives as its width and height specs.
                cw2 = MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY);
                ch2 = MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY);
            } else if (cw1 > ch1 && cw2 < ch2) {
                v1.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight/3, MeasureSpec.EXACTLY));
                cw2 = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
                ch2 = MeasureSpec.makeMeasureSpec(childHeight*2/3, MeasureSpec.EXACTLY);
            }  else if (cw1 < ch1 && cw2 > ch2) {
                v1.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight*2/3, MeasureSpec.EXACTLY));
                cw2 = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
                ch2 = MeasureSpec.makeMeasureSpec(childHeight/3, MeasureSpec.EXACTLY);
            } else {
                v1.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight/2, MeasureSpec.EXACTLY));
                cw2 = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
                ch2 = MeasureSpec.makeMeasureSpec(childHeight/2, MeasureSpec.EXACTLY);
            }
            v2.measure(cw2, ch2);
        } else {
            // the given child fills the layout, all others shrink to 1x1
            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View child = gridLayout.getChildAt(i);
                // Matching is by reference; if the given view is not one of the children, every
                // child ends up measured at 1x1.
                if (child == firstChild) {
                    gridLayout.measureChildView(child, widthMeasureSpec, heightMeasureSpec);
                    // Despite their names, sh is built from the width and sw from the height, and
                    // measure(sh, sw) passes them in width, height order, so the child is measured
                    // at exactly the full width and height.
                    int sw = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
                    int sh = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
                    child.measure(sh, sw);
                } else {
                    // Both specs are exactly one pixel, so the swapped argument names make no
                    // difference here.
                    int tmpw = MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY);
                    int tmph = MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY);
                    child.measure(tmph, tmpw);
                }
            }
        }
    }

    /**
     * With no view given, picks one of eight arrangements from whether each of the three streams
     * is landscape or portrait, with width equal to height counting as landscape. All three
     * landscape stack in full-width thirds; for other mixes, with a 1000x900 area, a portrait
     * first stream and landscape second and third give v1 1000x600 on top and v2 and v3 500x300
     * side by side below. Each branch measures v1 and v2 directly and leaves v3's specs in cw3 and
     * ch3 for the single measure call after the chain.
     */
    private void measureThreeChildren(View firstChild,int widthMeasureSpec, int heightMeasureSpec) {
        int childWidth = MeasureSpec.getSize(widthMeasureSpec);
        int childHeight = MeasureSpec.getSize(heightMeasureSpec);
        int childCount = gridLayout.getChildCount();

        if (childCount < 3) return;

        if (firstChild == null) {
            MirrorControlView v1 = (MirrorControlView) gridLayout.getChildAt(0);
            MirrorControlView v2 = (MirrorControlView) gridLayout.getChildAt(1);
            MirrorControlView v3 = (MirrorControlView) gridLayout.getChildAt(2);
            int cw1 = 1;
            int ch1 = 1;
            int cw2 = 1;
            int ch2 = 1;
            int cw3 = 1;
            int ch3 = 1;

            cw1 = (v1.getVideoWidth() > 1) ? v1.getVideoWidth() : cw1;
            ch1 = (v1.getVideoHeight() > 1) ? v1.getVideoHeight() : ch1;
            cw2 = (v2.getVideoWidth() > 1) ? v2.getVideoWidth() : cw2;
            ch2 = (v2.getVideoHeight() > 1) ? v2.getVideoHeight() : ch2;
            cw3 = (v3.getVideoWidth() > 1) ? v3.getVideoWidth() : cw3;
            ch3 = (v3.getVideoHeight() > 1) ? v3.getVideoHeight() : ch3;

            // firstChild is null on this path, so measureTwoChildren takes its stream-based
            // branch, which may in turn give the whole area to the first child if the second has
            // no video either; the third child then gets 1x1 specs.
            if (cw3 == 1 && ch3 == 1) {
                measureTwoChildren(firstChild,widthMeasureSpec,heightMeasureSpec);
                cw3 = MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY);
                ch3 = MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY);
            } else if (cw1 >= ch1 && cw2 >= ch2 && cw3 >= ch3) {
                v1.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight/3, MeasureSpec.EXACTLY));
                v2.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight/3, MeasureSpec.EXACTLY));
                // As in the two-child case, cw3 and ch3 now carry MeasureSpec values for the
                // v3.measure call after the chain.
                cw3 = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
                ch3 = MeasureSpec.makeMeasureSpec(childHeight/3, MeasureSpec.EXACTLY);
            } else if (cw1 < ch1 && cw2 >= ch2 && cw3 >= ch3) {
                v1.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight*2/3, MeasureSpec.EXACTLY));
                v2.measure(MeasureSpec.makeMeasureSpec(childWidth/2, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight/3, MeasureSpec.EXACTLY));
                cw3 = MeasureSpec.makeMeasureSpec(childWidth/2, MeasureSpec.EXACTLY);
                ch3 = MeasureSpec.makeMeasureSpec(childHeight/3, MeasureSpec.EXACTLY);
            } else if (cw1 >= ch1 && cw2 < ch2 && cw3 >= ch3) {
                v1.measure(MeasureSpec.makeMeasureSpec(childWidth / 2, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight/3, MeasureSpec.EXACTLY));
                v2.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight*2/3, MeasureSpec.EXACTLY));
                cw3 = MeasureSpec.makeMeasureSpec(childWidth / 2, MeasureSpec.EXACTLY);
                ch3 = MeasureSpec.makeMeasureSpec(childHeight/3, MeasureSpec.EXACTLY);
            } else if (cw1 >= ch1 && cw2 >= ch2 && cw3 < ch3) {
                v1.measure(MeasureSpec.makeMeasureSpec(childWidth / 2, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight/3, MeasureSpec.EXACTLY));
                v2.measure(MeasureSpec.makeMeasureSpec(childWidth / 2, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight/3, MeasureSpec.EXACTLY));
                cw3 = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
                ch3 = MeasureSpec.makeMeasureSpec(childHeight*2/3, MeasureSpec.EXACTLY);
            } else if (cw1 < ch1 && cw2 < ch2 && cw3 < ch3) {
                v1.measure(MeasureSpec.makeMeasureSpec(childWidth / 2, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight/2, MeasureSpec.EXACTLY));
                v2.measure(MeasureSpec.makeMeasureSpec(childWidth / 2, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight/2, MeasureSpec.EXACTLY));
                cw3 = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
                ch3 = MeasureSpec.makeMeasureSpec(childHeight/2, MeasureSpec.EXACTLY);
            } else if (cw1 >= ch1 && cw2 < ch2 && cw3 < ch3) {
                v1.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight/3, MeasureSpec.EXACTLY));
                v2.measure(MeasureSpec.makeMeasureSpec(childWidth / 2, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight*2/3, MeasureSpec.EXACTLY));
                cw3 = MeasureSpec.makeMeasureSpec(childWidth / 2, MeasureSpec.EXACTLY);
                ch3 = MeasureSpec.makeMeasureSpec(childHeight*2/3, MeasureSpec.EXACTLY);
            } else if (cw1 < ch1 && cw2 >= ch2 && cw3 < ch3) {
                v1.measure(MeasureSpec.makeMeasureSpec(childWidth / 2, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight*2/3, MeasureSpec.EXACTLY));
                v2.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight*1/3, MeasureSpec.EXACTLY));
                cw3 = MeasureSpec.makeMeasureSpec(childWidth / 2, MeasureSpec.EXACTLY);
                ch3 = MeasureSpec.makeMeasureSpec(childHeight*2/3, MeasureSpec.EXACTLY);
            } else if (cw1 < ch1 && cw2 < ch2 && cw3 >= ch3) {
                v1.measure(MeasureSpec.makeMeasureSpec(childWidth / 2, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight*2/3, MeasureSpec.EXACTLY));
                v2.measure(MeasureSpec.makeMeasureSpec(childWidth / 2, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight*2/3, MeasureSpec.EXACTLY));
                cw3 = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
                ch3 = MeasureSpec.makeMeasureSpec(childHeight/3, MeasureSpec.EXACTLY);
            } else {
                // Not reached: every combination of orientations matches one of the branches
                // above.
                return;
            }
            // Runs for every matched branch, including the fallback where cw3 and ch3 hold 1x1
            // specs.
            v3.measure(cw3, ch3);
        } else {
            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View child = gridLayout.getChildAt(i);
                // Same full-size-or-1x1 rule as in measureTwoChildren; the count check above means
                // this path measures nothing when fewer than three children exist.
                if (child == firstChild) {
                    gridLayout.measureChildView(child, widthMeasureSpec, heightMeasureSpec);
                    int sw = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
                    int sh = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
                    child.measure(sh, sw);
                } else {
                    int tmpw = MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY);
                    int tmph = MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY);
                    child.measure(tmph, tmpw);
                }
            }
        }
    }

    /**
     * Four children are either stacked in four full-width rows when every stream is strictly wider
     * than tall, or placed in a 2x2 grid of half-width, half-height cells for any other mix,
     * squares included.
     */
    private void measureFourChildren(View firstChild,int widthMeasureSpec, int heightMeasureSpec) {
        int childWidth = MeasureSpec.getSize(widthMeasureSpec);
        int childHeight = MeasureSpec.getSize(heightMeasureSpec);
        int childCount = gridLayout.getChildCount();

        if (childCount < 4) return;

        if (firstChild == null) {
            MirrorControlView v1 = (MirrorControlView) gridLayout.getChildAt(0);
            MirrorControlView v2 = (MirrorControlView) gridLayout.getChildAt(1);
            MirrorControlView v3 = (MirrorControlView) gridLayout.getChildAt(2);
            MirrorControlView v4 = (MirrorControlView) gridLayout.getChildAt(3);
            int cw1 = 1;
            int ch1 = 1;
            int cw2 = 1;
            int ch2 = 1;
            int cw3 = 1;
            int ch3 = 1;
            int cw4 = 1;
            int ch4 = 1;

            cw1 = (v1.getVideoWidth() > 1) ? v1.getVideoWidth() : cw1;
            ch1 = (v1.getVideoHeight() > 1) ? v1.getVideoHeight() : ch1;
            cw2 = (v2.getVideoWidth() > 1) ? v2.getVideoWidth() : cw2;
            ch2 = (v2.getVideoHeight() > 1) ? v2.getVideoHeight() : ch2;
            cw3 = (v3.getVideoWidth() > 1) ? v3.getVideoWidth() : cw3;
            ch3 = (v3.getVideoHeight() > 1) ? v3.getVideoHeight() : ch3;
            cw4 = (v4.getVideoWidth() > 1) ? v4.getVideoWidth() : cw4;
            ch4 = (v4.getVideoHeight() > 1) ? v4.getVideoHeight() : ch4;

            // A fourth child without video hands the first three to the three-child rules, which
            // can cascade down to the two-child rules, and is sized 1x1 to match its corner box in
            // layoutFourChildren.
            if (cw4 == 1 && ch4 == 1) {
                measureThreeChildren(firstChild,widthMeasureSpec,heightMeasureSpec);
                v4.measure(MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY));
            } else if (cw1 > ch1 && cw2 > ch2 && cw3 > ch3 && cw4 > ch4) {
                v1.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight/4, MeasureSpec.EXACTLY));
                v2.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight/4, MeasureSpec.EXACTLY));
                v3.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight/4, MeasureSpec.EXACTLY));
                v4.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight/4, MeasureSpec.EXACTLY));
            } else {
                // Unlike the two- and three-child cases, a child without video here counts as a
                // 1x1 square, fails the strict > test and so forces the 2x2 grid.
                v1.measure(MeasureSpec.makeMeasureSpec(childWidth / 2, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight / 2, MeasureSpec.EXACTLY));
                v2.measure(MeasureSpec.makeMeasureSpec(childWidth / 2, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight/2, MeasureSpec.EXACTLY));
                v3.measure(MeasureSpec.makeMeasureSpec(childWidth / 2, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight/2, MeasureSpec.EXACTLY));
                v4.measure(MeasureSpec.makeMeasureSpec(childWidth / 2, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight/2, MeasureSpec.EXACTLY));
            }
        } else {
            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View child = gridLayout.getChildAt(i);
                if (child == firstChild) {
                    gridLayout.measureChildView(child, widthMeasureSpec, heightMeasureSpec);
                    int sw = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
                    int sh = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
                    child.measure(sh, sw);
                } else {
                    int tmpw = MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY);
                    int tmph = MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY);
                    child.measure(tmph, tmpw);
                }
            }
        }
    }

    /**
     * Gives each child an equal cell, the width divided by columns and the height divided by rows
     * from getGridDimensions, filling cells row by row in child order. With five children in a
     * 1080x720 area the grid is three columns by two rows, every child is measured 360x360 and the
     * sixth cell stays empty. This path also handles zero and one child, since measureChildren
     * sends every count other than two to four here.
     */
    private void measureGridChildren(View firstChild,int widthMeasureSpec, int heightMeasureSpec) {
        int childWidth = MeasureSpec.getSize(widthMeasureSpec);
        int childHeight = MeasureSpec.getSize(heightMeasureSpec);
        int childCount = gridLayout.getChildCount();
        int[] dim = getGridDimensions();
        int columnCount = dim[0];
        int rowCount = dim[1];

        if (firstChild == null) {
            int n = 0;
            for (int r = 0; r < rowCount; r++) {
                for (int c = 0; c < columnCount; c++) {
                    // Once n reaches the child count the inner loop breaks and each later row
                    // breaks at once; with more children than cells, the children past the last
                    // cell are not measured by this loop.
                    if (n < childCount) {
                        View child = gridLayout.getChildAt(n);
                        gridLayout.measureChildView(child, widthMeasureSpec, heightMeasureSpec);
                        // sw holds the row height and sh the column width, passed as measure(sh,
                        // sw) so width and height arrive in the right order.
                        int sw = MeasureSpec.makeMeasureSpec(childHeight / rowCount, MeasureSpec.EXACTLY);
                        int sh = MeasureSpec.makeMeasureSpec(childWidth / columnCount, MeasureSpec.EXACTLY);
                        child.measure(sh, sw);
                        n++;
                    } else {
                        break;
                    }
                }
            }
        } else {
            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View child = gridLayout.getChildAt(i);
                // Same rule as the fixed-count methods: one view at full size and every other
                // child at 1x1, for any number of children.
                if (child == firstChild) {
                    gridLayout.measureChildView(child, widthMeasureSpec, heightMeasureSpec);
                    int sw = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
                    int sh = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
                    child.measure(sh, sw);
                } else {
                    int tmpw = MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY);
                    int tmph = MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY);
                    child.measure(tmph, tmpw);
                }
            }
        }

    }

    // returns {columns, rows} for the current child count
    private int[] getGridDimensions(){
        // Index 0 is the column count and index 1 the row count; the {1,1} start is overwritten by
        // every branch of the switch, default included.
        int[] rowCol = new int[]{1,1};
        // Columns are never fewer than rows: for example 2 children give 2 columns by 1 row, 7
        // give 3x3 and 11 give 4 columns by 3 rows.
        switch (gridLayout.getChildCount()) {
            case 1:
                rowCol[0] = 1;
                rowCol[1] = 1;
                break;
            case 2:
                rowCol[0] = 2;
                rowCol[1] = 1;
                break;
            case 3:
            case 4:
                rowCol[0] = 2;
                rowCol[1] = 2;
                break;
            case 5:
                rowCol[0] = 3;
                rowCol[1] = 2;
                break;
            case 6:
                rowCol[0] = 3;
                rowCol[1] = 2;
                break;
            case 8:
            case 7:
            case 9:
                rowCol[0] = 3;
                rowCol[1] = 3;
                break;
            case 12:
            case 11:
            case 10:
                rowCol[0] = 4;
                rowCol[1] = 3;
                break;
            case 15:
            case 14:
            case 13:
            case 16:
                rowCol[0] = 4;
                rowCol[1] = 4;
                break;
            case 17:
            case 18:
            case 19:
            case 20:
                rowCol[0] = 5;
                rowCol[1] = 4;
                break;
            case 24:
            case 23:
            case 22:
            case 21:
            case 25:
                rowCol[0] = 5;
                rowCol[1] = 5;
                break;
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
                rowCol[0] = 6;
                rowCol[1] = 5;
                break;
            // The default covers zero children and every count above 30, giving a 6x6 grid of 36
            // cells; with zero children the measure and layout loops simply place nothing.
            default:
                rowCol[0] = 6;
                rowCol[1] = 6;
        }
        return rowCol;
    }


    /**
     * Dispatches on the same child counts as measureChildren, so each layout method matches the
     * measure method that sized the children; changed, l, t, r and b are only passed along, and
     * the boxes below come from the layout's own getWidth and getHeight with the origin at 0,0.
     */
    public void layoutChildren(View firstChildren, boolean changed, int l, int t, int r, int b) {
        switch (gridLayout.getChildCount()) {
            case 2:
                layoutTwoChildren(firstChildren, changed, l, t, r, b);
                break;
            case 3:
                layoutThreeChildren(firstChildren, changed, l, t, r, b);
                break;
            case 4:
                layoutFourChildren(firstChildren, changed, l, t, r, b);
                break;
            default:
                layoutGridChildren(firstChildren, changed, l, t, r, b);
        }
    }

    /**
     * Places the two children at the sizes from measureTwoChildren: the first at the top-left at
     * its measured size and the second below it, stretched to the layout's full width and bottom
     * edge.
     */
    public void layoutTwoChildren(View firstChildren, boolean changed, int l, int t, int r, int b) {
        int childCount = gridLayout.getChildCount();

        if (childCount < 2) {
            return;
        }
        int vw = gridLayout.getWidth();
        int vh = gridLayout.getHeight();

        if (firstChildren == null) {
            MirrorControlView v1 = (MirrorControlView) gridLayout.getChildAt(0);
            MirrorControlView v2 = (MirrorControlView) gridLayout.getChildAt(1);
            int cw1 = 1;
            int ch1 = 1;
            int cw2 = 1;
            int ch2 = 1;

            cw1 = (v1.getVideoWidth() > 1) ? v1.getVideoWidth() : cw1;
            ch1 = (v1.getVideoHeight() > 1) ? v1.getVideoHeight() : ch1;
            cw2 = (v2.getVideoWidth() > 1) ? v2.getVideoWidth() : cw2;
            ch2 = (v2.getVideoHeight() > 1) ? v2.getVideoHeight() : ch2;

            // Same no-video test as measureTwoChildren, so the first child fills the area and the
            // second is parked as a 1x1 box in the bottom-right corner, where it stays attached
            // but covers a single pixel.
            if (cw2 == 1 && ch2 == 1) {
                v1.layout(0, 0, vw, vh);
                v2.layout(vw-1, vh-1, vw, vh);
            } else {
                v1.layout(0, 0, v1.getMeasuredWidth(), v1.getMeasuredHeight());
                // Starting the second child at the first child's measured height and ending at vh
                // gives it any pixels lost to integer division in the measure pass.
                v2.layout(0, v1.getMeasuredHeight(), vw, vh);
            }
        } else {
            // The given view gets the whole area and every other child the 1x1 corner box; if the
            // view is not one of the children, all of them go to the corner.
            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View child = gridLayout.getChildAt(i);
                if (firstChildren == child) {
                    child.layout(0, 0, vw, vh);
                } else {
                    child.layout(vw-1, vh-1, vw, vh);
                }
            }
        }
    }

    /**
     * Matches the eight arrangements of measureThreeChildren, placing each child from its
     * neighbours' measured sizes. Several boxes end at vw or vh instead of at a measured size, so
     * pixels lost to integer division go to the right and bottom cells.
     */
    public void layoutThreeChildren(View firstChildren, boolean changed, int l, int t, int r, int b) {
        int childCount = gridLayout.getChildCount();
        if (childCount < 3) {
            return;
        }

        int vw = gridLayout.getWidth();
        int vh = gridLayout.getHeight();

        if (firstChildren == null) {
            // With a null first child this path places children only when there are three or four.
            if (childCount!=3 && childCount!=4) return;
            MirrorControlView v1 = (MirrorControlView) gridLayout.getChildAt(0);
            MirrorControlView v2 = (MirrorControlView) gridLayout.getChildAt(1);
            MirrorControlView v3 = (MirrorControlView) gridLayout.getChildAt(2);
            int cw1 = 1;
            int ch1 = 1;
            int cw2 = 1;
            int ch2 = 1;
            int cw3 = 1;
            int ch3 = 1;

            cw1 = (v1.getVideoWidth() > 1) ? v1.getVideoWidth() : cw1;
            ch1 = (v1.getVideoHeight() > 1) ? v1.getVideoHeight() : ch1;
            cw2 = (v2.getVideoWidth() > 1) ? v2.getVideoWidth() : cw2;
            ch2 = (v2.getVideoHeight() > 1) ? v2.getVideoHeight() : ch2;
            cw3 = (v3.getVideoWidth() > 1) ? v3.getVideoWidth() : cw3;
            ch3 = (v3.getVideoHeight() > 1) ? v3.getVideoHeight() : ch3;

            // A third child without video defers the first two to layoutTwoChildren, passing the
            // null view through so that method takes its stream path, then parks the third child
            // in the corner.
            if (cw3 == 1 && ch3 == 1) {
                layoutTwoChildren(firstChildren,changed, l, t, r, b);
                v3.layout(vw-1, vh-1, vw, vh);
            } else if (cw1 >= ch1 && cw2 >= ch2 && cw3 >= ch3) {
                v1.layout(0, 0, v1.getMeasuredWidth(), v1.getMeasuredHeight());
                v2.layout(0, v1.getMeasuredHeight(), v2.getMeasuredWidth(), v1.getMeasuredHeight() + v2.getMeasuredHeight());
                v3.layout(0, v1.getMeasuredHeight() + v2.getMeasuredHeight(), v3.getMeasuredWidth(), vh);
            } else if (cw1 >= ch1 && cw2 >= ch2 && cw3 <= ch3){
                v1.layout(0, 0, v1.getMeasuredWidth(), v1.getMeasuredHeight());
                v2.layout(v1.getMeasuredWidth(), 0, vw, v2.getMeasuredHeight());
                v3.layout(0, v1.getMeasuredHeight(), vw, vh);
            } else if (cw1 < ch1 && cw2 >= ch2 && cw3 >= ch3){
                // A portrait first child takes the top two thirds at full width; the other two
                // share the bottom third, the third starting where the second's measured width
                // ends.
                v1.layout(0, 0, v1.getMeasuredWidth(), v1.getMeasuredHeight());
                v2.layout(0, v1.getMeasuredHeight(), v2.getMeasuredWidth(), vh);
                v3.layout(v2.getMeasuredWidth(), v1.getMeasuredHeight(), vw, vh);
            } else if (cw1 < ch1 && cw2 < ch2 && cw3 >= ch3){
                // Two portrait children side by side in the upper two thirds, with the landscape
                // third across the bottom third.
                v1.layout(0, 0, v1.getMeasuredWidth(), v1.getMeasuredHeight());
                v2.layout(v1.getMeasuredWidth(), 0, v1.getMeasuredWidth()+v2.getMeasuredWidth(), v2.getMeasuredHeight());
                v3.layout(0, v1.getMeasuredHeight(), vw, vh);
            } else if (cw1 < ch1 && cw2 < ch2 && cw3 < ch3){
                // All portrait: two half-size cells on top and the third across the bottom half.
                v1.layout(0, 0, v1.getMeasuredWidth(), v1.getMeasuredHeight());
                v2.layout(v1.getMeasuredWidth(), 0, vw, v2.getMeasuredHeight());
                v3.layout(0, v1.getMeasuredHeight(), vw, vh);
            } else if (cw1 >= ch1 && cw2 < ch2 && cw3 < ch3){
                // The landscape first child takes a full-width top third, and the two portrait
                // children sit side by side below it.
                v1.layout(0, 0, v1.getMeasuredWidth(), v1.getMeasuredHeight());
                v2.layout(0, v1.getMeasuredHeight(), v2.getMeasuredWidth(), v1.getMeasuredHeight() + v2.getMeasuredHeight());
                v3.layout(v2.getMeasuredWidth(), v1.getMeasuredHeight(), vw, vh);
            } else if (cw1 < ch1 && cw2 >= ch2 && cw3 < ch3){
                // The portrait first and third share the upper two thirds, first on the left and
                // third on the right, with the landscape second across the bottom third.
                v1.layout(0, 0, v1.getMeasuredWidth(), v1.getMeasuredHeight());
                v2.layout(0, v1.getMeasuredHeight(), v2.getMeasuredWidth(), vh);
                v3.layout(v1.getMeasuredWidth(), 0, vw, v3.getMeasuredHeight());
            } else if (cw1 >= ch1 && cw2 < ch2 && cw3 >= ch3){
                // The landscape first and third share the top third, with the portrait second
                // filling the lower two thirds.
                v1.layout(0, 0, v1.getMeasuredWidth(), v1.getMeasuredHeight());
                v2.layout(0, v1.getMeasuredHeight(), vw, vh);
                v3.layout(v1.getMeasuredWidth(), 0, vw, v3.getMeasuredHeight());
            }
        } else {
            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View child = gridLayout.getChildAt(i);
                if (firstChildren == child) {
                    child.layout(0, 0, vw, vh);
                } else {
                    child.layout(vw-1, vh-1, vw, vh);
                }
            }
        }
    }

    /**
     * Places four children to match measureFourChildren: four stacked rows when every stream is
     * strictly landscape, otherwise a 2x2 grid whose right column and bottom row extend to vw and
     * vh.
     */
    public void layoutFourChildren(View firstChildren, boolean changed, int l, int t, int r, int b) {
        int childCount = gridLayout.getChildCount();
        if (childCount < 4) {
            return;
        }

        int vw = gridLayout.getWidth();
        int vh = gridLayout.getHeight();

        if (firstChildren == null) {
            MirrorControlView v1 = (MirrorControlView) gridLayout.getChildAt(0);
            MirrorControlView v2 = (MirrorControlView) gridLayout.getChildAt(1);
            MirrorControlView v3 = (MirrorControlView) gridLayout.getChildAt(2);
            MirrorControlView v4 = (MirrorControlView) gridLayout.getChildAt(3);
            int cw1 = 1;
            int ch1 = 1;
            int cw2 = 1;
            int ch2 = 1;
            int cw3 = 1;
            int ch3 = 1;
            int cw4 = 1;
            int ch4 = 1;

            cw1 = (v1.getVideoWidth() > 1) ? v1.getVideoWidth() : cw1;
            ch1 = (v1.getVideoHeight() > 1) ? v1.getVideoHeight() : ch1;
            cw2 = (v2.getVideoWidth() > 1) ? v2.getVideoWidth() : cw2;
            ch2 = (v2.getVideoHeight() > 1) ? v2.getVideoHeight() : ch2;
            cw3 = (v3.getVideoWidth() > 1) ? v3.getVideoWidth() : cw3;
            ch3 = (v3.getVideoHeight() > 1) ? v3.getVideoHeight() : ch3;
            cw4 = (v4.getVideoWidth() > 1) ? v4.getVideoWidth() : cw4;
            ch4 = (v4.getVideoHeight() > 1) ? v4.getVideoHeight() : ch4;

            // A fourth child without video hands the first three to layoutThreeChildren, which may
            // fall further to the two-child layout, and parks the fourth child in the corner.
            if (cw4 == 1 && ch4 == 1) {
                layoutThreeChildren(firstChildren, changed, l, t, r, b);
                v4.layout(vw-1, vh-1, vw, vh);
            } else if (cw1 > ch1 && cw2 > ch2 && cw3 > ch3 && cw4>ch4) {
                v1.layout(0, 0, v1.getMeasuredWidth(), v1.getMeasuredHeight());
                v2.layout(0, v1.getMeasuredHeight(), v2.getMeasuredWidth(), v1.getMeasuredHeight() + v2.getMeasuredHeight());
                v3.layout(0, v1.getMeasuredHeight() + v2.getMeasuredHeight(), v3.getMeasuredWidth(), v1.getMeasuredHeight() + v2.getMeasuredHeight() + v3.getMeasuredHeight());
                // The fourth row runs to vh and takes the remainder of the quarter-height
                // division: with a height of 1002 each row is measured 250 tall and the fourth is
                // laid out from 750 to 1002.
                v4.layout(0, v1.getMeasuredHeight() + v2.getMeasuredHeight() + v3.getMeasuredHeight(), vw, vh);
            } else {
                v1.layout(0, 0, v1.getMeasuredWidth(), v1.getMeasuredHeight());
                v2.layout(v1.getMeasuredWidth(), 0, vw, v2.getMeasuredHeight());
                // v3's right edge comes from v2's measured width, which equals v1's because both
                // were measured at half the width.
                v3.layout(0, v1.getMeasuredHeight(), v2.getMeasuredWidth(), vh);
                v4.layout(v1.getMeasuredWidth(), v1.getMeasuredHeight(), vw, vh);
            }
        } else {
            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View child = gridLayout.getChildAt(i);
                if (firstChildren == child) {
                    child.layout(0, 0, vw, vh);
                } else {
                    child.layout(vw-1, vh-1, vw, vh);
                }
            }
        }
    }

    /**
     * Places children row by row in the order measureGridChildren used, each at its column index
     * times its own measured width and its row index times its own measured height. All children
     * were measured to the same cell size, so this yields an even grid: with five children in
     * 360x360 cells, the fifth sits at left 360, top 360. Pixels lost to the width and height
     * divisions stay empty at the right and bottom edges.
     */
    public void layoutGridChildren(View firstChildren, boolean changed, int l, int t, int r, int b) {
        int childCount = gridLayout.getChildCount();
        int[] dim = getGridDimensions();
        int columnCount = dim[0];
        int rowCount = dim[1];

        if (firstChildren == null) {
            int n = 0;
            // r1 names the row index because r is already taken by the method parameter.
            for (int r1 = 0; r1 < rowCount; r1++) {
                for (int c = 0; c < columnCount; c++) {
                    if (n < childCount) {
                        View child = gridLayout.getChildAt(n);
                        int top = child.getMeasuredHeight() * r1;
                        int left = child.getMeasuredWidth() * c;
                        child.layout(left, top, child.getMeasuredWidth() + left, child.getMeasuredHeight() + top);
                        n++;
                    } else {
                        break;
                    }
                }
            }
        } else {
            // Only this branch reads the layout's size, for the full-size view and the corner
            // boxes.
            int vw = gridLayout.getWidth();
            int vh = gridLayout.getHeight();

            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View child = gridLayout.getChildAt(i);
                if (firstChildren == child) {
                    child.layout(0, 0, vw, vh);
                } else {
                    child.layout(vw-1, vh-1, vw, vh);
                }
            }
        }
    }

    /**
     * Entry point for the measure pass; it must run before layoutChildren with the same children
     * and the same view argument, because the layout methods read back the measured sizes set here
     * and use the same count-based dispatch.
     */
    public void measureChildren(View firstChild,int widthMeasureSpec, int heightMeasureSpec) {

        switch (gridLayout.getChildCount()) {
            case 2:
                measureTwoChildren(firstChild,widthMeasureSpec, heightMeasureSpec);
                break;
            case 3:
                measureThreeChildren(firstChild,widthMeasureSpec, heightMeasureSpec);
                break;
            case 4:
                measureFourChildren(firstChild,widthMeasureSpec, heightMeasureSpec);
                break;
            default:
                measureGridChildren(firstChild,widthMeasureSpec, heightMeasureSpec);
        }
    }


}
