package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syvanex.contentprovider.ProductsSuggestionProvider;
import com.syvanex.util.JsonResponseHandler;

/**
 * Hands the suggestions in a suggestion-service body (msg.obj) to ProductsSuggestionProvider.
 */
public class SuggestionHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		// The body in msg.obj must be a String; any other type fails the cast.
		ProductsSuggestionProvider.setSuggestions(JsonResponseHandler.handleAutoCompleteResponse((String) msg.obj));
	}
}
