package com.c3.connect;

/**
 * The steps of an APIRequest, all on the main thread: before the request, with its result, and
 * after the result has been handled.
 */
public interface APIRequestInterface {
	void apiResultPreExecute();

	void apiResultCallback(APIResult apiResult);

	void apiResultPostExecute();
}
