/*
 * Toggles the bookmark of the article shown in DetailActivity. It flips newsItem.marked, swaps the
 * button icon to match, saves the row through NewsDao and plays an entry animation on the button.
 */
package com.quarivio.lebanon;

import android.view.View;

import com.quarivio.lebanon.model.NewsItem;
import com.quarivio.lebanon.util.UiHelper;

class DetailMarkClickListener implements View.OnClickListener
{
    final DetailActivity activity;

    DetailMarkClickListener(DetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Taps do nothing when the URL had no stored row.
        if (activity.newsItem != null)
        {
            NewsItem newsItem = activity.newsItem;
            newsItem.marked = !newsItem.marked;
            if (activity.newsItem.marked)
            {
                activity.markButton.setImageResource(R.drawable.ic_marked_active);
            }
            else
            {
                activity.markButton.setImageResource(R.drawable.ic_marked_normal);
            }
            activity.newsStorage.save(activity.newsItem);
            UiHelper.animateIn(activity.markButton);
        }
    }
}
