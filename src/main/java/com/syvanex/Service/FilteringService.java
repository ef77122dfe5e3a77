/*
 * Decides which products are shown, by site. The constructor maps each SITES value to the site
 * string that products carry, then builds a map from that string to enabled from the drawer items'
 * checkbox states. getFilteredProducts keeps the products whose site maps to true.
 * filterChangeNotification rebuilds the map from the list it is given and pushes a newly filtered
 * list to every registered adapter.
 */
package com.syvanex.Service;

import com.syvanex.adapters.ProductAdapter;
import com.syvanex.model.Product;
import com.syvanex.model.RightNavDrawerItem;
import com.syvanex.util.Helper.SITES;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilteringService {

    private Map<SITES, String> siteResponseNames;
    /**
     * Replaced as a whole on every update rather than edited, so a lookup sees either the old
     * states or the new ones.
     */
    private Map<String, Boolean> siteEnabled;
    private List<RightNavDrawerItem> navItems;
    private List<ProductAdapter> listeners;


    public FilteringService (List<RightNavDrawerItem> navItems) {
        siteResponseNames = new HashMap<SITES, String>();
        listeners = new ArrayList<ProductAdapter>();
        this.navItems = navItems;
        siteResponseNames.put(SITES.FLIPKART, "FlipkartResponse");
        siteResponseNames.put(SITES.AMAZON, "AmazonResponse");
        siteResponseNames.put(SITES.NAAPTOL, "NaaptolResponse");
        siteResponseNames.put(SITES.SNAPDEAL, "SnapdealResponse");
        siteResponseNames.put(SITES.EBAY, "EbayResponse");
        siteResponseNames.put(SITES.INFIBEAM, "InfibeamResponse");
        siteResponseNames.put(SITES.HOMESHOP18, "HomeShop18Response");

        updateSiteFilters(navItems);
    }

    private void updateSiteFilters(List<RightNavDrawerItem> navItems) {
        siteEnabled = new HashMap<String, Boolean>();

        // The map is built from the argument, not the navItems field, so the caller decides which
        // item states count.
        for (RightNavDrawerItem navItem : navItems) {
            if (navItem.isCheckBoxState()) {
                siteEnabled.put(siteResponseNames.get(navItem.getSite()), true);
            }

            else {
                siteEnabled.put(siteResponseNames.get(navItem.getSite()), false);
            }
        }

    }

    public Map<SITES, String> getSiteResponseNames() {
        return siteResponseNames;
    }

    public void registerListener(ProductAdapter adapter) {
        listeners.add(adapter);
    }


    public List<Product> getFilteredProducts(List<Product> products) {
        String site;
        List<Product> filteredProducts = new ArrayList<Product>();
        for (Product product : products) {
            try {
                site = product.getSite();
                if (siteEnabled.get(site) == null) {
                    System.out.println(site + " " + products.indexOf(product));
                }
                // A site with no entry makes the Boolean unboxing throw, and the catch drops that
                // product, so products from unknown sites never appear in the result.
                if (siteEnabled.get(site)) {
                    filteredProducts.add(product);
                }
            }
            catch (Exception ex) {
                continue;
            }
        }

        return filteredProducts;
    }


    public void filterChangeNotification(List<RightNavDrawerItem> navItems) {
        updateSiteFilters(navItems);
        notifyListeners();
    }

    private void notifyListeners() {
        for (ProductAdapter adapter : listeners) {
            // Each adapter supplies its own source list and gets back its filtered copy, so
            // adapters never share one result list.
            adapter.notifyOnFilter(getFilteredProducts(adapter.getProductsToFilter()));
        }
    }
}
