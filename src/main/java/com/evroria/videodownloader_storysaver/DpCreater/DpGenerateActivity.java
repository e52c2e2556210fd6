/*
 * Fetches image categories over Retrofit and shows them as tabbed pages of preview grids. onCreate
 * finds the views and then calls loadCategories, whose callback stores the list in the static
 * categories and calls setupTabs to link a CategoryPagerAdapter to the TabLayout. Each page is an
 * ImageFragment that gets its category's images from a Bundle and shows them in a one-page
 * ViewPager2 holding a four-column RingAdapter grid. Tapping a preview opens
 * Save_DPGenerateActivity, and leaving goes through PermissionHelper.proceed before finish.
 */
package com.evroria.videodownloader_storysaver.DpCreater;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import download.wapp.status.saver.R;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.AdConfigurator;
import unnamed.ApiService;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;
import unnamed.RetrofitClient;

public class DpGenerateActivity extends AppCompatActivity {

    public ImageView backIcon;
    public TabLayout tabLayout;
    public ProgressBar progressBar;

    private ArrayList<Image> my_list = new ArrayList<>();
    /**
     * Static, so the list from the latest successful response is shared by every instance of this
     * activity and outlives it. setupTabs passes this same list object to the adapter, which reads
     * it for the page count and the titles.
     */
    public static ArrayList<DpCreaterModel.Category> categories = new ArrayList<>();


    public ViewPager viewPager;
    public CategoryPagerAdapter pagerAdapter;

