/*
 * Serves search suggestions to the Android search framework: query takes the last path segment of
 * a suggestion URI, lowercases it, sends it as the "query" parameter of a blocking HTTP request,
 * and turns each returned string into a row of a three-column MatrixCursor. The static UriMatcher
 * maps both the bare suggest path and the suggest path with a trailing segment to one code, which
 * getType and query switch on. Insert, update and delete always throw
 * UnsupportedOperationException.
 */
package com.syvanex.contentprovider;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.BaseColumns;
import android.util.Log;

import com.syvanex.model.OutboundRequest;
import com.syvanex.util.JsonResponseHandler;
import com.syvanex.util.SyncRequestManager;

import java.util.List;

import unnamed.SuggestionHandler;

public class ProductsSuggestionProvider extends ContentProvider {

	public static final String AUTHORITY = "com.pricemash.search_suggestion_provider";
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY
			+ "/search");
	/**
	 * Column layout the search framework reads: the row id, the displayed text and the intent
	 * data; query fills the last two with the same suggestion.
	 */
	private static final String[] suggestionColumns = {
			BaseColumns._ID,
			SearchManager.SUGGEST_COLUMN_TEXT_1,
			SearchManager.SUGGEST_COLUMN_INTENT_DATA };

	private static final UriMatcher uriMatcher;

	private static final int SEARCH_SUGGESTIONS = 1;

	private static Handler handler = new SuggestionHandler();
	
	private static List<String> suggestions;
	
	static {
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		uriMatcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY,
				SEARCH_SUGGESTIONS);
		// The wildcard form matches a URI with the typed text appended, such as
		// search_suggest_query/shoes, whose last segment is then the text that query sends.
		uriMatcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY
				+ "/*", SEARCH_SUGGESTIONS);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String getType(Uri uri) {
		// Both registered patterns report the suggestion MIME type; any other URI throws.
		switch (uriMatcher.match(uri)) {
		case SEARCH_SUGGESTIONS:
			return SearchManager.SUGGEST_MIME_TYPE;
		default:
			throw new IllegalArgumentException("Unknown URL " + uri);
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean onCreate() {
		// Returning true reports the provider as loaded; no setup is done here.
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		MatrixCursor cursor = null;
		Log.d("com.syvanex.contentprovider.ProductsSuggestionProvider", "query = "+uri);
		// For a URI ending in /search_suggest_query/Shoes this yields "shoes"; for the bare
		// suggest path it yields the path segment itself.
		String query = uri.getLastPathSegment().toLowerCase();
		
		// An empty segment skips both the request and the URI check, so query returns null instead
		// of a cursor.
		if(!query.isEmpty() && query!=null){
		switch (uriMatcher.match(uri)) {
		case SEARCH_SUGGESTIONS:
			Log.d("com.syvanex.contentprovider.ProductsSuggestionProvider","Search suggestions requested.");
			
			// Capacity 1 is only an initial size; addRow grows the cursor as rows are added.
			cursor = new MatrixCursor(suggestionColumns, 1);
			OutboundRequest request = new OutboundRequest();
			request.setHost("www.flipkart.com");
			request.setPath("s");
			request.addParameter("query", query);
			
			SyncRequestManager requestManager = new SyncRequestManager();
			// This blocks the calling thread until the response arrives; the result is kept in a
			// local list, so each caller reads its own suggestions.
			List<String> suggestions = JsonResponseHandler.handleAutoCompleteResponse(requestManager.getSyncResponse(request));
			
			if (suggestions == null) {
				Log.e("com.syvanex.contentprovider.ProductsSuggestionProvider", "Response is NULL");
			} else {
				// every column except the first (_id) gets the suggestion text
				for (String suggestion : suggestions) {
					String[] row = new String[cursor.getColumnCount()];
					for (int i = 1; i < cursor.getColumnCount(); i++) {
						// With three columns, i=1 writes index 2 and i=2 writes index 1, leaving
						// index 0 (the _id) null.
						row[cursor.getColumnCount() - i] = suggestion;
					}
					cursor.addRow(row);
				}
			}
			Log.d("com.syvanex.contentprovider.ProductsSuggestionProvider", "Cursor created is"+cursor);
			break;
		default:
			throw new IllegalArgumentException("Unknown Uri: " + uri);
		}
	}
		return cursor;
	}

	/**
	 * Replaces the static list and returns the same reference; query reads its own local list, not
	 * this field.
	 */
	public static List<String> setSuggestions(List<String> suggestions){
		return ProductsSuggestionProvider.suggestions=suggestions;
	}
		 
	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

}
