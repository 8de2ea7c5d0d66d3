// Stand-in for com.synnapps.carouselview.ViewListener of the carouselview library
// (com.synnapps:carouselview), which no registry here serves. Only what the app calls.
package com.synnapps.carouselview;

import android.view.View;

/** Gives the carousel the view of each page. */
public interface ViewListener {
    View setViewForPosition(int position);
}
