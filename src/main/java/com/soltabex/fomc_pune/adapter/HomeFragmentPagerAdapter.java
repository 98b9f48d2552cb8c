/*
 * Shows banner images as swipeable pages. Each page is inflated from one layout, gets its image
 * from the URL via Picasso, and reports taps by an id. banners_url and ids are parallel lists:
 * page i takes its image from banners_url and its click id from ids, so ids must be at least as
 * long as banners_url. The page count comes from banners_url alone.
 */
package com.soltabex.fomc_pune.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.soltabex.fomc_pune.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeFragmentPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> banners_url;
    private final List<String> ids;
    private final OnBannerImageClickedListener onBannerImageClickedListener;

    public HomeFragmentPagerAdapter(Context context, List<String> banners_url, List<String> ids, OnBannerImageClickedListener onBannerImageClickedListener) {
        this.context = context;
        this.banners_url = banners_url;
        this.ids = ids;
        this.onBannerImageClickedListener = onBannerImageClickedListener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false and then added by hand below, because a PagerAdapter
        // must attach the page to the container itself.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.home_pager_adapter_layout, container, false);

        ImageView imageView = view.findViewById(R.id.img_slider);

        String url = banners_url.get(position);

        Picasso.get().load(url).into(imageView);

        // The click captures position, so the id sent is the one at this page's index when the
        // page was created.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBannerImageClickedListener.onBannerImageClicked(ids.get(position));
            }
        });


        container.addView(view);
        // The page view itself is the key object, which is what isViewFromObject and destroyItem
        // rely on.
        return view;
    }

    @Override
    public int getCount() {
        return banners_url.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view as its key, so comparing the view to the object is
        // the whole test.
        return view.equals(object);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes a page the pager has dropped; if it is swiped back into range, instantiateItem
        // builds it again.
        container.removeView((View) object);
    }

    public interface OnBannerImageClickedListener{
        void onBannerImageClicked(String id);
    }
}
