package com.syvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.GridView;

import com.syvanex.contentprovider.ProductsSuggestionProvider;
import com.syvanex.pricemash.R;
import com.syvanex.util.JsonResponseHandler;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SuggestionsTest {

    @Test
    public void providerGivesARowPerSuggestionAndPickingOneShowsItsResults() throws Exception {
        TestSupport.startServer();
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity activity = controller.get();
        Cursor cursor = activity.getContentResolver().query(Uri.parse(
                "content://com.pricemash.search_suggestion_provider/search_suggest_query/Samsung"), null, null, null, null);

        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("samsung galaxy m14 5g phone",
                cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        cursor.moveToNext();
        String picked = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_DATA));
        assertEquals("samsung 80 cm smart led tv", picked);

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(picked)));
        TestSupport.waitFor(() -> activity.findViewById(R.id.productsView) != null
                && ((GridView) activity.findViewById(R.id.productsView)).getAdapter() != null);
        assertEquals(Arrays.asList("Samsung 80 cm Smart LED TV | Rs.16,490"),
                SearchResultsTest.cells((GridView) activity.findViewById(R.id.productsView)));
    }

    @Test
    public void providerRefusesUnknownUrisAndChangesAndReaderTakesPlainArrays() {
        ProductsSuggestionProvider provider = new ProductsSuggestionProvider();
        Uri search = ProductsSuggestionProvider.CONTENT_URI;
        try {
            provider.getType(search);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            provider.insert(search, null);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            provider.update(search, null, null, null);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            provider.delete(search, null, null);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        assertEquals(SearchManager.SUGGEST_MIME_TYPE, provider.getType(Uri.parse(
                "content://com.pricemash.search_suggestion_provider/search_suggest_query/tv")));

        assertEquals(Arrays.asList("tv", "led tv"),
                JsonResponseHandler.handleAutoCompleteResponse("{\"t\": [\"tv\", \"led tv\"]}"));
        assertEquals(Collections.emptyList(), JsonResponseHandler.handleAutoCompleteResponse("{\"t\": []}"));
    }
}
