/*
 * Checks the offsets two RecyclerView item decorations give, in a three-column grid with a
 * full-width header and in a plain list. Each test builds a 330 by 2000 list of seven 50-pixel
 * rows, measures and lays it out by hand, and then asks the layout manager for each laid-out
 * child's decoration offsets.
 */
package com.talmerel.happybook.views;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The spacing of the book grids and the lines between list rows. */
@RunWith(RobolectricTestRunner.class)
public class ItemDecorationTest {

    /**
     * All seven children fit in 2000 pixels, so each position is laid out and findViewByPosition
     * returns a view.
     */
    private static RecyclerView list(RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration decoration) {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = new FrameLayout(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 7;
            }
        });
        // Measuring and laying out by hand is needed because the list is never attached to a
        // window.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(330, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 330, 2000);
        return recyclerView;
    }

    private static Rect offsets(RecyclerView recyclerView, int position) {
        Rect rect = new Rect();
        View child = recyclerView.getLayoutManager().findViewByPosition(position);
        // The layout manager asks every added decoration for the child's offsets and writes their
        // sum into rect.
        recyclerView.getLayoutManager().calculateItemDecorationsForChild(child, rect);
        return rect;
    }

    @Test
    public void gridCellsGetEqualWidthsAndEqualGapsPastTheHeaders() {
        GridLayoutManager layoutManager = new GridLayoutManager(RuntimeEnvironment.getApplication(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 takes all three spans, like a header, and every other position one
                // column.
                return position == 0 ? 3 : 1;
            }
        });
        RecyclerView grid = list(layoutManager, new SelectionDecoration(30, 1));
        // The full-width header gets no offsets at all.
        assertEquals(new Rect(), offsets(grid, 0));
        // Each pair of offsets sums to 40, and adjacent cells meet with 10 + 20 = 30 or 20 + 10 =
        // 30, the same gap as at the edges. Position 4 wraps to a new row and repeats the first
        // column's {30, 10}.
        int[][] expected = {{30, 10}, {20, 20}, {10, 30}, {30, 10}};
        for (int i = 0; i < expected.length; i++) {
            Rect rect = offsets(grid, i + 1);
            assertEquals("left of " + (i + 1), expected[i][0], rect.left);
            assertEquals("right of " + (i + 1), expected[i][1], rect.right);
            assertEquals(30, rect.bottom);
        }
        View first = grid.getLayoutManager().findViewByPosition(1);
        View third = grid.getLayoutManager().findViewByPosition(3);
        // With 330 / 3 = 110 pixels per span, less 40 of offsets, each cell is 70 wide.
        assertEquals(first.getWidth(), third.getWidth());
    }

    @Test
    public void rowsAreSeparatedByALineExceptAfterTheLast() {
        RecyclerView rows = list(new LinearLayoutManager(RuntimeEnvironment.getApplication()), new LineItemDecoration(10));
        assertEquals(10, offsets(rows, 0).bottom);
        // The last of the seven rows gets no line below it.
        assertEquals(0, offsets(rows, 6).bottom);
        // Row 1 starts after row 0's 50 pixels plus its 10-pixel offset, at 60.
        assertEquals(60, rows.getLayoutManager().findViewByPosition(1).getTop());
    }
}
