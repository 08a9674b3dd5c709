/*
 * Lists news sources with a logo and a title in an AdapterView. It keeps its own list of Feed
 * objects and overrides add, remove, getItem, clear and getCount to use that list, so the
 * ArrayAdapter's internal list stays empty. None of these methods calls notifyDataSetChanged, so
 * callers must call it after changing the list.
 */
package com.quarivio.lebanon.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarivio.lebanon.R;
import com.quarivio.lebanon.component.PicassoProvider;
import com.quarivio.lebanon.config.AppConfig;
import com.quarivio.lebanon.model.Feed;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SiteAdapter extends ArrayAdapter {
    public ArrayList<Feed> sites;
    Activity activity;

    /**
     * Replaces the list reference; the given list is used directly, not copied.
     */
    public void setSites(ArrayList<Feed> sites) {
        this.sites = sites;
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException. Its layout inflater is
     * used in getView.
     */
    public SiteAdapter(Context context) {
        super(context, R.layout.item_site);
        activity = (Activity) context;
        sites = new ArrayList<>();
    }

    @Override
    public void add(Object object) {
        addSite((Feed)object);
    }

    @Override
    public Object getItem(int position) {
        return getSite(position);
    }

    @Override
    public void remove(Object object) {
        removeSite((Feed)object);
    }

    public void addSite(Feed site) {
        sites.add(site);
    }

    @Override
    public void clear() {
        sites.clear();
    }

    @Override
    public int getCount() {
        return sites.size();
    }

    public void removeSite(Feed site) {
        sites.remove(site);
    }

    public Feed getSite(int position) {
        return sites.get(position);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        getItemViewType(position);
        SiteViewHolder holder = null;
        // A new row inflates item_site and finds its views; a recycled row takes the holder stored
        // as its tag below.
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.item_site, null);
            holder = new SiteViewHolder();
            holder.logo = (ImageView) view.findViewById(R.id.logo);
            holder.title = (TextView) view.findViewById(R.id.titleSite);
        } else {
            holder = (SiteViewHolder) view.getTag();
        }

        if (holder != null) {
            PicassoProvider.getPicasso(activity);
            // imageBaseUrl has no initial value, so it must be set before rows are shown. The
            // default newspaper icon shows while the logo loads and when loading fails.
            Picasso.with(activity).load(AppConfig.imageBaseUrl + sites.get(position).getLogo())
                    .error(R.drawable.ic_newspaper_default)
                    .placeholder(R.drawable.ic_newspaper_default)
                    .into(holder.logo);
            holder.title.setText(sites.get(position).getTitle());
            view.setTag(holder);
        }
        return view;
    }
}
