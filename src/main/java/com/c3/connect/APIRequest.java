/*
 * Runs one web API call as an AsyncTask: the caller sets the method, handler and parameters, then
 * calls execute once. The interface hears apiResultPreExecute, then apiResultCallback with the
 * result, then apiResultPostExecute, all on the main thread. doInBackground turns each outcome
 * into an APIResult code. It gives 3 when the context is gone, the device is offline or an
 * IOException is thrown. It gives 2 for a status other than 200 or any other exception, and 1 with
 * the handler's result after a full parse.
 */
package com.c3.connect;

import android.content.Context;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

/**
 * POSTs "apiMethod=<method>&<params>" form-encoded to the group's web API and parses the XML reply
 * with the handler, off the main thread. The address is the default SharedPreferences key
 * "apiUrl", or the group's own API when that is not set.
 */
public class APIRequest extends AsyncTask<Void, Void, APIResult> {

	private static final String DEFAULT_API_URL = "https://www.site.example/smartsite-api/?apiVersion=1.0";

	/**
	 * Weak so a pending request does not keep the context alive; once it is collected the request
	 * ends with code 3.
	 */
	private final WeakReference<Context> context;
	private final APIRequestInterface apiRequestInterface;
	private String apiMethod;
	private APIHandler apiHandler;
	/**
	 * Starts empty, so a request with no parameters posts only apiMethod.
	 */
	private HashMap<String, String> apiParams = new HashMap<>();

	public APIRequest(WeakReference<Context> context, APIRequestInterface apiRequestInterface) {
		this.context = context;
		this.apiRequestInterface = apiRequestInterface;
	}

	public static String getApiUrl(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString("apiUrl", DEFAULT_API_URL);
	}

	public void setApiMethod(String apiMethod) {
		this.apiMethod = apiMethod;
	}

	public void setApiHandler(APIHandler apiHandler) {
		this.apiHandler = apiHandler;
	}

	public void setApiParams(HashMap<String, String> apiParams) {
		this.apiParams = apiParams;
	}

	@Override
	protected void onPreExecute() {
		apiRequestInterface.apiResultPreExecute();
	}

	@Override
	protected APIResult doInBackground(Void... nothing) {
		Context c = context.get();
		if (c == null || !NetworkStatus.getInstance(c).isOnline(c)) {
			return new APIResult(3, null);
		}
		try {
			// With method getNewsEventsFeed and params groupRef=1 and contentType=news, the body
			// is apiMethod=getNewsEventsFeed&groupRef=1&contentType=news, though HashMap order can
			// put the two params either way.
			StringBuilder body = new StringBuilder("apiMethod=").append(URLEncoder.encode(apiMethod, "UTF-8"));
			for (Map.Entry<String, String> param : apiParams.entrySet()) {
				body.append('&').append(URLEncoder.encode(param.getKey(), "UTF-8"))
						.append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(getApiUrl(c)).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			// Closing the stream finishes the body before the response code is read.
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.toString().getBytes("UTF-8"));
			}
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return new APIResult(2, null);
			}
			// A SAX or parser setup error lands in the generic catch and gives 2; a read failure
			// is an IOException and gives 3.
			SAXParserFactory.newInstance().newSAXParser().parse(connection.getInputStream(), apiHandler);
			return new APIResult(1, apiHandler.getResultObject());
		} catch (IOException e) {
			// The API could not be reached
			return new APIResult(3, null);
		} catch (Exception e) {
			// A reply that is not the XML the handler reads
			return new APIResult(2, null);
		}
	}

	@Override
	protected void onPostExecute(APIResult apiResult) {
		apiRequestInterface.apiResultCallback(apiResult);
		apiRequestInterface.apiResultPostExecute();
	}
}
