/*
 * Backs the results grid from two lists: products, the list handed in (which ResultsHandler also
 * appends later pages to), and shownProducts, the subset left after the site filter, which is what
 * the grid draws. Each notifyOnFilter call first records any new site names into siteOrder, then
 * swaps in the filtered list and redraws. getCount adds one trailing cell that loads more. The
 * activity and the decoded site images sit in static fields, so every instance shares them and the
 * latest constructor decides the activity. The static accessors hand private state to the click
 * listeners in the unnamed package.
 */
package com.syvanex.adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.syvanex.SearchActivity;
import com.syvanex.fragments.ResultsFragment;
import com.syvanex.model.Product;
import com.syvanex.pricemash.R;
import com.syvanex.util.Helper;
import com.syvanex.util.Helper.SITES;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.LoadMoreClickListener;
import unnamed.ProductExpandClickListener;

/**
 * Adapter of the results grid: one cell for each shown product, and last the more_products cell
 * that loads the next page.
 */
public class ProductAdapter extends BaseAdapter {

    /**
     * Static and overwritten by each constructor; getSiteImages and getView both read it, so an
     * adapter must have been built before either is called.
     */
    private static SearchActivity activity;
    /**
     * Built on first use and never rebuilt, so it keeps bitmaps decoded with the resources of the
     * activity current at that moment.
     */
    private static Map<String, Bitmap> siteImages;
    private final ResultsFragment productLoader;
    private final List<Product> products;
    private List<Product> shownProducts;
    private final List<String> siteOrder = new ArrayList<String>();
    /**
     * When true, getView returns the more cell as GONE; ResultsHandler resets it to false once the
     * next page has been merged.
     */
    private boolean changeInLoadMore;

    public ProductAdapter(ResultsFragment productLoader, List<Product> products) {
        activity = ResultsFragment.getSearchActivity();
        this.productLoader = productLoader;
        this.products = products;
        // Filtering here makes shownProducts non-null before the grid asks for getCount, and also
        // seeds siteOrder from the first page.
        notifyOnFilter(activity.getFilteredProducts(products));
    }

    public static SearchActivity getActivity() {
        return activity;
    }

    /**
     * Site images keyed by the site name that products carry, decoded once.
     */
    public static Map<String, Bitmap> getSiteImages() {
        if (siteImages == null) {
            siteImages = new HashMap<String, Bitmap>();
            // Keys come from the filtering service's response names, so a product whose getSite
            // matches none of them gets a null bitmap in getView; two sites with the same response
            // name would leave only the later bitmap.
            Map<SITES, String> responseNames = SearchActivity.getFilteringService().getSiteResponseNames();
            for (SITES site : SITES.values()) {
                siteImages.put(responseNames.get(site),
                        BitmapFactory.decodeResource(activity.getResources(), Helper.getDrawableIdForSite(site)));
            }
        }
        return siteImages;
    }

    public static List<String> getSiteOrder(ProductAdapter adapter) {
        return adapter.siteOrder;
    }

    public static ResultsFragment getProductLoader(ProductAdapter adapter) {
        return adapter.productLoader;
    }

    public static void setChangeInLoadMore(ProductAdapter adapter, boolean changeInLoadMore) {
        adapter.changeInLoadMore = changeInLoadMore;
    }

    public List<Product> getProductsToFilter() {
        return products;
    }

    /**
     * siteOrder only grows: a name is appended the first time it appears in products and is never
     * removed, so a site that is filtered out later keeps its place.
     */
    public void notifyOnFilter(List<Product> filteredProducts) {
        // Sites are recorded in the order their products first came in, which SiteComparator reads.
        for (Product product : products) {
            if (!siteOrder.contains(product.getSite())) {
                siteOrder.add(product.getSite());
            }
        }
        // Stored as given, with no copy; getCount and getView read this list on every redraw.
        shownProducts = filteredProducts;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra for the more cell: with 3 shown products the count is 4 and position 3 is the
        // more cell. An empty filter result still shows the more cell alone.
        return shownProducts.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The more cell's position gives null, so callers walking the items must stop at
        // getCount() - 1.
        return position < shownProducts.size() ? shownProducts.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // convertView is ignored and each call inflates a fresh view, so a recycled product cell
        // is never reused as the more cell or the other way round.
        if (position == shownProducts.size()) {
            View more = inflater.inflate(R.layout.more_products, parent, false);
            more.setOnClickListener(new LoadMoreClickListener(this));
            more.setVisibility(changeInLoadMore ? View.GONE : View.VISIBLE);
            return more;
        }
        Product product = shownProducts.get(position);
        View cell = inflater.inflate(R.layout.product, parent, false);
        ((TextView) cell.findViewById(R.id.productName)).setText(product.getName());
        ((TextView) cell.findViewById(R.id.productPrice)).setText(product.getPrice());
        ((ImageView) cell.findViewById(R.id.siteImage)).setImageBitmap(getSiteImages().get(product.getSite()));
        // Picasso loads the image off the main thread into this cell; the default image shows
        // until it arrives and stays there if loading fails.
        Picasso.with(activity)
                .load(product.getImageUrl())
                .placeholder(R.drawable.default_product_image)
                .error(R.drawable.default_product_image)
                .into((ImageView) cell.findViewById(R.id.productImage));
        // Each cell gets its own listener bound to its product, which ProductExpandClickListener
        // uses to open the popover.
        cell.setOnClickListener(new ProductExpandClickListener(this, product));
        return cell;
    }
}
