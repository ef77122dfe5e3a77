/*
 * Rule tests run under Robolectric without an activity: Product's price normalising and integer
 * parsing, OutboundRequest's URL building, JsonResponseHandler's split of a products response, and
 * FilteringService's site filter. product() fills every field except price and site with fixed
 * text, since only those two are checked.
 */
package com.syvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.syvanex.Service.FilteringService;
import com.syvanex.model.OutboundRequest;
import com.syvanex.model.Product;
import com.syvanex.model.RightNavDrawerItem;
import com.syvanex.util.Helper.SITES;
import com.syvanex.util.JsonResponseHandler;

import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private static Product product(String price, String site) {
        return new Product("name", price, site, "link", "image");
    }

    @Test
    public void pricesAreNormalisedAndParsed() {
        // Spaces are dropped and Rs. is added when missing: Rs. 12,999 becomes Rs.12,999, and 1
        // 299 becomes Rs.1299.
        assertEquals("Rs.12,999", product("Rs. 12,999", "s").getPrice());
        assertEquals("Rs.1299", product("1 299", "s").getPrice());
        // Parsing drops the prefix and the commas; for a range the first figure is taken (499 of
        // 499-999), and a non-breaking space is handled like a space.
        assertEquals(12999, product("Rs. 12,999", "s").getIntPrice());
        assertEquals(499, product("Rs.499-Rs.999", "s").getIntPrice());
        assertEquals(1299, product("Rs.\u00A01,299", "s").getIntPrice());
        // A price with no digits gives 10000000, above every price in these tests.
        assertEquals(10000000, product("Call for price", "s").getIntPrice());
    }

    @Test
    public void outboundRequestBuild() throws Exception {
        try {
            // A request built with no host or path fails with MalformedURLException.
            new OutboundRequest().build();
            fail();
        } catch (MalformedURLException expected) {
        }
        OutboundRequest request = new OutboundRequest("products-api.example:8080", "CompareNBuy/products");
        request.addParameter("q", "led tv");
        assertEquals("http://products-api.example:8080/CompareNBuy/products?q=led+tv", request.build());

        OutboundRequest built = new OutboundRequest();
        built.setBuiltUrl("www.example.com/a");
        assertEquals("http://www.example.com/a", built.build());
        built.setBuiltUrl("https://www.example.com/a");
        assertEquals("https://www.example.com/a", built.build());
    }

    @Test
    public void productsResponseSplitsAutoSuggestAndKeepsWhatWasReadBeforeAnError() {
        String product = "{\"name\":\"n\",\"price\":\"Rs.1\",\"imageUrl\":\"i\",\"productLink\":\"l\",\"siteName\":\"%s\"}";
        // Three entries: an ordinary site, the AutoSuggest entry whose products go to the second
        // list, and one with no products array, which ends parsing after the first two have been
        // kept.
        String json = "[{\"siteName\":\"AmazonResponse\",\"products\":[" + String.format(product, "AmazonResponse") + "]},"
                + "{\"siteName\":\"AutoSuggest\",\"products\":[" + String.format(product, "EbayResponse") + "]},"
                + "{\"siteName\":\"EbayResponse\"}]";
        List<List<Product>> lists = JsonResponseHandler.handleProductsResponse(json);
        // The first list holds only the ordinary site's product; the second holds the AutoSuggest
        // entry's product, which keeps its own site name.
        assertEquals(1, lists.get(0).size());
        assertEquals("AmazonResponse", lists.get(0).get(0).getSite());
        assertEquals(1, lists.get(1).size());
        assertEquals("EbayResponse", lists.get(1).get(0).getSite());
        // A null body, as after a failed request, gives null rather than empty lists.
        assertNull(JsonResponseHandler.handleProductsResponse(null));
    }

    @Test
    public void filteringDropsUncheckedAndUnknownSites() {
        // The first site is checked and the second unchecked.
        List<RightNavDrawerItem> items = Arrays.asList(
                new RightNavDrawerItem(SITES.AMAZON, 0, true), new RightNavDrawerItem(SITES.EBAY, 0, false));
        FilteringService filtering = new FilteringService(items);
        Product amazon = product("1", "AmazonResponse");
        // The unchecked site's product and the product of a site with no drawer item are both
        // dropped.
        assertEquals(Arrays.asList(amazon), filtering.getFilteredProducts(
                Arrays.asList(amazon, product("2", "EbayResponse"), product("3", "ShopResponse"))));
    }
}
