/*
 * Turns JSON text from the server into model objects: an array of per-site product groups becomes
 * Product lists, and an autocomplete reply becomes a list of suggestion strings. Parsing uses
 * org.json's JSONTokener and casts the top-level value to the type each method expects.
 */
package com.syvanex.util;

import android.util.Log;

import com.syvanex.model.Product;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonResponseHandler {
    private static String logTag = "com.syvanex.util.ProductJsonResponseHandlerjava";

    public static List<List<Product>> handleProductsResponse(String jsonResponse) {
        // Returns two lists: index 0 holds products from ordinary sites and index 1 holds products
        // from the group named "AutoSuggest". A null input returns null instead of the pair.
        List<List<Product>> listOfListOfProducts = new ArrayList<List<Product>>();
        List<Product> normalProductList = new ArrayList<Product>();
        listOfListOfProducts.add(normalProductList);
        List<Product> autoSuggestProductList = new ArrayList<Product>();
        listOfListOfProducts.add(autoSuggestProductList);

        if(jsonResponse == null) {
            listOfListOfProducts = null;
        } else {
            try {
                JSONTokener tokener = new JSONTokener(jsonResponse);
                JSONArray root = (JSONArray) tokener.nextValue();

                for (int sitePointer = 0; sitePointer < root.length(); sitePointer++) {
                    JSONObject site = (JSONObject) root.get(sitePointer);
                    String siteName = site.getString("siteName");

                    JSONArray products = site.getJSONArray("products");
                    for (int productPointer = 0; productPointer < products.length(); productPointer++) {
                        JSONObject productObject = (JSONObject) products.get(productPointer);

                        String _name = productObject.getString("name");
                        String _price = productObject.getString("price");
                        String _imageUrl = productObject.getString("imageUrl");
                        String _productLink = productObject.getString("productLink");
                        String _siteName = productObject.getString("siteName");
                        // The product's site comes from its own siteName field. The group's
                        // siteName only decides which list the product joins.
                        Product product = new Product(_name, _price, _siteName, _productLink, _imageUrl);
                        if(siteName.equals("AutoSuggest")) {
                            autoSuggestProductList.add(product);
                        } else {
                            normalProductList.add(product);
                        }
                    }
                }
            } catch (JSONException e) {
                // On a JSONException parsing stops, and the lists keep the products added so far,
                // so the caller gets a partial result.
                Log.e(logTag, "JSONException");
            }
        }

        return listOfListOfProducts;
    }

    public static List<String> handleAutoCompleteResponse(String jsonResponse) {
        List<String> result = new ArrayList<String>();
        try {
            JSONTokener tokener = new JSONTokener(jsonResponse);
            JSONObject root = (JSONObject) tokener.nextValue();
            String fieldKey = (String) root.names().get(0);
            JSONArray suggestions =  (JSONArray) root.get(fieldKey);
            // Handles a reply such as {"tv": ["tv", ["tv stand", "tv mount"]]}: the first key is
            // "tv" and the array starts with that key, so its second element becomes the
            // suggestion list. A plain {"tv": ["a", "b"]} is read directly.
            if(suggestions.getString(0).equals(fieldKey)) {
                suggestions = (JSONArray) suggestions.get(1);
            }
            for(int pointer = 0; pointer < suggestions.length(); ++pointer) {
                String item = suggestions.getString(pointer);
                result.add(item);
            }
        } catch (JSONException e) {
            // Any JSON error leaves the result empty or partly filled, including an empty
            // suggestion array that fails at getString(0).
            e.printStackTrace();
        }
        return result;
    }
}
