/*
 * Robolectric tests that inflate generated data-binding classes with an inflater from the test
 * application, give them a bean that GsonParser builds from a JSON string, and read back what the
 * views show. Each test inflates without a parent, flushes the bindings where a bean was set, and
 * then checks view text, visibility or ids.
 */
package com.talmerel.happybook.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talmerel.happybook.BR;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.BookShellBean;
import com.talmerel.happybook.bean.MyMessageBean;
import com.vlibrary.util.GsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Layouts inflate into their binding classes, and a bean set on a binding shows in its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * A new test instance is made for each test method, so every test gets its own inflater from
     * the Robolectric application.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void aMessageRowShowsItsTitleAndHidesTheDotOnceRead() {
        MessageItemBinding binding = MessageItemBinding.inflate(inflater);
        binding.setBean(GsonParser.getInstance().getBean(
                "{\"title\":\"Welcome\",\"noticeabstract\":\"Hello\",\"created_at\":\"2026-12-01\",\"is_read\":1}", MyMessageBean.class));
        // Data binding applies a set variable on a later frame; without this flush the text views
        // would still hold the layout's own values when the assertions run.
        binding.executePendingBindings();
        assertEquals("Welcome", binding.titleText.getText().toString());
        assertEquals("Hello", binding.abstractText.getText().toString());
        // The bean is parsed with is_read 1, and the assertion expects the dot to be INVISIBLE,
        // not GONE.
        assertEquals(View.INVISIBLE, binding.indicatorView.getVisibility());
    }

    @Test
    public void aShelfBookInflatedByLayoutIdShowsItsNameAndMarks() {
        // The layout is named by its raw resource id instead of an R constant; the next line
        // checks that the binding this id yields is a BookShellItemBinding.
        BookShellBinding3 binding = DataBindingUtil.inflate(inflater, 2131558694, null, false);
        assertTrue(binding instanceof BookShellItemBinding);
        BookShellBean book = GsonParser.getInstance().getBean("{\"id\":\"101\",\"book_name\":\"River\"}", BookShellBean.class);
        // setVariable returns true only when the layout declares the BR.data variable, so this
        // fails if the layout has no such variable.
        assertTrue(binding.setVariable(BR.data, book));
        binding.executePendingBindings();
        assertEquals("River", binding.textPrice.getText().toString());
        // getBinding on the root view must return this same object, not just an equal one, which
        // shows that inflate tied the binding to its root.
        assertTrue(DataBindingUtil.getBinding(binding.getRoot()) == binding);
    }

    @Test
    public void aShadowCoverItemsTitleFieldHoldsTheTitleView() {
        ShadowCoverItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.shadow_cover_item, null, false);
        // The field names differ from the ids: titleText holds the view with id title and
        // authorText the one with id desc.
        assertEquals(R.id.title, binding.titleText.getId());
        assertEquals(R.id.desc, binding.authorText.getId());
    }
}
