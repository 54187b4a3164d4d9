/*
 * Opens the book detail screen from a MainActivity context and passes the intent's extras through
 * as its bundle.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.talmerel.happybook.ui.MainActivity;
import com.talmerel.happybook.ui.home.BookDetailActivityNew;

public class BookDetailNavigator implements Navigator {
    @Override
    public void navigate(Intent intent, Context context) {
        // The context must be a MainActivity, or this cast throws.
        MainActivity activity = (MainActivity) context;
        activity.navigateToWithBundle(BookDetailActivityNew.class, intent.getExtras());
    }
}
