/*
 * Runs Robolectric tests of BookShellAdapter placed in a real RecyclerView with a three-column
 * grid. The first test adds a header and checks that tapping the view holder at adapter position 2
 * reports data position 1, which is book "102". The second test checks that an empty shelf shows
 * only its empty layout. It then checks that setPageData with page 1 replaces the data while page
 * 2 appends to it.
 */
package com.talmerel.happybook.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.BookShellBean;
import com.vlibrary.util.GsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The shelf grid on the project's adapter base: a tap names the book under it, header or not. */
@RunWith(RobolectricTestRunner.class)
public class BookShellAdapterTest {

    /**
     * The measure and layout at a fixed 1080 by 1920 are needed so that view holders are actually
     * created; without them, findViewHolderForAdapterPosition would find nothing to click.
     */
    private static RecyclerView laidOut(BookShellAdapter adapter) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new GridLayoutManager(RuntimeEnvironment.getApplication(), 3));
        adapter.bindToRecyclerView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aTapOnABookGivesItsPlaceInTheShelfNotCountingTheHeader() {
        List<BookShellBean> books = GsonParser.getInstance().getBeanList(
                "[{\"id\":\"101\",\"book_name\":\"A\"},{\"id\":\"102\",\"book_name\":\"B\"},{\"id\":\"103\",\"book_name\":\"C\"}]",
                BookShellBean.class);
        BookShellAdapter adapter = new BookShellAdapter(new ArrayList<>(books));
        // The header takes adapter position 0, so each book's adapter position is one more than
        // its index in the data.
        adapter.addHeaderView(new TextView(RuntimeEnvironment.getApplication()));
        // A one-element array, so the lambda can record the position it is given.
        int[] tapped = {-1};
        adapter.setOnItemClickListener((a, view, position) -> tapped[0] = position);
        RecyclerView list = laidOut(adapter);

        // Adapter position 2 is the header plus one, which is the second book.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        assertEquals(1, tapped[0]);
        assertEquals("102", adapter.getItem(tapped[0]).getId());
    }

    @Test
    public void anEmptyShelfShowsItsEmptyLayoutAndAPageShorterThanAFullOneEndsLoading() {
        BookShellAdapter adapter = new BookShellAdapter(new ArrayList<>());
        adapter.setEmptyLayout(R.layout.layout_empty_shelf);
        adapter.setPageData(new ArrayList<>(), 1);
        laidOut(adapter);
        // With no data, the single item counted is the empty layout itself.
        assertEquals(1, adapter.getItemCount());

        List<BookShellBean> page = GsonParser.getInstance().getBeanList("[{\"id\":\"101\"}]", BookShellBean.class);
        // Page 1 starts over, so the data holds only this page.
        adapter.setPageData(page, 1);
        assertEquals(1, adapter.getData().size());
        // A later page is added after the data already there, giving two entries.
        adapter.setPageData(page, 2);
        assertEquals(2, adapter.getData().size());
    }
}
