// Stand-in for the com.vlibrary MVP library (not served by any registry): marker type for views
// that a presenter is attached to.
package com.vlibrary.mvplib.view.iview;

public interface IView {
}
