/*
 * Caches a site row's logo and title views as that row's tag.
 */
package com.quarivio.lebanon.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class SiteViewHolder {
    protected ImageView logo;
    protected TextView title;
}