    /**
     * Read through getCurrentFragment, which CategoryPagerAdapter.getHostFragment uses to pass a
     * parent fragment into ImageFragment.newInstance.
     */
    public Fragment currentFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dp_generate);

        // Runs after setContentView because the container is looked up in the inflated layout;
        // before that call, findViewById would return null.
        AdConfigurator.loadNativeAd(this, findViewById(R.id.nativeContainer));


        backIcon = (ImageView) findViewById(R.id.ic_back);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        progressBar = (ProgressBar) findViewById(R.id.idPBLoading);

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Called last because the request shows progressBar at once and its callbacks use
        // viewPager and tabLayout, all assigned above.
        loadCategories();

    }

    /**
     * Shows the progress bar before the request. setupTabs hides it after a successful response;
     * a failed request, or an answer without data, hides it and says so.
     */
    public final void loadCategories() {
        progressBar.setVisibility(View.VISIBLE);


            // Both string arguments go to getCategories unchanged. enqueue sends the request off
            // the main thread, and Retrofit on Android delivers both callbacks on the main thread,
            // so they may touch views.
            Call<DpCreaterModel> call = RetrofitClient.getInstance().create(ApiService.class).getCategories("instore/ring-category", "abcdefgh");
            call.enqueue(new Callback<DpCreaterModel>() {
                @Override
                public void onFailure(Call<DpCreaterModel> call, Throwable t) {
                    t.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(DpGenerateActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<DpCreaterModel> call, Response<DpCreaterModel> response) {
                    // Retrofit gives a null body for a non-2xx reply, so errors land here along
                    // with replies that lack a data list, and both reuse onFailure. Example: a 404
                    // becomes an IOException reading "HTTP 404 without data", which hides the bar
                    // and shows the toast.
                    if (response.body() == null || response.body().getData() == null) {
                        onFailure(call, new IOException("HTTP " + response.code() + " without data"));
                        return;
                    }
                    // Assigned before refreshTabs because setupTabs reads this static field, not
                    // the response, when it builds the adapter.
                    categories = response.body().getData();
                    refreshTabs(DpGenerateActivity.this);

                }
            });

    }

    public static void refreshTabs(DpGenerateActivity mainActivity) {
        mainActivity.setupTabs();
    }


    public final void setupTabs() {
        viewPager.setCurrentItem(0);
        // A new adapter is built on every call and replaces any earlier one on the pager. With an
        // empty category list it has zero pages, and the TabLayout ends up with no tabs.
        pagerAdapter = new CategoryPagerAdapter(this, getSupportFragmentManager(), categories, tabLayout.getSelectedTabPosition());
        viewPager.setAdapter(pagerAdapter);
        // Creates one tab per adapter page, titled by getPageTitle, so the tab count equals
        // categories.size().
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // tabLayout's first child is its internal tab strip, and that strip's children are the tab
        // views, one per index. setMargins takes pixels, so each tab gets 10 px on the left and
        // right at any screen density; requestLayout applies the new margins.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(10, 0, 10, 0);
            tab.requestLayout();
        }


        if (progressBar.getVisibility()== View.VISIBLE)
            progressBar.setVisibility(View.GONE);
    }

    public static Fragment getCurrentFragment(DpGenerateActivity activity) {

        return activity.currentFragment;
    }

    public static ViewPager getViewPager(DpGenerateActivity activity) {
        return activity.viewPager;
    }

    /**
     * Does not call super, so the activity closes only when PermissionHelper.proceed invokes
     * onComplete.
     */
    @Override
    public void onBackPressed() {

        PermissionHelper.proceed(this, new PermissionCallback() {
            @Override
            public void onComplete() {
               finish();
            }
        });


    }

    /**
     * Pager adapter for the categories: getCount gives the page count, getPageTitle gives the tab
     * title from cat_name, and getItem builds the page fragment.
     */
    public class CategoryPagerAdapter extends FragmentPagerAdapter {
        public List<DpCreaterModel.Category> categories;

        public CategoryPagerAdapter(Context context, FragmentManager fm, List<DpCreaterModel.Category> categories, int selectedTabPosition) {
            super(fm);
            this.categories = categories;

        }

        /**
         * POSITION_UNCHANGED keeps the existing page fragments when the adapter is notified of a
         * change. The cast holds because getItem creates only ImageFragment pages.
         */
        @Override
        public int getItemPosition(Object object) {
            DpGenerateActivity.ImageFragment fragment = (DpGenerateActivity.ImageFragment) object;
            return POSITION_UNCHANGED;
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position).getCat_name();
        }

        @Override
        public Fragment getItem(int item) {
            // The stored position is the pager's current item at the moment the page is created,
            // not the page index item. Example: while page 0 is showing, the pager builds page 1
            // ahead of time, and that fragment gets currentItem 0.
            return ImageFragment.newInstance(categories.get(item), DpGenerateActivity.getViewPager(DpGenerateActivity.this).getCurrentItem(), getHostFragment());
        }

        public Fragment getHostFragment() {
            return getCurrentFragment(DpGenerateActivity.this);
        }


    }


    public static class ImageFragment extends Fragment {

        public ViewPager2 imageViewPager;

        public ArrayList<Image> images=new ArrayList<>();

        public View rootView;

        /**
         * Only the position and the category's images go into the Bundle; the parent fragment
         * argument is not stored. The fragment manager keeps Bundle arguments, so they survive the
         * fragment being recreated.
         */
        public static Fragment newInstance(DpCreaterModel.Category object, int position, Fragment parentCategoryFragment) {
            Fragment fragment = new ImageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("currentItem", position);
            bundle.putParcelableArrayList("giftList_arrayList", object.getImage());
            fragment.setArguments(bundle);
            return fragment;
        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            rootView = inflater.inflate(download.wapp.status.saver.R.layout.fragment_one, container, false);
            imageViewPager = (ViewPager2) rootView.findViewById(download.wapp.status.saver.R.id.viewPager2);


            // The key must match the one used in newInstance, or getParcelableArrayList returns
            // null.
            images = getArguments().getParcelableArrayList("giftList_arrayList");
            imageViewPager.setAdapter(new GalleryAdapter(getActivity(), images));
            return rootView;
        }

        /**
         * Always reports one item, so the ViewPager2 has a single page whose grid shows every
         * image of the category. The adapter's progressBar field is set by its inner, non-static
         * holder from the item layout.
         */
        public static class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {
            public Activity activity;
            public ArrayList<Image> images;
            public ProgressBar progressBar;


            public class GalleryViewHolder extends RecyclerView.ViewHolder {

                public RecyclerView recyclerView;

                public GalleryViewHolder(Activity activity, View view) {
                    super(view);
                    recyclerView = view.findViewById(download.wapp.status.saver.R.id.recyclerviewgift);
                    progressBar = view.findViewById(download.wapp.status.saver.R.id.pb);
                    Context context1 = view.getContext();


                }


            }

            public GalleryAdapter(Activity activity, ArrayList<Image> images) {
                this.activity = activity;
                this.images = images;
            }

            @Override
            public DpGenerateActivity.ImageFragment.GalleryAdapter.GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new DpGenerateActivity.ImageFragment.GalleryAdapter.GalleryViewHolder(activity, LayoutInflater.from(parent.getContext()).inflate(download.wapp.status.saver.R.layout.item_adapter1, parent, false));
            }

            @Override
            public void onBindViewHolder(DpGenerateActivity.ImageFragment.GalleryAdapter.GalleryViewHolder holder, int position) {
                // Four spans: 10 images fill two full rows and two cells of a third row.
                GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);


                holder.recyclerView.setHasFixedSize(true);
                holder.recyclerView.setLayoutManager(layoutManager);


                holder.recyclerView.setAdapter(new RingAdapter(activity, images));


                // progressBar is already set here, because RecyclerView creates a holder before it
                // binds that holder.
                if (progressBar.getVisibility() == View.VISIBLE)
                    progressBar.setVisibility(View.GONE);

            }

            @Override
            public int getItemCount() {

                return 1;
            }

            @Override
            public void onViewDetachedFromWindow(DpGenerateActivity.ImageFragment.GalleryAdapter.GalleryViewHolder holder) {
                super.onViewDetachedFromWindow(holder);
                holder.itemView.clearAnimation();
            }

        }

        public static class RingAdapter extends RecyclerView.Adapter<DpGenerateActivity.ImageFragment.RingAdapter.RingViewHolder> {
            public Activity activity;
            public ArrayList<Image> images;


            public class RingViewHolder extends RecyclerView.ViewHolder {
                public ImageView preview;
                public LinearLayout container;

                public RingViewHolder(Activity activity, View view) {
                    super(view);
                    container = view.findViewById(download.wapp.status.saver.R.id.My_LL);

                    preview = view.findViewById(download.wapp.status.saver.R.id.item_ring);
                    Context context1 = view.getContext();


                }


            }

            public RingAdapter(Activity activity, ArrayList<Image> images) {
                this.activity = activity;
                this.images = images;
            }

            @Override
            public DpGenerateActivity.ImageFragment.RingAdapter.RingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new DpGenerateActivity.ImageFragment.RingAdapter.RingViewHolder(activity, LayoutInflater.from(parent.getContext()).inflate(download.wapp.status.saver.R.layout.item_ring, parent, false));
            }

            @Override
            public void onBindViewHolder(DpGenerateActivity.ImageFragment.RingAdapter.RingViewHolder holder, @SuppressLint("RecyclerView") int position) {
                // Picasso loads the preview string asynchronously into the ImageView; a new load
                // into a recycled view replaces any request still pending for that view.
                Picasso.get().load(images.get(position).getPreview()).into(holder.preview);

                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The String is cast to Serializable so the putExtra(String, Serializable)
                        // overload is chosen. The position used is the one captured when this
                        // holder was bound.
                        activity.startActivity(new Intent(activity,Save_DPGenerateActivity.class).putExtra("prev", (Serializable) images.get(position).getPreview()));


                    }
                });

            }

            @Override
            public int getItemCount() {

                return images.size();
            }

            @Override
            public void onViewDetachedFromWindow(DpGenerateActivity.ImageFragment.RingAdapter.RingViewHolder holder) {
                super.onViewDetachedFromWindow(holder);
                // Stops any running animation when the view leaves the window, so a recycled view
                // is not reused mid-animation.
                holder.itemView.clearAnimation();
            }

        }

    }

}
